/*
 * Tests the wallpaper screens: the category grid, a category's image grid, and the full-screen
 * view with its buttons to set the home or lock wallpaper and to save to the gallery. The image
 * work runs on other threads and posts back to the main thread. For that reason await alternates
 * idling the main looper with short sleeps until a condition yields a value. Results are read
 * through Robolectric shadows: toasts, stored wallpaper bitmaps, content-resolver inserts, dialogs
 * and permission requests.
 */
package com.welnonor.bar.notch.background

import android.Manifest
import android.app.WallpaperManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.GridView

import com.welnonor.bar.notch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Categories from the settings, a category's images, and one image set as wallpaper or saved. */
@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Both grid screens use a GridView whose id is recyclerView.
     */
    private fun grid(activity: android.app.Activity) = activity.findViewById<GridView>(R.id.recyclerView)

    /**
     * Opens the full-screen view on wallpapers/green_2.png through the "image" extra, the same
     * extra the image grid sends.
     */
    private fun fullScreen() = Robolectric.buildActivity(FullScreenViewActivity::class.java,
        Intent(app, FullScreenViewActivity::class.java).putExtra("image", "wallpapers/green_2.png")).setup().get()

    /** The tasks run on their own threads and post to the UI thread: idle it until [done]. */
    private fun <T> await(done: () -> T?): T {
        // Makes up to 500 rounds of idle plus a 10 ms sleep, about 5 s of real time. It returns
        // the first non-null value and otherwise throws, which fails the test.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns the latest toast of any kind, so tests reset ShadowToast between steps to avoid
     * catching an older toast.
     */
    private fun awaitToast() = await { ShadowToast.getTextOfLatestToast() }

    @Test
    fun categoriesAreListedInTheConfiguredColumns() {
        // Written before the activity is built, so the grid reads two columns as it is created.
        app.getSharedPreferences("com.welnonor.bar.notch", 0).edit().putInt("no_of_columns_category_V1", 2).commit()
        val activity = Robolectric.buildActivity(WallpapersCategoryActivity::class.java).setup().get()
        val grid = grid(activity)
        assertEquals(View.VISIBLE, grid.visibility)
        // The progress bar is gone once the categories have loaded.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_load_images).visibility)
        assertEquals(2, grid.numColumns)
        assertEquals(listOf("Blue", "Green", "Orange"), activity.wallpapers.map { it.name })
        assertEquals(3, grid.adapter.count)
    }

    @Test
    fun aCategoryOpensItsImagesAndAnImageOpensFullScreen() {
        val categories = Robolectric.buildActivity(WallpapersCategoryActivity::class.java).setup().get()
        // Position 1 is Green, the second of the three categories.
        grid(categories).performItemClick(null, 1, 1)
        val opened = shadowOf(categories).nextStartedActivity
        assertEquals(WallpapersActivity::class.java.name, opened.component!!.className)

        val images = Robolectric.buildActivity(WallpapersActivity::class.java, opened).setup().get()
        assertEquals("Green", images.title)
        assertEquals(3, grid(images).adapter.count)
        // Position 1 in Green is green_2.png, sent on to the full-screen view in the "image"
        // extra.
        grid(images).performItemClick(null, 1, 1)
        val image = shadowOf(images).nextStartedActivity
        assertEquals(FullScreenViewActivity::class.java.name, image.component!!.className)
        assertEquals("wallpapers/green_2.png", image.getStringExtra("image"))
    }

    @Test
    fun setAsHomeAndLockScreenWallpaper() {
        val activity = fullScreen()
        activity.findViewById<View>(R.id.btnSetWallpaper).performClick()
        assertEquals("Wallpaper set successfully.", awaitToast())
        val home = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        // Compares the top-left pixel of the stored home wallpaper with the pixel of the bitmap
        // the activity holds.
        assertEquals(activity.bitmap!!.getPixel(0, 0), home.getPixel(0, 0))

        // Without the reset, awaitToast would return the home-wallpaper toast at once.
        ShadowToast.reset()
        // The permission is granted before the lock-screen button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.btnLockWallpaper).performClick()
        assertEquals("Wallpaper set successfully.", awaitToast())
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK))
        // a copy is kept in the pictures folder, then the dialog closes
        await { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        assertTrue(File(pictures, "complockwallpaper.jpg").length() > 0)
    }

    @Test
    fun savedToTheGallery() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        fullScreen().findViewById<View>(R.id.btnSaveWallpaper).performClick()
        assertEquals("Wallpaper saved to the gallery.", awaitToast())
        // single() also fails unless exactly one insert was made.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
    }

    @Test
    fun aFailedGallerySaveClosesTheDialogAndSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Replaces the media store's provider, so the save's insert gets null back and the save
        // fails.
        Robolectric.setupContentProvider(MediaStoreThatKeepsNothing::class.java, MediaStore.AUTHORITY)
        fullScreen().findViewById<View>(R.id.btnSaveWallpaper).performClick()
        assertEquals("File not found! try again.", awaitToast())
        await { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
    }

    /** A media store whose every insert fails, answering null. */
    class MediaStoreThatKeepsNothing : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun saveWithoutStoragePermissionAsksFirstAndSavesOnlyOnceGranted() {
        val activity = fullScreen()
        activity.findViewById<View>(R.id.btnSaveWallpaper).performClick()
        // Without the permission, the save button asks for WRITE_EXTERNAL_STORAGE with request
        // code 100 instead of saving.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(100, request.requestCode)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())

        // -1 is PERMISSION_DENIED: no toast follows and nothing is inserted.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(-1))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())

        // 0 is PERMISSION_GRANTED, so the save now runs and reports success.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(0))
        assertEquals("Wallpaper saved to the gallery.", awaitToast())
    }
}
