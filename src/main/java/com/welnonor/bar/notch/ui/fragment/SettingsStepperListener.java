/*
 * Implements plus and minus buttons for four numeric settings. Each tap reads the current number
 * from a TextView under the given root view, steps it by one if the bound allows, writes it back
 * to that TextView and saves it to PrefManager's preferences. The displayed text is the only
 * source of the current value, so it must hold a parsable integer or Integer.parseInt throws
 * NumberFormatException. Options 0 and 1 change the glow width, 2 and 3 the camera margin, 4 and 5
 * the Y position, and 6 and any other value the height.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.welnonor.bar.notch.R;

public final class SettingsStepperListener implements View.OnClickListener {

    // Even options increase a value, odd options decrease it, each within its own bounds
    public final int option;
    public final SettingsFragment f;
    public final View rootView;

    public SettingsStepperListener(SettingsFragment fragment, View rootView, int option) {

        this.f = fragment;
        this.rootView = rootView;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {

        String glowText;
        int i;
        int glowWidth;
        switch (this.option) {

            case 0:

                glowText = ((TextView) this.rootView.findViewById(R.id.glowInStoke)).getText().toString();
                // Increments stop at 5: a shown 4 becomes 5 and is saved, while a shown 5 is left
                // unchanged.
                if (Integer.parseInt(glowText) < 5) {

                    glowWidth = Integer.parseInt(glowText) + 1;
                    ((TextView) this.rootView.findViewById(R.id.glowInStoke)).setText(glowWidth + "");

                    SharedPreferences.Editor edit = this.f.prefManager.preferences.edit();
                    edit.putInt("GLOW_WIDTH_V1", glowWidth);
                    edit.apply();
                }
                return;

            case 1:

                glowText = ((TextView) this.rootView.findViewById(R.id.glowInStoke)).getText().toString();
                // Decrements run only above 1, so glow width stays between 1 and 5 when it starts
                // in that range.
                if (Integer.parseInt(glowText) > 1) {

                    glowWidth = Integer.parseInt(glowText) - 1;
                    ((TextView) this.rootView.findViewById(R.id.glowInStoke)).setText(glowWidth + "");

                    SharedPreferences.Editor edit2 = this.f.prefManager.preferences.edit();
                    edit2.putInt("GLOW_WIDTH_V1", glowWidth);
                    edit2.apply();
                }
                return;

            case 2:

                String marginText = ((TextView) this.rootView.findViewById(R.id.sbIMG9)).getText().toString();
                // The margin rises to at most 75: from 74 one tap gives 75, and further taps
                // change nothing.
                if (Integer.parseInt(marginText) < 75) {

                    i = Integer.parseInt(marginText) + 1;
                    ((TextView) this.rootView.findViewById(R.id.sbIMG9)).setText(i + "");

                    SharedPreferences.Editor edit3 = this.f.prefManager.preferences.edit();
                    edit3.putInt("CAM_MARGIN_V1", i);
                    edit3.apply();
                }
                return;

            case 3:

                marginText = ((TextView) this.rootView.findViewById(R.id.sbIMG9)).getText().toString();
                // The test is >= 5, so a shown 5 drops to 4, and 4 is the lowest margin this
                // button reaches.
                if (Integer.parseInt(marginText) >= 5) {

                    i = Integer.parseInt(marginText) - 1;
                    ((TextView) this.rootView.findViewById(R.id.sbIMG9)).setText(i + "");
                    SharedPreferences.Editor edit4 = this.f.prefManager.preferences.edit();

                    edit4.putInt("CAM_MARGIN_V1", i);
                    edit4.apply();
                }
                return;

            case 4:

                String yPosText = ((TextView) this.rootView.findViewById(R.id.yPos3)).getText().toString();
                // The Y position rises to at most 20.
                if (Integer.parseInt(yPosText) < 20) {

                    i = Integer.parseInt(yPosText) + 1;
                    ((TextView) this.rootView.findViewById(R.id.yPos3)).setText(i + "");

                    SharedPreferences.Editor edit5 = this.f.prefManager.preferences.edit();
                    edit5.putInt("Y_POS_V1", i);
                    edit5.apply();
                }
                return;

            case 5:

                yPosText = ((TextView) this.rootView.findViewById(R.id.yPos3)).getText().toString();
                // With >= 1 the value can reach 0: from 1 a tap stores 0, and at 0 nothing
                // changes.
                if (Integer.parseInt(yPosText) >= 1) {

                    i = Integer.parseInt(yPosText) - 1;
                    ((TextView) this.rootView.findViewById(R.id.yPos3)).setText(i + "");

                    SharedPreferences.Editor edit6 = this.f.prefManager.preferences.edit();
                    edit6.putInt("Y_POS_V1", i);
                    edit6.apply();
                }
                return;

            case 6:

                String heightText = ((TextView) this.rootView.findViewById(R.id.yHeight3)).getText().toString();
                // The height rises to at most 40.
                if (Integer.parseInt(heightText) < 40) {

                    i = Integer.parseInt(heightText) + 1;
                    ((TextView) this.rootView.findViewById(R.id.yHeight3)).setText(i + "");

                    SharedPreferences.Editor edit7 = this.f.prefManager.preferences.edit();
                    edit7.putInt("Y_HEIGHT_V1", i);
                    edit7.apply();
                }
                return;

            default:

                heightText = ((TextView) this.rootView.findViewById(R.id.yHeight3)).getText().toString();
                // A shown 25 drops to 24, so this button stops at 24, and the two height buttons
                // keep the value between 24 and 40.
                if (Integer.parseInt(heightText) >= 25) {

                    i = Integer.parseInt(heightText) - 1;
                    ((TextView) this.rootView.findViewById(R.id.yHeight3)).setText(i + "");

                    SharedPreferences.Editor edit8 = this.f.prefManager.preferences.edit();
                    edit8.putInt("Y_HEIGHT_V1", i);
                    edit8.apply();
                }
        }
    }
}
