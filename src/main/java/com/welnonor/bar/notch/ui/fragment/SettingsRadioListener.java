/*
 * Saves the camera hole settings chosen in two radio groups. Option 0 sets the hole count through
 * PrefManager.setCamCount, and any other option stores the hole position under CAM_POS_V1.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.welnonor.bar.notch.R;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {

    // 0: camera count group, otherwise camera position group
    public final int option;
    public final SettingsFragment f;

    public SettingsRadioListener(SettingsFragment fragment, int option) {

        this.f = fragment;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        switch (this.option) {

            case 0:

                // The None check is a separate if, so after storing 0 the else-if chain below
                // still runs but matches none of its ids; an id outside all four stores nothing.
                if (checkedId == R.id.camHoleNone) {
                    this.f.prefManager.setCamCount(0);
                }
                if (checkedId == R.id.camHoleSingle) {
                    this.f.prefManager.setCamCount(1);
                } else if (checkedId == R.id.camHoleDouble) {
                    this.f.prefManager.setCamCount(2);
                } else if (checkedId == R.id.camHoleTriple) {
                    this.f.prefManager.setCamCount(3);
                }

                return;

            default:

                // Positions are stored as 1 for left, 2 for center and 3 for right. Any other
                // checked id, such as -1 when the group is cleared, leaves CAM_POS_V1 unchanged.
                if (checkedId == R.id.leftPos) {
                    SharedPreferences.Editor edit = this.f.prefManager.preferences.edit();
                    edit.putInt("CAM_POS_V1", 1);
                    edit.apply();
                } else if (checkedId == R.id.centerPos) {
                    SharedPreferences.Editor edit2 = this.f.prefManager.preferences.edit();
                    edit2.putInt("CAM_POS_V1", 2);
                    edit2.apply();
                } else if (checkedId == R.id.rightPos) {
                    SharedPreferences.Editor edit3 = this.f.prefManager.preferences.edit();
                    edit3.putInt("CAM_POS_V1", 3);
                    edit3.apply();
                }

                return;
        }
    }
}
