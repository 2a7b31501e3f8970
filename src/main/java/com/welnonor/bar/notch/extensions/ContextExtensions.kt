/*
 * Context helpers that check whether the app's accessibility service is on, whether it has
 * notification-listener access, and whether the right Bluetooth permission for the running API
 * level is granted. View helpers show a centered short toast and switch visibility. Each check
 * reads system state on every call and caches nothing.
 */
package com.welnonor.bar.notch.extensions

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.welnonor.bar.notch.services.MAccessibilityService

fun Context.isAccessibilityServiceEnabled(): Boolean {
        val prefString = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        // A null or empty setting means no accessibility service is enabled.
        if (prefString.isNullOrEmpty()) return false
        // The setting is a colon-separated list of package/class component names, and each entry
        // is tested in turn.
        val stringSplitter = TextUtils.SimpleStringSplitter(':')
        stringSplitter.setString(prefString)
        while (stringSplitter.hasNext()) {
            val componentName = stringSplitter.next()
            // The test uses contains rather than equals, so an entry that merely includes this
            // package/class pair also counts.
            if (componentName.contains(this.packageName +"/"+ MAccessibilityService::class.java.name)) return true
        }
        return false
    }

fun Context.showToast(string: String?) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

/**
 * Reports whether this app has notification-listener access, the access the permission screen's
 * guide sends the user to (Settings > Notification access).
 */
fun Context.isNotificationPolicyGranted(): Boolean {
    // Only package names are compared, so any listener in this package counts as granted.
    return NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
}

fun Context.hasBluetoothConnectPermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Use BLUETOOTH_CONNECT for Android 12+
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
    } else {
        // For older versions, use the basic BLUETOOTH permission
        ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
    }
}

fun View.hideView() {
    // GONE, unlike INVISIBLE, also removes the view from layout space.
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}
