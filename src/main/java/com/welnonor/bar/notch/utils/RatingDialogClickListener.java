/*
 * Wraps a rating dialog and a mode number as a click listener for one of the dialog's buttons.
 */
package com.welnonor.bar.notch.utils;

import android.content.DialogInterface;

/**
 * The rating dialog's Cancel button: mode 0 closes the dialog.
 */
public final class RatingDialogClickListener implements DialogInterface.OnClickListener {

    public final RatingDialog ratingDialog;
    public final int mode;

    public RatingDialogClickListener(RatingDialog ratingDialog, int mode) {
        this.ratingDialog = ratingDialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any mode other than 0 leaves the dialog open, and the button index in which is never
        // checked.
        if (mode == 0) {
            dialogInterface.dismiss();
        }
    }
}
