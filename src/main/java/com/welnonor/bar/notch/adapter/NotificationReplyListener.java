/*
 * Sends an inline reply for one notification action when the keyboard's send key fires. The action
 * at position in items supplies the intent and remote inputs, and the edit text inside replyView
 * supplies the message. The adapter's sendReply does the sending, after which the text is cleared
 * and both reply views are hidden.
 */
package com.welnonor.bar.notch.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.services.ActionParsable;

import java.util.ArrayList;

/* Sends the typed text as an inline reply when the keyboard's send action is pressed. */
public final class NotificationReplyListener implements TextView.OnEditorActionListener {

    /**
     * Index into items of the ActionParsable whose reply this listener sends; it is fixed at
     * construction.
     */
    public final int position;

    public final View replyView;

    public final View replyLayout;

    public final CustomNotificationAdapter adapter;

    public final ArrayList items;

    public NotificationReplyListener(CustomNotificationAdapter adapter, ArrayList items, int position, View replyView, LinearLayout replyLayout) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.replyView = replyView;
        this.replyLayout = replyLayout;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CustomNotificationAdapter notificationAdapter = this.adapter;
        // Other editor actions return false, so the text view handles them as usual.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        ArrayList arrayList = this.items;
        int index = this.position;
        // The action needs at least one remote input, because the first one is passed on its own
        // beside the whole array; the message is read from the edit text at send time.
        notificationAdapter.sendReply(((ActionParsable) arrayList.get(index)).intent, ((ActionParsable) arrayList.get(index)).remoteInputs, ((ActionParsable) arrayList.get(index)).remoteInputs[0], ((EditText) this.replyView.findViewById(R.id.notification_message_edittext)).getText().toString());
        ((EditText) this.replyView.findViewById(R.id.notification_message_edittext)).setText("");
        // Both the reply row and its container collapse so no space is kept.
        this.replyView.setVisibility(View.GONE);
        this.replyLayout.setVisibility(View.GONE);
        // Returning true marks the send action as consumed.
        return true;
    }
}
