package com.welnonor.bar.notch.adapter;

import android.view.View;

/* Long presses on a notification row are not consumed. */
public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        // False leaves the long press unconsumed for other handling.
        return false;
    }
}
