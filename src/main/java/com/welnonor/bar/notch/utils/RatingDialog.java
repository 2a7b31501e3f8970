/*
 * Shows a non-cancelable rating dialog, built from the rating_layout view, on the activity it was
 * given, with a Rate button and a Cancel button. After the dialog is shown, the Rate button's
 * click handling is replaced by a NotificationActionListener that receives this object, the
 * RatingBar and the dialog.
 */
package com.welnonor.bar.notch.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.adapter.NotificationActionListener;
import com.welnonor.bar.notch.ui.HomeActivity;
import com.welnonor.bar.notch.ui.fragment.DismissDialogListener;

public class RatingDialog
{
    public final Activity activity;

    public RatingDialog(HomeActivity homeActivity)
    {
        this.activity = homeActivity;
    }

    public final void showRatingDialog()
    {
        final Activity activity = this.activity;
        View layoutInflater = activity.getLayoutInflater().inflate(R.layout.rating_layout, null);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);

        final RatingBar ratingBar = (RatingBar) layoutInflater.findViewById(R.id.ratingBar);

        // Back presses and touches outside the dialog then do not close it; only the buttons act.
        mBuilder.setCancelable(false);
        mBuilder.setView(layoutInflater);
        mBuilder.setPositiveButton("Rate", new DismissDialogListener(3));
        mBuilder.setNegativeButton(
                "Cancel",
                new RatingDialogClickListener(this, 0));

        final AlertDialog mAlertDialog = mBuilder.create();
        mAlertDialog.show();

        // getButton returns the button only after show() has run, so this must follow it. A
        // listener set directly on the button replaces the dialog's own handler, so the
        // DismissDialogListener above is not called and the dialog does not close by itself on
        // Rate.
        Button rateButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

        rateButton.setOnClickListener(
                new NotificationActionListener(this, 1, ratingBar, mAlertDialog));
    }

}
