/*
 * Checks the path from a posted phone notification to the overlay: NotificationService receives a
 * StatusBarNotification and MAccessibilityService shows it in the island's icon strip and in the
 * panel list. `start()` creates and connects the overlay, then creates the listener; `post` and
 * the other helpers call the listener, so `start()` must come first. After each post the main
 * looper is idled so that the handoff to the overlay can run. Rows are read from RecyclerViews
 * only after `layOut`. The tests then act on the rows with taps, long presses, expand arrows,
 * inline reply and media ticks, and check activeItems, notificationAdapter, started activities and
 * dispatched gestures.
 */
package com.welnonor.bar.notch.services

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.widget.EditText
import android.widget.ImageView
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.inputmethod.EditorInfo
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.R
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.sharepref.DataLocalManager
import com.welnonor.bar.notch.sharepref.MySharePreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Notifications posted on the phone reach the island's icon strip and the panel through NotificationService. */
@RunWith(RobolectricTestRunner::class)
class NotificationPanelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("com.welnonor.bar.notch", 0)
    /**
     * Connected overlay that shows the notifications; set by `start()`.
     */
    private lateinit var overlay: MAccessibilityService
    /**
     * Listener that receives posted and removed notifications; set by `start()`.
     */
    private lateinit var listener: NotificationService

    @Before
    fun setUp() {
        // Gives DataLocalManager a preferences backend, which must be in place before either
        // service reads settings.
        DataLocalManager.instance = DataLocalManager().apply { sharePreferences = MySharePreferences(app) }
        app.getSharedPreferences("com.welnonor.bar.notch", 0).edit().putBoolean("CONTROL_ENABLE_V1", true).commit()
    }

    private fun start() {
        overlay = Robolectric.buildService(MAccessibilityService::class.java).create().get()
        // Calls the protected onServiceConnected by reflection so that the overlay window and its
        // lists exist before any notification arrives.
        ReflectionHelpers.callInstanceMethod<Any>(overlay, "onServiceConnected")
        listener = Robolectric.buildService(NotificationService::class.java).create().get()
    }

    /**
     * Builds a notification with an optional content intent, group and media session, wraps it for
     * this process's uid and user, and hands it to the listener.
     */
    private fun post(pkg: String, id: Int, title: String, text: String, contentIntent: PendingIntent? = null,
                     group: String? = null, media: MediaSession.Token? = null): StatusBarNotification {
        val builder = Notification.Builder(app, "chat")
            .setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle(title).setContentText(text)
            .setContentIntent(contentIntent)
            .setGroup(group)
        // Adds a media style only when a session token is given, so that only those posts count as
        // media notifications.
        if (media != null) builder.setStyle(Notification.MediaStyle().setMediaSession(media))
        val notification = builder.build()
        val sbn = StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, notification,
            Process.myUserHandle(), null, System.currentTimeMillis())
        listener.onNotificationPosted(sbn)
        // Runs the work queued on the main looper so that the overlay has handled the post before
        // the caller asserts.
        ShadowLooper.idleMainLooper()
        return sbn
    }

    /**
     * Gives the list a screen-sized bounds of 1080 by 1920 and lays it out so that view holders
     * exist for the visible positions.
     */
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
        // The same single notification must also appear in the island's icon strip.
        assertEquals(1, overlay.islandList.adapter!!.itemCount)
    }

    @Test
    fun notificationOfFilteredAppIsNotShown() {
        // The filter list is written before `start()` so that it is in place when the listener
        // sees the posts.
        DataLocalManager.putList("FILTER_PKG_V1", arrayListOf(AppDetail().apply { pkg = "com.example.games" }))
        start()
        post("com.example.games", 2, "Daily reward", "Come back")
        post("com.example.chat", 3, "Ben", "Hi")
        // Only the unfiltered chat post should remain; the games package is dropped.
        assertEquals(listOf("Ben"), overlay.activeItems.map { it.title.toString() })
    }

    @Test
    fun tappingARowOpensTheNotification() {
        start()
        // An immutable activity PendingIntent; sending it shows up as the next started activity on
        // the shadow application.
        val open = PendingIntent.getActivity(app, 0, Intent(Intent.ACTION_VIEW).setPackage("com.example.chat"), PendingIntent.FLAG_IMMUTABLE)
        post("com.example.chat", 4, "Cara", "Photo", open)
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        panel.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun tappingAnIslandIconSwipesTheHeadsUpAwayThenOpensIt() {
        start()
        val open = PendingIntent.getActivity(app, 0, Intent(Intent.ACTION_VIEW).setPackage("com.example.mail"), PendingIntent.FLAG_IMMUTABLE)
        post("com.example.mail", 10, "Invoice", "Due today", open)
        layOut(overlay.islandList)
        overlay.islandList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping an icon must first dispatch exactly one gesture, with no activity started until
        // that gesture is reported complete.
        val swipe = shadowOf(overlay).gesturesDispatched.single()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Completing the swipe by hand through its callback is what releases the content intent.
        swipe.callback().onCompleted(swipe.description())
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun longPressOnIconDismissesAClearableNotification() {
        start()
        val sbn = post("com.example.chat", 5, "Dan", "Call me")
        layOut(overlay.islandList)
        overlay.islandList.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // A long press removes the item from the icon strip at once.
        assertTrue(overlay.activeItems.isEmpty())
        // The phone then reports it removed, and the panel drops it too
        listener.onNotificationRemoved(sbn)
        ShadowLooper.idleMainLooper()
        assertEquals(0, overlay.notificationAdapter.itemCount)
    }

    @Test
    fun groupedNotificationsShowUnderOneRow() {
        start()
        post("com.example.chat", 6, "Team", "Lunch?", group = "team")
        post("com.example.chat", 7, "Team", "At noon", group = "team")
        // Two posts in group team collapse into one panel row.
        assertEquals(1, overlay.notificationAdapter.itemCount)
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        val group = panel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.group_layout)
        // The collapsed group line joins the newest child's title and text with two spaces: Team
        // and At noon give "Team  At noon".
        assertEquals("Team  At noon", (group.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun tappingTheArrowExpandsTheRowAndTappingAgainCollapsesIt() {
        start()
        // The first post carries big text, so the expanded row can show the longer text.
        val first = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle("Team").setContentText("Lunch?").setGroup("team")
            .setStyle(Notification.BigTextStyle().bigText("Lunch? The usual place at noon")).build()
        listener.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 11, null,
            Process.myUid(), 0, first, Process.myUserHandle(), null, System.currentTimeMillis()))
        ShadowLooper.idleMainLooper()
        post("com.example.chat", 12, "Ben", "I'm in", group = "team")
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        val row = panel.findViewHolderForAdapterPosition(0)!!.itemView
        val text = row.findViewById<TextView>(R.id.notification_text)
        val group = row.findViewById<LinearLayout>(R.id.group_layout)

        // The arrow toggles expanded_layout; expanding shows the big text and turns the group
        // child into a row with its own title view.
        row.findViewById<android.view.View>(R.id.expand_icon).performClick()
        assertEquals(android.view.View.VISIBLE, row.findViewById<LinearLayout>(R.id.expanded_layout).visibility)
        assertEquals("Lunch? The usual place at noon", text.text.toString())
        assertEquals("Ben", group.getChildAt(0).findViewById<TextView>(R.id.notification_title).text.toString())

        // A second tap must bring back the short text and the two-space summary line for the
        // child.
        row.findViewById<android.view.View>(R.id.expand_icon).performClick()
        assertEquals(android.view.View.GONE, row.findViewById<LinearLayout>(R.id.expanded_layout).visibility)
        assertEquals("Lunch?", text.text.toString())
        assertEquals("Ben  I'm in", (group.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun mediaNotificationShowsPositionAndDurationEachSecond() {
        start()
        val session = MediaSession(app, "player")
        val controller = session.controller
        // Duration 120000 ms and position 30000 ms give "02:00", "00:30" and progress 30000 /
        // 120000 = 25 percent.
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putLong(MediaMetadata.METADATA_KEY_DURATION, 120000).build())
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 30000, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(controller)
        post("com.example.music", 8, "Song", "Artist", media = session.sessionToken)
        // Lets the post settle before the island tap opens the panel.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        overlay.islandView.performClick()
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        // A full second is advanced so that the per-second media update runs at least once.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        val row = panel.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("02:00", row.findViewById<TextView>(R.id.media_duration).text.toString())
        assertEquals("00:30", row.findViewById<TextView>(R.id.media_position).text.toString())
        assertEquals(25, row.findViewById<ProgressBar>(R.id.media_progress).progress)
    }

    @Test
    fun inlineReplySendsTheTypedTextThroughTheRemoteInput() {
        start()
        // The reply intent is mutable so that the typed text can be added to it as RemoteInput
        // results when it is sent.
        val replyIntent = PendingIntent.getActivity(app, 1, Intent("com.example.chat.REPLY"), PendingIntent.FLAG_MUTABLE)
        val action = Notification.Action.Builder(null, "Reply", replyIntent)
            .addRemoteInput(RemoteInput.Builder("reply_text").setLabel("Message").build()).build()
        val notification = Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.ic_dialog_email)
            .setContentTitle("Eve").setContentText("Dinner?").addAction(action).build()
        listener.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 9, null,
            Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()))
        ShadowLooper.idleMainLooper()
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        val holder = panel.findViewHolderForAdapterPosition(0) as com.welnonor.bar.notch.adapter.CustomNotificationAdapter.ViewHolder
        // As NotificationActionListener does when the row is expanded
        overlay.notificationAdapter.showExpandedActions(overlay.notificationAdapter.notifications[0], holder.expandedLayout, holder)
        val buttons = holder.expandedLayout.getChildAt(0) as LinearLayout
        assertEquals("Reply", (buttons.getChildAt(0) as TextView).text.toString())
        // Clicking Reply must reveal the message field inside the expanded layout.
        buttons.getChildAt(0).performClick()
        val edit = holder.expandedLayout.findViewById<EditText>(R.id.notification_message_edittext)
        edit.setText("Yes, at 7")
        // The send action fires the reply intent with the text under the key "reply_text", then
        // empties the field.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)

        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.example.chat.REPLY", sent.action)
        assertEquals("Yes, at 7", RemoteInput.getResultsFromIntent(sent).getCharSequence("reply_text").toString())
        assertEquals("", edit.text.toString())
    }

    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * Posts a call-category notification from the phone package whose only action, Answer, starts
     * an activity with the ANSWER action.
     */
    private fun incomingCall(id: Int) {
        val answer = PendingIntent.getActivity(app, 2, Intent("com.example.phone.ANSWER"), PendingIntent.FLAG_IMMUTABLE)
        val call = Notification.Builder(app, "calls").setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle("Mum").setContentText("Incoming call").setCategory(Notification.CATEGORY_CALL)
            .addAction(Notification.Action.Builder(null, "Answer", answer).build()).build()
        listener.onNotificationPosted(StatusBarNotification("com.example.phone", "com.example.phone", id, null,
            Process.myUid(), 0, call, Process.myUserHandle(), null, System.currentTimeMillis()))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun iosCallEffectOpensThePanelOnAnIncomingCallWithItsActions() {
        start()
        idle(500)
        // With the call setting off, an incoming call neither opens the panel nor expands the
        // row's actions.
        incomingCall(20)
        assertFalse(overlay.isExpanded)
        val panel = overlay.containerView.findViewById<RecyclerView>(R.id.notification_list)
        layOut(panel)
        val ordinary = panel.findViewHolderForAdapterPosition(0) as com.welnonor.bar.notch.adapter.CustomNotificationAdapter.ViewHolder
        assertEquals(android.view.View.GONE, ordinary.expandedLayout.visibility)

        // With the call setting on, the next call must open the panel and show its actions
        // expanded.
        prefs.edit().putBoolean("IPHONE_CALL_V1", true).commit()
        incomingCall(21)
        assertTrue(overlay.isExpanded)
        assertEquals(android.view.View.VISIBLE, overlay.expandedView.visibility)
        layOut(panel)
        val row = panel.findViewHolderForAdapterPosition(0) as com.welnonor.bar.notch.adapter.CustomNotificationAdapter.ViewHolder
        assertEquals(android.view.View.VISIBLE, row.expandedLayout.visibility)
        // The Answer button is the first child of the action row inside the expanded layout.
        val answer = (row.expandedLayout.getChildAt(0) as LinearLayout).getChildAt(0) as TextView
        assertEquals("Answer", answer.text.toString())
        answer.performClick()
        assertEquals("com.example.phone.ANSWER", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun musicAnimationPulsesThePlayingMediaIconWhileOn() {
        start()
        val session = MediaSession(app, "player")
        // A playing state with no metadata is enough for the icon to count as playing media.
        shadowOf(session.controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(session.controller)
        post("com.example.music", 22, "Song", "Artist", media = session.sessionToken)
        layOut(overlay.islandList)
        val icon = { overlay.islandList.findViewHolderForAdapterPosition(0)!!.itemView as ImageView }
        // The playing media icon carries an animation while the music animation setting is at its
        // default.
        assertNotNull(icon().animation)
        prefs.edit().putBoolean("ENABLE_MUSIC_ANIM_V1", false).commit()
        // Lays the list out again so that the holder is rebound after the setting is turned off,
        // which must clear the animation.
        layOut(overlay.islandList)
        assertNull(icon().animation)
    }

    @Test
    fun screenOffClosesTheOpenPanelOnlyWhenSetTo() {
        start()
        idle(500)
        overlay.islandView.performClick()
        idle(400)
        // By default the screen-off broadcast leaves the panel open.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle(500)
        assertTrue(overlay.isExpanded)
        prefs.edit().putBoolean("AUTO_CLOSE_NOTI_V1", true).commit()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle(500)
        // With auto close on, screen off must collapse the panel and hide the expanded view.
        assertFalse(overlay.isExpanded)
        assertEquals(android.view.View.GONE, overlay.expandedView.visibility)
    }

    @Test
    fun panelOpensOnTheGradientOfTheSettings() {
        start()
        idle(500)
        overlay.islandView.performClick()
        idle(400)
        // Without saved colours, the panel background uses the bluegrad to purplegrad gradient
        // from resources.
        val defaults = intArrayOf(app.getColor(R.color.bluegrad), app.getColor(R.color.purplegrad))
        assertArrayEquals(defaults, (overlay.expandedView.background as GradientDrawable).colors)
        overlay.islandView.performClick()
        idle(500)
        // Colours are changed while the panel is closed; reopening it must apply them, so they are
        // read each time the panel opens.
        prefs.edit().putInt("GRADIANT_START_COLOR_V1", Color.RED).putInt("GRADIANT_END_COLOR_V1", Color.GREEN).commit()
        overlay.islandView.performClick()
        idle(400)
        assertArrayEquals(intArrayOf(Color.RED, Color.GREEN), (overlay.expandedView.background as GradientDrawable).colors)
    }
}
