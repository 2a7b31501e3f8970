/*
 * Closes a dialog when one of its buttons is pressed; SettingsClickListener gives each color
 * picker's cancel button the same option number as that picker's ColorPickListener.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int option;

    public DismissDialogListener(int option) {

        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // Options 0, 1 and 2 each dismiss the dialog; any other value leaves it open.
        switch (this.option) {

            case 0:
                dialogInterface.dismiss();
                return;

            case 1:
                dialogInterface.dismiss();
                return;

            case 2:
                dialogInterface.dismiss();
                return;

            default:
                return;
        }
    }

}
