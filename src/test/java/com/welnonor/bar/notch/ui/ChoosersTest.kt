/*
 * Exercises the three choosers for apps, contacts and controls. Each test opens a chooser, checks
 * what it lists, ticks a row, and then confirms or cancels. It reads back what DataLocalManager
 * saved, then reopens the chooser to see the saved pick marked again. Apps come from launcher
 * activities registered on the shadow package manager, and contacts come from a fake provider
 * under the contacts authority. The helpers open, clickRow and waitForContacts supply the looper
 * time the screens need between steps. A last test round-trips one item of each kind through its
 * Gson type adapter.
 */
package com.welnonor.bar.notch.ui

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.welnonor.bar.notch.adapter.AppsRecyclerViewAdapter
import com.welnonor.bar.notch.adapter.ContactsRecyclerViewAdapter
import com.welnonor.bar.notch.adapter.ControlsAdapter
import com.welnonor.bar.notch.databinding.ActivityContactsBinding
import com.welnonor.bar.notch.databinding.ApplistActivityBinding
import com.welnonor.bar.notch.databinding.ContolListActivityBinding
import com.welnonor.bar.notch.model.AppDetail
import com.welnonor.bar.notch.model.ContactModel
import com.welnonor.bar.notch.model.ControlDetail
import com.welnonor.bar.notch.model.adapter.AppDetailModelTypeAdapter
import com.welnonor.bar.notch.model.adapter.ContactDetailModelTypeAdapter
import com.welnonor.bar.notch.model.adapter.ControlDetailModelTypeAdapter
import com.welnonor.bar.notch.setNetworks
import com.google.gson.GsonBuilder
import com.welnonor.bar.notch.sharepref.DataLocalManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The choosers: each lists real data, saves the picks under the overlay's key and shows them again. */
@RunWith(RobolectricTestRunner::class)
class ChoosersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The package-named preferences file, read directly to check which keys a chooser wrote and
     * which it left out.
     */
    private val prefs get() = app.getSharedPreferences("com.welnonor.bar.notch", Context.MODE_PRIVATE)

    /**
     * Advances the main looper's fake clock by ms and runs everything due within it. The default
     * is 100 ms.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun offline() {
        // setNetworks reports the network as off before every test in this class.
        setNetworks(app, false)
    }

    /**
     * setup() takes the activity through create, start and resume. The optional extra goes under
     * TYPE_APP_LIST, which sets ChooseAppListActivity's mode; these tests use TYPE_APP_ACTIVITY
     * and TYPE_NOTIFICATION_FILTER.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, extra: String? = null): T {
        val intent = Intent(app, cls)
        if (extra != null) intent.putExtra("TYPE_APP_LIST", extra)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // The click listeners drop taps within a second of the clock's start.
        idle(1100)
        return activity
    }

    /**
     * measure(0, 0) is an unspecified spec, and a 20000-pixel-tall layout gives every row of these
     * short lists room to be bound, so any position can be found. The 1100 ms idle afterwards lets
     * the next tap through the one-second guard.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1100)
    }

    /**
     * Registers an activity named <pkg>.Main with the given label and a MAIN/LAUNCHER filter, the
     * kind of entry a query for launchable apps returns.
     */
    private fun installLauncherApp(pkg: String, label: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component).nonLocalizedLabel = label
        shadowOf(app.packageManager).addIntentFilterForActivity(
            component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun appChooserListsSortedOnceSavesPickAndShowsItAgain() {
        // Zeta is installed before Alpha, so a list that kept install order would fail the sort
        // check below.
        installLauncherApp("org.zeta", "Zeta")
        installLauncherApp("org.alpha", "Alpha")
        var chooser = open(ChooseAppListActivity::class.java, "TYPE_APP_ACTIVITY")
        val labels = chooser.appsAdapter.apps.map { it.label }
        // The labels must already be in lower-case order, so sorting ignores case. Zeta must also
        // appear once, not once per match.
        assertEquals(labels.sortedBy { it!!.lowercase() }, labels)
        assertEquals(1, labels.count { it == "Zeta" })
        val binding = chooser.binding as ApplistActivityBinding
        // The row is found by Zeta's index in the sorted list rather than by a fixed position.
        clickRow(binding.rvApps, labels.indexOf("Zeta"))
        binding.tvOk.performClick()
        assertTrue(chooser.isFinishing)
        // In TYPE_APP_ACTIVITY mode the pick is stored under SELECTED_APPS_V1, and the
        // notification filter key is never written.
        assertEquals(listOf("org.zeta"), DataLocalManager.getListAppDetail("SELECTED_APPS_V1").map { it.pkg })
        assertFalse(prefs.contains("FILTER_PKG_V1"))

        chooser = open(ChooseAppListActivity::class.java, "TYPE_APP_ACTIVITY")
        // On reopening, only the saved app comes back enabled.
        assertEquals(listOf("Zeta"), chooser.appsAdapter.apps.filter { it.enabled }.map { it.label })
    }

    @Test
    fun appChooserSearchesAndCancelSavesNothing() {
        installLauncherApp("org.zeta", "Zeta")
        installLauncherApp("org.alpha", "Alpha")
        val chooser = open(ChooseAppListActivity::class.java, "TYPE_NOTIFICATION_FILTER")
        val binding = chooser.binding as ApplistActivityBinding
        // setText runs the text watcher at once, so the list is filtered without idling. "alp"
        // matching "Alpha" shows the search ignores case.
        binding.edtSearch.setText("alp")
        assertEquals(listOf("Alpha"), chooser.appsAdapter.apps.map { it.label })
        clickRow(binding.rvApps, 0)
        binding.tvCancel.performClick()
        assertTrue(chooser.isFinishing)
        // Cancel finishes without writing FILTER_PKG_V1, even though a row was ticked.
        assertFalse(prefs.contains("FILTER_PKG_V1"))
    }

    @Test
    fun contactChooserListsContactsSearchesAndSavesPick() {
        // Queries on ContactsContract URIs under the com.android.contacts authority now reach
        // FakeContacts.
        Robolectric.setupContentProvider(FakeContacts::class.java, "com.android.contacts")
        var chooser = open(ContactListActivity::class.java)
        waitForContacts(chooser)
        val binding = chooser.binding as ActivityContactsBinding
        // Ann and Bob come back in the provider's row order.
        assertEquals(listOf("Ann", "Bob"), chooser.contacts.map { it.name })
        binding.etSearch.setText("bo")
        idle()
        assertEquals(listOf("Bob"), chooser.contactsAdapter.displayedContacts.map { it.name })
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 20000)
        // The tap goes to the row's CheckBox rather than to the row itself.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<CheckBox>(com.welnonor.bar.notch.R.id.checkbox).performClick()
        // the checked row is bound again, as scrolling away and back does
        chooser.contactsAdapter.notifyDataSetChanged()
        // A second measure and layout makes the rebind happen before OK is pressed.
        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 20000)
        binding.tvOk.performClick()
        assertTrue(chooser.isFinishing)
        // Bob's number, 555 0102, is what the default contacts list holds after OK.
        assertEquals(listOf("555 0102"), DataLocalManager.getListContact().map { it.mobile_number })

        chooser = open(ContactListActivity::class.java)
        waitForContacts(chooser)
        // On reopening, Bob's row is marked checked and Ann's is not.
        assertEquals(listOf("Bob"), chooser.contacts.filter { it.isChecked }.map { it.name })
    }

    /**
     * Polls up to 50 rounds. Each round sleeps 20 ms of real time and advances 20 ms of looper
     * time, so a background load has time to finish and its posted result is run. The loop stops
     * once the progress bar leaves VISIBLE, then idles 1100 ms for the tap guard. If the bar stays
     * visible through all 50 rounds, the loop gives up without failing and the assertions that
     * follow fail instead.
     */
    private fun waitForContacts(chooser: ContactListActivity) {
        val binding = chooser.binding as ActivityContactsBinding
        var left = 50
        while (binding.progressbarContacts.visibility == android.view.View.VISIBLE && left-- > 0) {
            Thread.sleep(20)
            idle(20)
        }
        idle(1100)
    }

    @Test
    fun controlsChooserListsConstantsControlsAndSavesPick() {
        var chooser = open(ControlsListActivity::class.java)
        val titles = chooser.controlAdapter.items.map { it.title }
        // The control list has 27 entries.
        assertEquals(27, titles.size)
        // The argument is a raw resource id passed to getString.
        assertTrue(titles.contains(app.getString(2131952236)))
        val binding = chooser.binding as ContolListActivityBinding
        clickRow(binding.recyclerView, 1)
        binding.tvOk.performClick()
        assertTrue(chooser.isFinishing)
        // Only the title of the ticked row, index 1, is saved.
        assertEquals(listOf(titles[1]), DataLocalManager.getListControlDetail().map { it.title })

        chooser = open(ControlsListActivity::class.java)
        assertEquals(listOf(titles[1]), chooser.controlAdapter.items.filter { it.isSelected }.map { it.title })
        // Ticking a second row and then cancelling leaves the saved list at its one entry.
        clickRow((chooser.binding as ContolListActivityBinding).recyclerView, 2)
        (chooser.binding as ContolListActivityBinding).tvCancel.performClick()
        assertEquals(1, DataLocalManager.getListControlDetail().size)
    }

    @Test
    fun picksRoundTripThroughTheirTypeAdapters() {
        // Each of the three adapters must carry the one field set below through toJson and
        // fromJson for its assertion to pass.
        val gson = GsonBuilder()
            .registerTypeAdapter(AppDetail::class.java, AppDetailModelTypeAdapter())
            .registerTypeAdapter(ContactModel::class.java, ContactDetailModelTypeAdapter())
            .registerTypeAdapter(ControlDetail::class.java, ControlDetailModelTypeAdapter())
            .create()
        val pick = AppDetail().apply { pkg = "org.zeta" }
        assertEquals("org.zeta", gson.fromJson(gson.toJson(pick), AppDetail::class.java).pkg)
        val contact = ContactModel().apply { name = "Ann" }
        assertEquals("Ann", gson.fromJson(gson.toJson(contact), ContactModel::class.java).name)
        val control = ControlDetail().apply { title = "Wi-Fi" }
        assertEquals("Wi-Fi", gson.fromJson(gson.toJson(control), ControlDetail::class.java).title)
    }

    /** The phone's contacts as ContactsContract serves them: two with a name and a number. */
    class FakeContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same two rows, whatever its URI, projection, selection or sort.
         * The columns are named by ContactsContract constants, and both photo URIs are null.
         * onCreate returns true so the provider counts as loaded.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(Phone.CONTACT_ID, Contacts.DISPLAY_NAME, Phone.NUMBER, Phone.SORT_KEY_PRIMARY, Phone.PHOTO_URI))
            cursor.addRow(arrayOf<Any?>("1", "Ann", "555 0101", "Ann", null))
            cursor.addRow(arrayOf<Any?>("2", "Bob", "555 0102", "Bob", null))
            return cursor
        }
        /**
         * Writes do nothing: insert returns null, and delete and update report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
