/*
 * Robolectric tests for the photo screen and the photo tags screen it leads to. Helpers write
 * SubscribeManager's preference keys in "App_SP" to set how many uses a day already had, open the
 * screen, tap the upload button and rows in the source dialog, and write a small red PNG as the
 * picked or captured picture. A chosen source starts an activity for a result. Feeding that result
 * back makes the screen start CleverPhotoTagsActivity with the picture URI as data and its labels
 * under CLEVER_PHOTO_KEY. Past the limit, the upload button starts the paywall instead, depending
 * on the backend's monetization. tearDown clears that monetization, so a value set by splash()
 * does not carry into the next test.
 */
package com.cyronex.screen.cleverphoto

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.AppTestKit
import com.cyronex.R
import com.cyronex.screen.billing.BillingActivity
import com.cyronex.screen.splash.SplashActivity
import com.cyronex.screen.tags.cleverphoto.CleverPhotoTagsActivity
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleverPhotoActivityTest {

    /**
     * Getters, so the application and its preferences are read at each use inside a test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("App_SP", Context.MODE_PRIVATE)
    /**
     * Milliseconds in one hour: 60 × 60 × 1000 = 3,600,000.
     */
    private val hour = 60 * 60 * 1000L

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() {
        AppTestKit.backend.monetization = null
        AppTestKit.tearDown()
    }

    /** The photo uses SubscribeManager reads: the first and the last use so many hours ago, [count] that day. */
    private fun used(firstHoursAgo: Long, lastHoursAgo: Long, count: Int) {
        // Both times are relative to now. For example, used(1, 1, 2) stores first and last use as
        // now − 3,600,000 ms with a count of 2. commit() writes synchronously, so the values exist
        // before the screen is opened.
        val now = System.currentTimeMillis()
        prefs.edit().putLong("subscribe_manager.first_use", now - firstHoursAgo * hour)
            .putLong("subscribe_manager.last_use", now - lastHoursAgo * hour)
            .putInt("subscribe_manager.use_count", count).commit()
    }

    private fun open() = Robolectric.buildActivity(CleverPhotoActivity::class.java).setup().get()

    private fun CleverPhotoActivity.sourceDialog() =
        (supportFragmentManager.findFragmentByTag("CleverPhotoSourceDialog") as DialogFragment?)?.dialog as AlertDialog?

    /** Taps the upload button; the source dialog, or null when another screen was started instead. */
    private fun CleverPhotoActivity.upload(): AlertDialog? {
        findViewById<View>(R.id.buttonUploadPhoto).performClick()
        // The upload can end in either a dialog or a started screen, so the test waits for
        // whichever comes first. If a screen started, the dialog lookup below returns null.
        AppTestKit.idleUntil { sourceDialog() != null || shadowOf(this).peekNextStartedActivity() != null }
        return sourceDialog()
    }

    private fun AlertDialog.choose(position: Int) {
        // Clicks the row view the adapter builds for that position, as a tap would, then waits
        // until the dialog has closed.
        listView.performItemClick(listView.adapter.getView(position, null, listView), position, position.toLong())
        AppTestKit.idleUntil { !isShowing }
    }

    /**
     * The 60×40 red bitmap is written as PNG; PNG is lossless, so the quality argument has no
     * effect.
     */
    private fun picture(file: File) = file.outputStream().use {
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Labels the stand-in computes for the red landscape [picture]. */
    private val redLandscape = listOf("red", "dark", "colorful", "landscape")

    /** The intent of the photo tags screen, once this screen has started it. */
    private fun CleverPhotoActivity.openedTags(): Intent {
        val tags = CleverPhotoTagsActivity::class.java.name
        // The test peeks, without consuming, until the next started screen is the tags screen, and
        // then takes that intent off the queue.
        AppTestKit.idleUntil { shadowOf(this).peekNextStartedActivity()?.component?.className == tags }
        return shadowOf(this).nextStartedActivity
    }

    /** Runs the splash against a backend whose ad config has [monetization]. */
    private fun splash(monetization: String) {
        // The monetization is set before the splash runs, so the splash reads the config that
        // carries it.
        AppTestKit.backend.monetization = monetization
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppTestKit.idleUntil { AppTestKit.startedActivity(splash) != null }
    }

    /**
     * Every child must be a Chip; any other view makes the cast throw.
     */
    private fun chips(group: ChipGroup) = group.children.map { (it as Chip).text.toString() }.toList()

    @Test
    fun aGalleryPictureOpensPhotoTagsWithItsLabelsAndCountsTheUse() {
        val photo = open()
        val dialog = photo.upload()!!
        assertEquals("Gallery", dialog.listView.adapter.getItem(1))
        dialog.choose(1)
        // Gallery starts an activity for result with request code 13. The intent carries an
        // ACTION_PICK intent inside EXTRA_INTENT.
        val picker = shadowOf(photo).nextStartedActivityForResult
        assertEquals(13, picker.requestCode)
        assertEquals(Intent.ACTION_PICK, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        val file = File(app.cacheDir, "picked.png").also(::picture)
        // The picked picture comes back as a file URI in the result data.
        shadowOf(photo).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        val tags = photo.openedTags()
        assertEquals(Uri.fromFile(file), tags.data)
        assertEquals(redLandscape, tags.getStringArrayExtra("CLEVER_PHOTO_KEY")!!.toList())
        // The use is counted after the tags screen is started, so the count is waited for rather
        // than read at once.
        AppTestKit.idleUntil { prefs.getInt("subscribe_manager.use_count", 0) == 1 }

        // The tags screen is built from the exact intent this screen sent; its chips show the same
        // labels, and its image loads asynchronously.
        val shown = Robolectric.buildActivity(CleverPhotoTagsActivity::class.java, tags).setup().get()
        assertEquals(redLandscape, chips(shown.findViewById(R.id.chipGroupTags)))
        AppTestKit.idleUntil { shown.findViewById<ImageView>(R.id.image_view_clever_photo).drawable != null }
    }

    @Test
    fun grantingTheCameraStartsTheCaptureIntoAContentUriAndItsPictureIsLabelledInANewProcess() {
        // An activity is registered for ACTION_IMAGE_CAPTURE with the default category, so the
        // screen finds a camera app to start.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The controller is kept so the same screen can be recreated in a new process later.
        val screen = Robolectric.buildActivity(CleverPhotoActivity::class.java).setup()
        val photo = screen.get()
        photo.upload()!!.choose(0)
        // Choosing the camera (row 0) first asks for the CAMERA permission.
        val asked = shadowOf(photo).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        // The permission is granted in the shadow and the result is then delivered by hand, so the
        // screen's own callback handles it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        val capture = shadowOf(photo).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture is told to write to a content URI of the app's own authority, not to a file
        // URI.
        assertEquals("content", output.scheme)
        assertEquals("com.cyronex", output.authority)

        // the camera app writes the picture to the URI it was given
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        picture(file)
        // the system ended the app's process while the camera was in front
        val restored = AppTestKit.restoreInNewProcess(screen)
        // The result data is null, as the camera only writes to EXTRA_OUTPUT. The restored screen
        // still has to find the picture in order to label it.
        shadowOf(restored).receiveResult(capture.intent, Activity.RESULT_OK, null)
        assertEquals(redLandscape, restored.openedTags().getStringArrayExtra("CLEVER_PHOTO_KEY")!!.toList())
    }

    @Test
    fun pastTheDaysLimitOpensThePaywallAndAPurchaseRestartsTheScreen() {
        // Two uses one hour ago fill the day, so the next upload goes to the paywall rather than
        // the dialog.
        used(firstHoursAgo = 1, lastHoursAgo = 1, count = 2)
        val photo = open()
        assertNull(photo.upload())
        val paywall = shadowOf(photo).nextStartedActivityForResult
        assertEquals(BillingActivity::class.java.name, paywall.intent.component!!.className)
        // The paywall is started for a result with request code 14, and the SDK's stored placement
        // is set to 6.
        assertEquals(14, paywall.requestCode)
        assertEquals(6, get<InAppLab>(InAppLab::class.java).prefsSdk.placement)

        // RESULT_OK from the paywall makes the screen start a fresh CleverPhotoActivity and finish
        // itself.
        shadowOf(photo).receiveResult(paywall.intent, Activity.RESULT_OK, null)
        assertEquals(CleverPhotoActivity::class.java, AppTestKit.startedActivity(photo))
        assertTrue(photo.isFinishing)
    }

    @Test
    fun overTheLimitNoneStillOffersTheSourcesAndRewardedWithoutAnAdOpensThePaywall() {
        used(firstHoursAgo = 1, lastHoursAgo = 1, count = 2)
        // With the same full day, "NONE" still shows the source dialog, while "REWARDED" starts
        // the paywall; the prefs written by used() stay across both splash runs.
        splash("NONE")
        assertNotNull(open().upload())
        splash("REWARDED")
        val photo = open()
        assertNull(photo.upload())
        assertEquals(BillingActivity::class.java, AppTestKit.startedActivity(photo))
    }

    @Test
    fun photoTagsEditsItsChipsThroughAddTagsKeepsThemInANewProcessAndCopiesThemAsHashtags() {
        val photo = open()
        // The tags screen is started directly with a URI paired with three labels, and its
        // controller is kept for the process restore.
        CleverPhotoTagsActivity.start(photo, Uri.fromFile(File(app.cacheDir, "photo.png").also(::picture)) to
            listOf("red", "dark", "landscape"))
        val tagsScreen = Robolectric.buildActivity(CleverPhotoTagsActivity::class.java, shadowOf(photo).nextStartedActivity)
            .setup()
        var tags = tagsScreen.get()
        val group = tags.findViewById<ChipGroup>(R.id.chipGroupTags)
        (group.getChildAt(2) as Chip).performCloseIconClick()

        tags.findViewById<View>(R.id.chipAddTag).performClick()
        val request = shadowOf(tags).nextStartedActivityForResult
        // The add-tags screen is started for a result with request code 2 and receives the chips
        // as they are now.
        assertEquals(2, request.requestCode)
        val add = Robolectric.buildActivity(AddTagsActivity::class.java, request.intent).setup().get()
        assertEquals(listOf("red", "dark"), chips(add.binding.chipGroupAddTags))
        (add.binding.chipGroupAddTags.getChildAt(1) as Chip).performCloseIconClick()
        add.binding.editTextTag.setText("sea")
        add.binding.imageViewAddTag.performClick()
        add.finish()
        shadowOf(tags).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertEquals(listOf("red", "sea"), chips(group))
        // the edits outlive the screen's process
        tags = AppTestKit.restoreInNewProcess(tagsScreen)
        assertEquals(listOf("red", "sea"), chips(tags.findViewById(R.id.chipGroupTags)))

        tags.findViewById<View>(R.id.button_copy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // Copy joins the chips, each with a leading #, separated by spaces.
        assertEquals("#red #sea", clip)
        assertEquals("Hashtags copied", ShadowToast.getTextOfLatestToast())
    }
}
