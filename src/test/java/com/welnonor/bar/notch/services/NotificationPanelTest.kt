package com.welnonor.bar.notch.services

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Notifications posted on the phone reach the island's icon strip and the panel through NotificationService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPanelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var overlay: MAccessibilityService
    private lateinit var listener: NotificationService

    @Before
    fun setUp() {
        DataLocalManager.instance = DataLocalManager().apply { sharePreferences = MySharePreferences(app) }
        app.getSharedPreferences("com.welnonor.bar.notch", 0).edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
    }

    private fun start() {
        overlay = Robolectric.buildService(MAccessibilityService::class.java).create().get()
        ReflectionHelpers.callInstanceMethod<Any>(overlay, "onServiceConnected")
        listener = Robolectric.buildService(NotificationService::class.java).create().get()
    }

    private fun post(pkg: String, id: Int, title: String, text: String, contentIntent: PendingIntent? = null): StatusBarNotification {
        val notification = Notification.Builder(app, "chat")
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(title).setContentText(text)
            .setContentIntent(contentIntent)
            .build()
        val sbn = StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis())
        listener.onNotificationPosted(sbn)
        ShadowLooper.idleMainLooper()
        return sbn
    }

    private fun layOut(list: RecyclerView) {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun postedNotificationShowsInIconStripAndPanel() {
        start()
        post("com.example.chat", 1, "Anna", "See you at 8")
        assertEquals(1, overlay.activeItems.size)
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        val row = panel.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Anna", row.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("See you at 8", row.findViewById<TextView>(R.id.notification_text).text.toString())
        assertEquals(1, overlay.islandList.adapter!!.itemCount)
    }

    @Test
    fun notificationOfFilteredAppIsNotShown() {
        DataLocalManager.putList("FILTER_PKG_V1", arrayListOf(AppDetail().apply { pkg = "com.example.games" }))
        start()
        post("com.example.games", 2, "Daily reward", "Come back")
        post("com.example.chat", 3, "Ben", "Hi")
        assertEquals(listOf("Ben"), overlay.activeItems.map { it.title.toString() })
    }

    @Test
    fun tappingARowOpensTheNotification() {
        start()
        val open = PendingIntent.getActivity(app, 0, Intent(Intent.ACTION_VIEW).setPackage("com.example.chat"), PendingIntent.FLAG_IMMUTABLE)
        post("com.example.chat", 4, "Cara", "Photo", open)
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        panel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun longPressOnIconDismissesAClearableNotification() {
        start()
        val sbn = post("com.example.chat", 5, "Dan", "Call me")
        layOut(overlay.islandList)
        overlay.islandList.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertTrue(overlay.activeItems.isEmpty())
        // The phone then reports it removed, and the panel drops it too
        listener.onNotificationRemoved(sbn)
        ShadowLooper.idleMainLooper()
        assertEquals(0, overlay.notificationAdapter.itemCount)
    }
}
