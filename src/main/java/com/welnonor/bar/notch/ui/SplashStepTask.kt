/*
 * Runnable that calls activity.navigateToLanguage() whatever the mode is, since both branches call
 * init().
 */
package com.welnonor.bar.notch.ui

class SplashStepTask(
    private val activity: SplashActivity, private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> init()
            else -> init()
        }
    }

    private fun init() {
        activity.navigateToLanguage()
    }
}
