/*
 * Receives the color confirmed in a color picker dialog, tints the matching preview swatch in the
 * settings view, saves the color as an int preference, and may then show the rating dialog.
 * SettingsClickListener builds one listener per picker, and its option number picks which of three
 * colors is being edited. Each branch follows the same order: tint, save, then check the rating
 * flag.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.background.PrefManager;
import com.welnonor.bar.notch.ui.HomeActivity;
import com.welnonor.bar.notch.utils.RatingDialog;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public final class ColorPickListener implements ColorEnvelopeListener {

    // 0: tiles color, 1: gradient end color, otherwise gradient start color
    public final int option;
    public final SettingsFragment f;

    public ColorPickListener(SettingsFragment fragment, int option) {

        this.f = fragment;
        this.option = option;
    }

    @Override
    public final void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {

        // Option 0 saves under default_color_V1 and tints glowColor, and option 1 saves under
        // GRADIANT_END_COLOR_V1 and tints gradientColor2. Any other value, which is 2 when
        // SettingsClickListener builds the start picker, saves under GRADIANT_START_COLOR_V1 and
        // tints gradientColor1.
        switch (this.option) {

            case 0:

                ((ImageView) this.f.rootView.findViewById(R.id.glowColor)).setColorFilter(colorEnvelope.getColor());
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process see the new color.
                new PrefManager(this.f.getActivity()).preferences.edit().putInt("default_color_V1", colorEnvelope.getColor()).apply();

                // The flag defaults to true when unset, so the rating dialog appears after every
                // pick while the flag is absent or true. The flag is read from the host activity's
                // default shared preferences, not from PrefManager's preferences.
                if (PreferenceManager.getDefaultSharedPreferences(this.f.hostActivity).getBoolean("RATING_DIALOUGE_ONETIME", true)) {
                    new RatingDialog((HomeActivity) this.f.hostActivity).showRatingDialog();
                }

                return;

            case 1:

                ((ImageView) this.f.rootView.findViewById(R.id.gradientColor2)).setColorFilter(colorEnvelope.getColor());
                new PrefManager(this.f.getActivity()).preferences.edit().putInt("GRADIANT_END_COLOR_V1", colorEnvelope.getColor()).apply();

                if (PreferenceManager.getDefaultSharedPreferences(this.f.hostActivity).getBoolean("RATING_DIALOUGE_ONETIME", true)) {
                    new RatingDialog((HomeActivity) this.f.hostActivity).showRatingDialog();
                }

                return;

            default:

                ((ImageView) this.f.rootView.findViewById(R.id.gradientColor1)).setColorFilter(colorEnvelope.getColor());
                new PrefManager(this.f.getActivity()).preferences.edit().putInt("GRADIANT_START_COLOR_V1", colorEnvelope.getColor()).apply();

                if (PreferenceManager.getDefaultSharedPreferences(this.f.hostActivity).getBoolean("RATING_DIALOUGE_ONETIME", true)) {
                    new RatingDialog((HomeActivity) this.f.hostActivity).showRatingDialog();
                }
        }
    }
}
