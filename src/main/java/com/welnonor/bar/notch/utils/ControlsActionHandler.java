/*
 * Turns a tap on a control tile into a system action. handleClick compares the tile's name with
 * localized strings, and each matching branch does one of two things. Some branches toggle a
 * setting directly (torch, ringer mode, auto-rotate, auto-brightness, Bluetooth, screen timeout,
 * and Wi-Fi before API 29), then write enabled and a comma-separated state pair into the
 * ControlDetail and call refreshItem. The other branches open a settings screen or panel through a
 * controller's launchIntent and then call reloadService. context must be the MAccessibilityService
 * and the needed controllers must be assigned first. Each call ends by casting context and
 * notifying the control adapter that position i changed.
 */
package com.welnonor.bar.notch.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.welnonor.bar.notch.R;
import com.welnonor.bar.notch.background.WallpapersCategoryActivity;
import com.welnonor.bar.notch.controllers.AirplaneController;
import com.welnonor.bar.notch.controllers.BaseController;
import com.welnonor.bar.notch.controllers.BatterySaverController;
import com.welnonor.bar.notch.controllers.BedtimeController;
import com.welnonor.bar.notch.controllers.BluetoothController;
import com.welnonor.bar.notch.controllers.BrightnessController;
import com.welnonor.bar.notch.controllers.DarkModeController;
import com.welnonor.bar.notch.controllers.DataSaverController;
import com.welnonor.bar.notch.controllers.FocusModeController;
import com.welnonor.bar.notch.controllers.HotspotController;
import com.welnonor.bar.notch.controllers.LocationController;
import com.welnonor.bar.notch.controllers.MobileDataController;
import com.welnonor.bar.notch.controllers.NFCController;
import com.welnonor.bar.notch.controllers.NearbyController;
import com.welnonor.bar.notch.controllers.RotationController;
import com.welnonor.bar.notch.controllers.SIMController;
import com.welnonor.bar.notch.controllers.ScreenCastController;
import com.welnonor.bar.notch.controllers.ScreenRecordController;
import com.welnonor.bar.notch.controllers.ScreenShotController;
import com.welnonor.bar.notch.controllers.ScreenTimeController;
import com.welnonor.bar.notch.controllers.SettingsController;
import com.welnonor.bar.notch.controllers.TorchController;
import com.welnonor.bar.notch.controllers.VolumeController;
import com.welnonor.bar.notch.controllers.WifiController;
import com.welnonor.bar.notch.controllers.ZenModeController;
import com.welnonor.bar.notch.model.ControlDetail;
import com.welnonor.bar.notch.model.TileInfo;
import com.welnonor.bar.notch.services.MAccessibilityService;
import com.welnonor.bar.notch.services.ServiceActionRunnable;

import java.util.ArrayList;
import java.util.Locale;

public class ControlsActionHandler {

    /**
     * Must be the MAccessibilityService instance, because handleClick casts it to reach the panel,
     * tiles, preferences, overlays and the control adapter.
     */
    public Context context;
    /**
     * The controllers are public and are read without null checks, so every controller that a
     * clicked tile reaches must be set before handleClick runs.
     */
    public WifiController wifiController;
    public TorchController torchController;
    public MobileDataController mobileDataController;
    public VolumeController volumeController;
    public FocusModeController focusModeController;
    public LocationController locationController;
    public SettingsController settingsController;
    public ScreenCastController screenCastController;
    public NearbyController nearbyController;
    public BluetoothController bluetoothController;
    public RotationController rotationController;
    public ZenModeController zenModeController;
    public BrightnessController brightnessController;
    public BedtimeController bedtimeController;
    public ScreenTimeController screenTimeController;
    public AirplaneController airplaneController;
    public HotspotController hotspotController;
    public DarkModeController darkModeController;
    public SIMController simController;
    public BatterySaverController batterySaverController;
    public NFCController nfcController;
    public ScreenRecordController screenRecordController;
    public ScreenShotController screenShotController;
    public DataSaverController dataSaverController;


    /**
     * Writes a fixed pair for a two-state tile: active gives "mid,mid" with enabled true, and
     * inactive gives "end,end" with enabled false.
     */
    public static void setToggleState(ControlDetail controlDetail, boolean isActive) {
        if (isActive) {
            controlDetail.state = "mid,mid";
            controlDetail.enabled = true;
        } else {
            controlDetail.state = "end,end";
            controlDetail.enabled = false;
        }
    }

    /**
     * The branches are independent ifs rather than an else-chain, so every name comparison runs on
     * each call. i is the adapter position handed to refreshItem and notifyItemChanged.
     */
    public final void handleClick(final ControlDetail controlDetail, final int i) {
        if (controlDetail.name.equals(context.getString(R.string.wifi))) {
            int sdkInt = Build.VERSION.SDK_INT;
            Intent intent;
            // The connectivity panel intent is built on every version but is only launched from
            // API 29 on. Older versions flip the radio directly below.
            if (sdkInt >= 29) {
                intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
            } else {
                intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WifiManager wifiManager = (WifiManager) wifiController.context.getApplicationContext().getSystemService("wifi");
            if (sdkInt < 29) {
                // Wi-Fi can only be toggled directly before Android 10
                if (wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(false);
                } else {
                    wifiManager.setWifiEnabled(true);
                }
            } else {
                wifiController.launchIntent(intent, wifiController.getLabel().toLowerCase(Locale.ROOT));
            }
            // reloadService runs on both paths, after either the direct toggle or the panel
            // launch.
            wifiController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.flashlight))) {
            try {
                // torchOn is the controller's own record and is flipped only after setTorchMode
                // returns. If setTorchMode throws, for example CameraAccessException, the flag
                // keeps its old value and the tile shows the old state.
                if (!torchController.torchOn) {
                    torchController.cameraManager.setTorchMode(torchController.cameraId, true);
                    torchController.torchOn = true;
                } else {
                    torchController.cameraManager.setTorchMode(torchController.cameraId, false);
                    torchController.torchOn = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This assigns enabled from torchOn and then branches on it: on gives "start,mid", off
            // gives "mid,end".
            if (controlDetail.enabled = torchController.torchOn) {
                controlDetail.state = "start,mid";
            } else {
                controlDetail.state = "mid,end";
            }
            torchController.refreshItem(i);
        }

        if (controlDetail.name.equals(context.getString(R.string.sound_mode))) {
            Context volumeContext = volumeController.context;
            // Without notification policy access, only a toast is shown and the ringer mode is
            // left untouched. No refresh is done in that case.
            if (!((NotificationManager) volumeContext.getApplicationContext().getSystemService("notification"))
                    .isNotificationPolicyAccessGranted()) {
                Toast.makeText(volumeContext, volumeContext.getString(R.string.allow_notification_policy_access), Toast.LENGTH_SHORT).show();
            } else {
                AudioManager audioManager = (AudioManager) volumeContext.getSystemService("audio");
                int ringerMode;
                if (audioManager != null) {
                    ringerMode = audioManager.getRingerMode();
                } else {
                    // With no AudioManager, ringerMode becomes 0 but nothing is written below. The
                    // label is still re-read and the item refreshed.
                    ringerMode = 0;
                }
                Vibrator vibrator = (Vibrator) volumeContext.getSystemService("vibrator");
                boolean hasVibrator = vibrator != null && vibrator.hasVibrator();
                if (audioManager != null) {
                    // Cycle normal -> silent -> vibrate (if available) -> normal
                    if (hasVibrator) {
                        // Ringer modes are the AudioManager constants 2 normal, 0 silent and 1
                        // vibrate. Example: normal (2) on a device with a vibrator becomes silent
                        // (0) with state "sound,mute", the next tap gives vibrate (1), and the one
                        // after returns to normal (2).
                        if (ringerMode == 2) {
                            audioManager.setRingerMode(0);
                            controlDetail.state = "sound,mute";
                        } else if (ringerMode == 0) {
                            audioManager.setRingerMode(1);
                            controlDetail.state = "mute,vibrate";
                        } else if (ringerMode == 1) {
                            audioManager.setRingerMode(2);
                            controlDetail.state = "start,sound";
                        }
                    } else if (ringerMode == 2) {
                        audioManager.setRingerMode(0);
                        controlDetail.state = "sound,mute";
                    } else if (ringerMode == 0) {
                        audioManager.setRingerMode(2);
                        controlDetail.state = "start,sound";
                    }
                }
                // The label is read back from the controller after the change so the tile text
                // follows the new mode.
                controlDetail.label = volumeController.getLabel();
                volumeController.refreshItem(i);
            }
        }

        if (controlDetail.name.equals(context.getString(R.string.auto_rotate))) {
            // The branch only runs when requestWriteSettings returns true; otherwise the tap only
            // reaches the final adapter notification.
            if (rotationController.requestWriteSettings()) {
                // accelerometer_rotation 1 means auto-rotate is on, and a missing value reads as
                // 0. Turning it off sets "start,mid" and turning it on sets "mid,end".
                boolean autoRotate = Settings.System.getInt(rotationController.context.getContentResolver(), "accelerometer_rotation", 0) == 1;
                Context context2 = rotationController.context;
                if (autoRotate) {
                    Settings.System.putInt(context2.getContentResolver(), "accelerometer_rotation", 0);
                    controlDetail.enabled = false;
                    controlDetail.state = "start,mid";
                } else {
                    Settings.System.putInt(context2.getContentResolver(), "accelerometer_rotation", 1);
                    controlDetail.enabled = true;
                    controlDetail.state = "mid,end";
                }
                rotationController.refreshItem(i);
            }
        }

        if (controlDetail.name.equals(context.getString(R.string.data))) {
            Intent intent;
            // From API 29 the internet connectivity panel is opened; earlier versions get the data
            // roaming screen.
            if (Build.VERSION.SDK_INT >= 29) {
                intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
            } else {
                intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mobileDataController.launchIntent(intent, mobileDataController.getLabel().toLowerCase(Locale.ROOT));
            mobileDataController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.location))) {
            // The location screen is only launched when requestWriteSettings returns true.
            if (locationController.requestWriteSettings()) {
                locationController.launchIntent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), locationController.getLabel().toLowerCase(Locale.ROOT));
                locationController.reloadService();
            }
        }

        if (controlDetail.name.equals(context.getString(R.string.hotspot))) {
            // Targets the Settings app's tether screen by explicit component. resolveActivity with
            // flags 0 checks that the component exists on this device before it is used.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
            // Fall back to the connectivity screens when the tether settings cannot be resolved
            if (hotspotController.context.getPackageManager().resolveActivity(intent, 0) == null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                } else {
                    intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
                }
            }
            hotspotController.launchIntent(intent, hotspotController.getLabel().toLowerCase(Locale.ROOT));
            hotspotController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.background))) {
            ((MAccessibilityService) context).collapsePanel();
            context.startActivity(new Intent(context, WallpapersCategoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // The state is set without refreshItem; the final notifyItemChanged redraws the tile.
            controlDetail.state = "start,end";
        }

        if (controlDetail.name.equals(context.getString(R.string.auto_brightness))) {
            if (brightnessController.requestWriteSettings()) {
                boolean autoBrightness;
                try {
                    // screen_brightness_mode 1 is automatic and 0 is manual. A failed read counts
                    // as manual, so that tap turns automatic brightness on with state "start,mid".
                    autoBrightness = Settings.System.getInt(brightnessController.context.getContentResolver(), "screen_brightness_mode", 0) == 1;
                } catch (Exception e) {
                    autoBrightness = false;
                }
                Context context3 = brightnessController.context;
                if (autoBrightness) {
                    Settings.System.putInt(context3.getContentResolver(), "screen_brightness_mode", 0);
                    controlDetail.enabled = false;
                    controlDetail.state = "mid,end";
                } else {
                    Settings.System.putInt(context3.getContentResolver(), "screen_brightness_mode", 1);
                    controlDetail.enabled = true;
                    controlDetail.state = "start,mid";
                }
                brightnessController.refreshItem(i);
            }
        }

        if (controlDetail.name.equals(context.getString(R.string.bluetooth))) {
            // getDefaultAdapter returns null on devices without Bluetooth. enabled then keeps its
            // previous value and only the state is recomputed from it.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // Up to API 30 no runtime permission is checked. From API 31 the toggle needs
            // BLUETOOTH_CONNECT, and any result other than PERMISSION_GRANTED (0) only shows a
            // toast without refreshing.
            if (Build.VERSION.SDK_INT <= 30) {
                if (defaultAdapter != null) {
                    if (defaultAdapter.isEnabled()) {
                        defaultAdapter.disable();
                        controlDetail.enabled = false;
                    } else {
                        // enable() reports whether the request was accepted, not that the radio is
                        // already on, so enabled follows the request.
                        controlDetail.enabled = defaultAdapter.enable();
                    }
                }
                controlDetail.state = controlDetail.enabled ? "start,mid" : "mid,end";
                bluetoothController.refreshItem(i);
            } else if (ContextCompat.checkSelfPermission(bluetoothController.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Toast.makeText(bluetoothController.context, bluetoothController.context.getString(R.string.allow_bluetooth_permissions), Toast.LENGTH_LONG).show();
            } else {
                if (defaultAdapter != null) {
                    if (defaultAdapter.isEnabled()) {
                        defaultAdapter.disable();
                        controlDetail.enabled = false;
                    } else {
                        controlDetail.enabled = defaultAdapter.enable();
                    }
                }
                controlDetail.state = controlDetail.enabled ? "start,mid" : "mid,end";
                bluetoothController.refreshItem(i);
            }
        }

        if (controlDetail.name.equals(context.getString(R.string.airplane))) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Before API 29 the wireless settings screen is started directly, and a missing
            // activity is only logged. From API 29 the connectivity panel goes through the
            // controller.
            if (sdkInt < 29) {
                Context context4 = airplaneController.context;
                try {
                    Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context4.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("exception", "" + e);
                }
            } else {
                Intent intent;
                if (sdkInt < 29) {
                    intent = new Intent("android.settings.WIRELESS_SETTINGS");
                } else {
                    intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The System UI airplane string is used as the label. When that lookup returns an
                // empty string, a fixed comma-separated keyword list is passed instead.
                String airplaneLabel = airplaneController.getStringFromPackage("status_bar_airplane", "com.android.systemui");
                airplaneController.launchIntent(intent, (airplaneLabel.isEmpty() ? "airplane,aeroplane,flight" : airplaneLabel).toLowerCase(Locale.ROOT));
            }
            airplaneController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.alarm))) {
            Intent intent = new Intent(android.provider.AlarmClock.ACTION_SHOW_ALARMS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // A failure to start the alarm screen is only printed. The state change and panel
                // collapse that follow happen either way.
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            controlDetail.state = "start,end";
            ((MAccessibilityService) context).collapsePanel();
        }

        if (controlDetail.name.equals(context.getString(R.string.battery_saver))) {
            batterySaverController.launchIntent(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), batterySaverController.getLabel().toLowerCase(Locale.ROOT));
            batterySaverController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.bedtime))) {
            Intent intent2 = null;
            // The tile list is read from the service, so bedtimeController.context must be the
            // MAccessibilityService as well.
            ArrayList<TileInfo> list = ((MAccessibilityService) bedtimeController.context).tiles;
            if (list != null) {
                int i4 = 0;
                // Scans every tile and keeps the intent of the last one whose label equals the
                // controller label, ignoring case. Example: tiles labelled "Bedtime", "Wi-Fi" and
                // "bedtime" give the third tile's intent. A null list or no match falls back to
                // the main Settings screen.
                while (i4 < list.size()) {
                    Intent intent3 = !list.get(i4).label.equalsIgnoreCase(bedtimeController.getLabel()) ? intent2 : list.get(i4).intent;
                    i4++;
                    intent2 = intent3;
                }
            }
            if (intent2 == null) {
                intent2 = new Intent(Settings.ACTION_SETTINGS);
            }
            // addFlags changes the intent object in place, so when it came from a tile, that
            // stored intent gains FLAG_ACTIVITY_NEW_TASK.
            bedtimeController.launchIntent(intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), bedtimeController.getLabel().toLowerCase(Locale.ROOT));
            bedtimeController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.camera))) {
            // The package name comes from the CAMERA_PKG_V1 preference. If no launch intent is
            // returned, nothing starts, but the state still becomes "start,end".
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(((MAccessibilityService) context).utils.preferenceHelper.preferences.getString("CAMERA_PKG_V1", ""));
            if (launchIntentForPackage != null) {
                try {
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntentForPackage);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            controlDetail.state = "start,end";
        }

        if (controlDetail.name.equals(context.getString(R.string.dark_theme))) {
            // The label is a fixed comma-separated pair lowercased with the default locale, not
            // the controller's getLabel.
            darkModeController.launchIntent(new Intent(Settings.ACTION_DISPLAY_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), "Dark mode,Dark theme".toLowerCase());
            darkModeController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.data_saver))) {
            dataSaverController.launchIntent(new Intent(Settings.ACTION_DATA_USAGE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), dataSaverController.getLabel().toLowerCase(Locale.ROOT));
            dataSaverController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.focus))) {
            Intent intent4 = null;
            ArrayList<TileInfo> list2 = ((MAccessibilityService) focusModeController.context).tiles;
            if (list2 != null) {
                int i5 = 0;
                // Same last-match lookup as the bedtime branch, done against the focus
                // controller's label, with the same Settings fallback.
                while (i5 < list2.size()) {
                    Intent intent5 = !list2.get(i5).label.equalsIgnoreCase(focusModeController.getLabel()) ? intent4 : list2.get(i5).intent;
                    i5++;
                    intent4 = intent5;
                }
            }
            if (intent4 == null) {
                intent4 = new Intent(Settings.ACTION_SETTINGS);
            }
            focusModeController.launchIntent(intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), focusModeController.getLabel().toLowerCase(Locale.ROOT));
            focusModeController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.share))) {
            nearbyController.launchIntent(new Intent("com.google.android.gms.SHARE_NEARBY").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), nearbyController.getLabel().toLowerCase(Locale.ROOT));
            nearbyController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.nfc))) {
            // Settings only open when the device reports NFC hardware and the controller holds an
            // adapter. From API 29 the NFC panel is used, and earlier versions get the full NFC
            // settings screen. reloadService runs in every case.
            if (nfcController.context.getPackageManager().hasSystemFeature("android.hardware.nfc") && nfcController.nfcAdapter != null) {
                if (Build.VERSION.SDK_INT >= 29) {
                    nfcController.launchIntent(new Intent("android.settings.panel.action.NFC").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), nfcController.getLabel().toLowerCase(Locale.ROOT));
                } else {
                    nfcController.launchIntent(new Intent(Settings.ACTION_NFC_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), nfcController.getLabel().toLowerCase(Locale.ROOT));
                }
            }
            nfcController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.cast))) {
            // The cast screen is started by sending a PendingIntent rather than by startActivity.
            // Any failure, including no matching activity, shows the same toast.
            Context context5 = screenCastController.context;
            try {
                // PendingIntent.FLAG_IMMUTABLE is required for PendingIntents from API 31.
                Intent addFlags = new Intent("android.settings.CAST_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent.getActivity(context5, 0, addFlags, PendingIntent.FLAG_IMMUTABLE).send();
            } catch (Exception e) {
                Toast.makeText(context5, "No Activity found to handle this feature", Toast.LENGTH_SHORT).show();
            }
            screenCastController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.record))) {
            screenRecordController.launchIntent(null, screenRecordController.getLabel().toLowerCase(Locale.ROOT));
            screenRecordController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.screen_timeout))) {
            Context context6 = screenTimeController.context;
            if (screenTimeController.requestWriteSettings()) {
                int timeout;
                try {
                    // The value is in milliseconds. Reading without a default throws when the
                    // setting is missing, and the fallback of 0 lands in the first range, so 30000
                    // is written.
                    timeout = Settings.System.getInt(context6.getContentResolver(), "screen_off_timeout");
                } catch (Settings.SettingNotFoundException e4) {
                    e4.printStackTrace();
                    timeout = 0;
                }
                // Step the screen timeout to the next value in the cycle
                String str;
                // Example: 45000 falls in 31000..60000, so 120000 is written and the state becomes
                // "01m,02m". 120000 hits the earlier 61000..120000 check first and steps to
                // 300000. Likewise 300000 steps to 600000.
                if (timeout >= 0 && timeout <= 15000) {
                    str = "15s,30s";
                    timeout = 30000;
                } else if (timeout >= 16000 && timeout <= 30000) {
                    str = "30s,01m";
                    timeout = 60000;
                } else if (timeout >= 31000 && timeout <= 60000) {
                    str = "01m,02m";
                    timeout = 120000;
                } else if (timeout >= 61000 && timeout <= 120000) {
                    str = "02m,05m";
                    timeout = 300000;
                } else if (timeout >= 120000 && timeout <= 300000) {
                    str = "05m,10m";
                    timeout = 600000;
                } else if (timeout >= 300000 && timeout <= 600000) {
                    str = "10m,30m";
                    timeout = 1800000;
                } else {
                    // 1800000 (30 min) wraps back to 15000. A value that matches no range is
                    // written back unchanged, while the state still becomes "0,15s".
                    str = "0,15s";
                    if (timeout >= 600000 && timeout <= 1800000) {
                        timeout = 15000;
                    }
                }
                // This write also runs for the unchanged fallback value, so a tap always rewrites
                // screen_off_timeout while write access holds.
                Settings.System.putInt(context6.getContentResolver(), "screen_off_timeout", timeout);
                controlDetail.state = str;
                screenTimeController.refreshItem(i);
            }
        }

        if (controlDetail.name.equals(context.getString(R.string.screenshot))) {
            Context context7 = screenShotController.context;
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 a DeferredActionRunnable for the screenshot controller with argument
                // 7 is posted to the main looper 500 ms later. The overlays are hidden
                // synchronously below, before that delay ends.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredActionRunnable(screenShotController, 7), 500);
            } else {
                Toast.makeText(context7, "Action not supported", Toast.LENGTH_SHORT).show();
            }
            // Hide the overlays so they are not captured in the screenshot
            MAccessibilityService mAccessibilityService = (MAccessibilityService) context7;
            // The views keep their layout space while hidden.
            mAccessibilityService.islandView.setVisibility(View.INVISIBLE);
            mAccessibilityService.panelView.setVisibility(View.INVISIBLE);
            // new Handler() binds to the calling thread's Looper. The ServiceActionRunnable with
            // argument 16 runs 2000 ms after the tap.
            new Handler().postDelayed(new ServiceActionRunnable(mAccessibilityService, 16), 2000);
        }

        if (controlDetail.name.equals(context.getString(R.string.sim))) {
            Context context8 = simController.context;
            try {
                // settingsIntent is started as is, with no flags added here. A null intent and a
                // failed start both show the same toast.
                Intent intent6 = simController.settingsIntent;
                if (intent6 != null) {
                    context8.startActivity(intent6);
                } else {
                    Toast.makeText(context8, "No Activity found to handle this feature", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(context8, "No Activity found to handle this feature", Toast.LENGTH_SHORT).show();
            }
            simController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.zen_mode))) {
            // Passes the controller's own settingsIntent unchanged, with a fixed lowercased label.
            zenModeController.launchIntent(zenModeController.settingsIntent, "Zen Mode".toLowerCase(Locale.ROOT));
            zenModeController.reloadService();
        }

        if (controlDetail.name.equals(context.getString(R.string.quick_settings))) {
            // Settings open 200 ms later on the calling thread's Looper. The state below is set
            // and the adapter notified before the activity starts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingsController.context.startActivity(intent);
                    settingsController.reloadService();
                }
            }, 200);
            controlDetail.state = "start,end";
        }

        ((MAccessibilityService) context).controlFragment.controlAdapter.notifyItemChanged(i);
    }
}
