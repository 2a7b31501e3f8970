package com.welnonor.bar.notch.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.welnonor.bar.notch.R

/**
 * Home's prompt to turn on charging vibration. btnOke is the confirm button; HomeActivity sets
 * its click after show().
 */
class DialogGesture(activity: Activity) : Dialog(activity) {
    val btnOke: View

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_gesture)
        btnOke = findViewById(R.id.btnOke)
    }
}
