/*
 * Main screen of the app. On setup it requests interstitial ads and notes whether it was opened by
 * one of two permission intent actions. It also queues a lookup of the camera and phone apps and
 * places SettingsFragment in the container. A background thread reads the global
 * "charging_vibration_enabled" setting. When that reads 0, it posts a dialog to the main thread
 * whose button opens the system sound settings. It also exposes lookup of SystemUI string
 * resources by name.
 */
package com.welnonor.bar.notch.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.background.PrefManager
import com.welnonor.bar.notch.databinding.ActivityDrawerBinding
import com.welnonor.bar.notch.extensions.setOnUnDoubleClickListener
import com.welnonor.bar.notch.ui.base.BaseActivity
import com.welnonor.bar.notch.ui.fragment.SettingsFragment
import com.welnonor.bar.notch.utils.AdsConfig
import com.welnonor.bar.notch.utils.DeferredActionRunnable

class HomeActivity : BaseActivity<ActivityDrawerBinding>(ActivityDrawerBinding::inflate) {

    lateinit var prefManager: PrefManager
    /**
     * This is true only when the launching intent's action is OPEN_CONTACT_PERMISSION or
     * OPEN_READ_PHONE_STATE_PERMISSION; otherwise it stays false.
     */
    var permissionRequested: Boolean = false

    companion object {
        /**
         * This is the fallback for Settings.Global.getInt, so an absent setting reads as 0 and
         * leads to the dialog being shown.
         */
        private val defaultCode = 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.it_more -> {
                // The More screen is started only from the callback given to showInterHome, not
                // directly here.
                AdsConfig.showInterHome(this, this, AdsConfig.interHomeEnabled) {
                    startActivity(Intent(this, MoreActivity::class.java))
                }
            }

        }
        // Even after handling it_more, the method returns the superclass result rather than true.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun initView() {
        //requestAds
        AdsConfig.requestInterHome(this)
        AdsConfig.requestInterDone(this)

        // get intent
        when (intent.action) {
            "OPEN_CONTACT_PERMISSION" -> permissionRequested = true
            "OPEN_READ_PHONE_STATE_PERMISSION" -> permissionRequested = true
        }
        prefManager = PrefManager(this)
        // Finds the camera and phone apps for the island's camera control (CAMERA_PKG_V1)
        Handler(Looper.getMainLooper()).post(DeferredActionRunnable(this, 8))
        binding.homeBinding.ivHelp.setOnUnDoubleClickListener {
            val intent = Intent(this, HelpActivity::class.java)
            val options =
                ActivityOptions.makeCustomAnimation(this, R.anim.slide_forward, R.anim.fade_out)
            startActivity(intent, options.toBundle())
        }

        // The setting is read on a worker thread. The dialog has to be created on the main thread,
        // which is why its code is posted to a main-looper Handler.
        Thread {
            if (Settings.Global.getInt(
                    contentResolver, "charging_vibration_enabled", defaultCode
                ) == 0
            ) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    HomeActivity().getSystemUiString("charging_vibration_title")
                    // Code to run on the UI thread
                    val dialogGesture = DialogGesture(this)
                    dialogGesture.show()
                    dialogGesture.btnOke.setOnUnDoubleClickListener {
                        startActivity(Intent(Settings.ACTION_SOUND_SETTINGS))
                        Toast.makeText(
                            this@HomeActivity, getString(R.string.txt_setup), Toast.LENGTH_SHORT
                        ).show()
                        dialogGesture.dismiss()
                    }

                }

            }
        }.start()
        // Each call to initView replaces whatever is in fragContainer with a fresh
        // SettingsFragment tagged "stuff".
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragContainer, SettingsFragment(), "stuff").commit()
    }

    /**
     * The SystemUI string of that name, for the island's controls.
     */
    fun getStringByName(string: String): String {
        return getSystemUiString(string)
    }

    /**
     * The name is resolved in the com.android.systemui package's resources. If that package is not
     * found or the name has no string resource, the exception is logged and "" is returned. For
     * example, "charging_vibration_title" yields the SystemUI label, or "" where it is missing.
     */
    private fun getSystemUiString(string: String): String {
        try {
            val res = packageManager.getResourcesForApplication("com.android.systemui")
            val identifier = res.getIdentifier(string, "string", "com.android.systemui")
            return res.getString(identifier)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

}
