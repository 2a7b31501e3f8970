/*
 * Handles taps on the settings screen, with the branch chosen by the option number fixed at
 * construction. Some branches open screens, store pages or a share target directly. Three build
 * color picker dialogs whose confirm and cancel buttons are wired to ColorPickListener and
 * DismissDialogListener with matching numbers. Others pass a callback that opens the target screen
 * to AdsConfig.showInterHome, together with the interHomeEnabled flag.
 */
package com.welnonor.bar.notch.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.background.WallpapersCategoryActivity;
import com.welnonor.bar.notch.ui.ChooseAppListActivity;
import com.welnonor.bar.notch.ui.HelpActivity;
import com.welnonor.bar.notch.ui.PrivacyPolicyActivity;
import com.welnonor.bar.notch.utils.AdsConfig;
import com.welnonor.bar.notch.utils.Constants;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.flag.BubbleFlag;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class SettingsClickListener implements View.OnClickListener {

    // Which settings action this listener performs
    public final int option;
    public final SettingsFragment f;

    public SettingsClickListener(SettingsFragment fragment, int option) {

        this.f = fragment;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {

        switch (this.option) {

            case 0:
                f.startActivity(new Intent(f.getActivity(), HelpActivity.class));
                return;

            case 1:

                // The start color picker passes option 2 to ColorPickListener, which takes that
                // listener's default branch and saves GRADIANT_START_COLOR_V1; the cancel button
                // gets the same number.
                ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(this.f.hostActivity);
                builder.setTitle("Gradient start color");
                builder.setPositiveButton(this.f.getString(R.string.done), new ColorPickListener(f, 2));
                builder.setNegativeButton(this.f.getString(R.string.cancel), new DismissDialogListener(2));
                builder.getColorPickerView().setFlagView(new BubbleFlag(this.f.hostActivity));
                builder.show();

                return;

            case 2:

                ColorPickerDialog.Builder builder2 = new ColorPickerDialog.Builder(this.f.hostActivity);
                builder2.setTitle("Gradient end color");
                // Option 1 makes ColorPickListener save GRADIANT_END_COLOR_V1 and tint
                // gradientColor2.
                builder2.setPositiveButton(this.f.getString(R.string.done), new ColorPickListener(f, 1));
                builder2.setNegativeButton(this.f.getString(R.string.cancel), new DismissDialogListener(1));
                builder2.getColorPickerView().setFlagView(new BubbleFlag(this.f.hostActivity));
                builder2.show();

                return;

            case 3:

                f.startActivity(new Intent(f.getActivity(), PrivacyPolicyActivity.class));
                return;

            // Opens this app's own store page through the market scheme, built from the running
            // package name. With no store to open it, a long toast says so.
            case 4:

                try {
                    this.f.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.f.hostActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.f.hostActivity, "Error: Unable to open the store", Toast.LENGTH_LONG).show();
                }
                return;

            case 5:

                // Builds the store web link that is shared as plain text; on the web sharer path
                // it is appended without URL encoding to the sharer query.
                String link = "https://play.google.com/store/apps/details?id=" + this.f.hostActivity.getApplicationInfo().packageName;
                Intent shar = new Intent("android.intent.action.SEND");
                shar.setType("text/plain");
                shar.putExtra("android.intent.extra.TEXT", link);
                // Share through the Facebook app if installed, otherwise through the web sharer
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed. The catch then replaces the SEND intent with a VIEW intent for
                    // the web sharer, so the text extra is dropped.
                    this.f.hostActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    shar.setPackage("com.facebook.katana");
                } catch (Exception e) {
                    shar = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + link));
                }
                try {
                    // Started for a result with request code 6565; any launch failure, such as no
                    // activity handling the intent, shows a long error toast instead.
                    this.f.startActivityForResult(shar, 6565);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.f.hostActivity, "Error: Unable to share", Toast.LENGTH_LONG).show();
                    return;
                }

            case 6:

                try {
                    // The developer_regular string resource supplies the id in the store web link,
                    // which is opened by whatever handles that https URL.
                    this.f.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + this.f.hostActivity.getString(R.string.developer_regular))));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(f.hostActivity, "Error: Unable to open the store", Toast.LENGTH_LONG).show();
                }
                return;

            case 7:

                // When getActivity() returns null, the wallpaper screen starts at once from
                // hostActivity with no showInterHome step. Otherwise the start is left to
                // OpenWallpapersCallback, which is passed to showInterHome.
                if (this.f.getActivity() != null) {
                    AdsConfig.showInterHome(this.f.getActivity(), this.f, AdsConfig.interHomeEnabled, new OpenWallpapersCallback(this.f));
                } else {
                    f.startActivity(new Intent(f.hostActivity, WallpapersCategoryActivity.class));
                }

                return;

            case 8:

                ColorPickerDialog.Builder builder3 = new ColorPickerDialog.Builder(this.f.hostActivity);
                builder3.setTitle("Pick tiles color");
                builder3.setPositiveButton(this.f.getString(R.string.done), new ColorPickListener(f, 0));
                builder3.setNegativeButton(this.f.getString(R.string.cancel), new DismissDialogListener(0));
                builder3.getColorPickerView().setFlagView(new BubbleFlag(this.f.hostActivity));
                builder3.show();

                return;

            case 9:

                Intent intent = new Intent(f.hostActivity, ChooseAppListActivity.class);
                // The ChooseAppListActivity launches differ only in the TYPE_APP_LIST extra:
                // TYPE_CALL_BUTTON_SWAP here, TYPE_NOTIFICATION_FILTER for option 10 and
                // TYPE_APP_ACTIVITY for option 13.
                intent.putExtra("TYPE_APP_LIST", "TYPE_CALL_BUTTON_SWAP");

                if (f.getActivity() != null) {
                    AdsConfig.showInterHome(this.f.getActivity(), f, AdsConfig.interHomeEnabled, new FragmentIntentAction(f, intent));
                } else {
                    f.startActivity(intent);
                }

                return;

            case 10:

                Intent intent2 = new Intent(f.hostActivity, ChooseAppListActivity.class);
                intent2.putExtra("TYPE_APP_LIST", "TYPE_NOTIFICATION_FILTER");

                if (f.getActivity() != null) {
                    AdsConfig.showInterHome(this.f.getActivity(), f, AdsConfig.interHomeEnabled, new FragmentIntentAction(f, intent2));
                } else {
                    f.startActivity(intent2);
                }

                return;

            case 11:

                FragmentActivity activity = this.f.hostActivity;
                String[] permissions = Constants.CONTACTS_PERMISSIONS;
                // Without the contacts permissions, a request with code 27 and the
                // contact_permission_requested rationale is made, and the contact list is not
                // opened on this tap.
                if (!EasyPermissions.hasPermissions(activity, permissions)) {
                    String string = this.f.getString(R.string.contact_permission_requested);
                    PermissionRequest.Builder requestBuilder = new PermissionRequest.Builder(this.f, 27, permissions);
                    requestBuilder.setRationale(string);
                    EasyPermissions.requestPermissions(requestBuilder.build());
                } else {
                    AdsConfig.showInterHome(this.f.getActivity(), this.f, AdsConfig.interHomeEnabled, new OpenContactListAction(this.f));
                }

                return;

            case 12:

                AdsConfig.showInterHome(f.getActivity(), f, AdsConfig.interHomeEnabled, new OpenControlsListAction(f));

                return;

            case 13:

                Intent intent3 = new Intent(f.hostActivity, ChooseAppListActivity.class);
                intent3.putExtra("TYPE_APP_LIST", "TYPE_APP_ACTIVITY");

                AdsConfig.showInterHome(this.f.getActivity(), f, AdsConfig.interHomeEnabled, new FragmentIntentAction(f, intent3));

                return;

            case 14:

                return;

            case 15:

                // Options 15 and 16 open the app URL of pendingAds entries 0 and 1, and any other
                // value opens entry 2, so pendingAds must hold that entry when the button is
                // tapped. requireContext() throws IllegalStateException if the fragment is
                // detached.
                AdsConfig.openLink(this.f.requireContext(), AdsConfig.pendingAds.get(0).getAppUrl());

                return;

            case 16:

                AdsConfig.openLink(this.f.requireContext(), AdsConfig.pendingAds.get(1).getAppUrl());

                return;

            default:

                AdsConfig.openLink(this.f.requireContext(), AdsConfig.pendingAds.get(2).getAppUrl());

                return;
        }
    }
}
