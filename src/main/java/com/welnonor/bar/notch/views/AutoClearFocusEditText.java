/*
 * A text input that gives up focus when the user finishes editing, either through the keyboard's
 * done action or through the back key. The editor listener is attached after inflation. A back key
 * down is consumed, and a back key up clears focus.
 */
package com.welnonor.bar.notch.views;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public class AutoClearFocusEditText extends TextInputEditText {
    protected AutoClearFocusEditText() {
        super(null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnEditorActionListener(new EditActionListner());
    }

    public class EditActionListner implements OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // Action id 6 is EditorInfo.IME_ACTION_DONE. Returning false still lets the default
            // editor action handling run after focus is cleared.
            if (i != 6) {
                return false;
            }
            AutoClearFocusEditText.this.clearFocus();
            return false;
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Consuming its down event keeps the back press from
        // reaching the activity while this view handles keys.
        if (i == 4) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP. onKeyPreIme sees the back key before the keyboard does,
        // so focus is cleared even when the keyboard takes the press to close itself.
        if (i == 4 && keyEvent.getAction() == 1) {
            clearFocus();
        }
        return super.onKeyPreIme(i, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return super.onKeyUp(i, keyEvent);
        }
        clearFocus();
        return true;
    }
}
