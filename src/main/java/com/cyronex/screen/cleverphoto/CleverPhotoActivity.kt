/*
 * Lets the user take or pick a photo, has it labeled, and then opens the tag screen with the photo
 * and its labels. The upload button first asks the view model whether a photo may be loaded.
 * Depending on the answer and the monetization mode, it shows the source dialog, a rewarded ad or
 * the billing screen. A choice in the dialog reaches the shared view model, which fires one-shot
 * events that this activity observes. The camera path writes into a temp file whose URI is kept in
 * photoUri and saved with the state. The gallery path starts a picker. Both results feed
 * loadLabels, and the labels LiveData then starts CleverPhotoTagsActivity.
 */
package com.cyronex.screen.cleverphoto

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import client.boonbon.boonbonsdk.InAppLab
import com.cyronex.R
import com.cyronex.databinding.ActivityCleverPhotoBinding
import com.cyronex.screen.base.InstatagActivity
import com.cyronex.screen.billing.BillingActivity
import com.cyronex.screen.tags.cleverphoto.CleverPhotoTagsActivity
import app.extensions.startImagePicker
import com.cyronex.ext.checkPermissions
import org.koin.android.ext.android.inject
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CleverPhotoActivity : InstatagActivity<CleverPhotoActivityViewModel, ActivityCleverPhotoBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CleverPhotoActivity::class.java))
        }

        /**
         * Each request code is distinct so onRequestPermissionsResult and onActivityResult can
         * route on it; the literal 14 used for billing differs from all of them.
         */
        private const val CAMERA_PERMISSION_CODE = 11
        private const val GALLERY_PERMISSION_CODE = 15
        private const val CAMERA_DATA_CODE = 12
        private const val GALLERY_DATA_CODE = 13
        private const val PHOTO_URI_KEY = "PHOTO_URI_KEY"
    }

    override val layoutId: Int = R.layout.activity_clever_photo
    override val viewModelType: Class<CleverPhotoActivityViewModel> = CleverPhotoActivityViewModel::class.java
    override val fragmentHostId: Int = -1

    private val inAppLab by inject<InAppLab>()
    /**
     * Uri.EMPTY means no capture file is pending; a camera result that arrives while it is still
     * EMPTY is ignored.
     */
    private var photoUri: Uri = Uri.EMPTY

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera may outlive this process; the capture's URI comes back with the state.
        outState.putParcelable(PHOTO_URI_KEY, photoUri)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp only names the file; createTempFile adds its own unique digits, so two
        // captures in the same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir can return null, in which case createTempFile falls back to the
        // default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // The error goes to the view model and photoFile becomes null, so no camera
                    // intent is started.
                    viewmodel.onError(ex)
                    null
                }

                photoFile?.also { file ->
                    photoUri = FileProvider.getUriForFile(
                            this,
                            packageName,
                            file
                    )

                    // With EXTRA_OUTPUT the camera writes the full image into the file, so the
                    // result intent carries no image and the camera branch of onActivityResult
                    // reads photoUri instead.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(takePictureIntent, CAMERA_DATA_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returned from the billing screen after a purchase
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            // Relaunches this screen and closes the current one. Execution then falls through; no
            // branch of the when matches 14, so the call reaches super.
            CleverPhotoActivity.start(this)
            finish()
        }
        // Results that are not OK, including cancellations, return before super.onActivityResult
        // is called.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CAMERA_DATA_CODE -> {
                if (photoUri != Uri.EMPTY) {
                    viewmodel.loadLabels(photoUri)
                }
            }
            GALLERY_DATA_CODE -> {
                // A gallery result without a data URI returns here, which also skips super.
                val uri = data?.data ?: return
                viewmodel.loadLabels(uri)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the URI lets a camera result that arrives after the activity is recreated
        // still find the captured file.
        photoUri = savedInstanceState?.getParcelable(PHOTO_URI_KEY) ?: Uri.EMPTY

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let { bar ->
            bar.setDisplayShowTitleEnabled(false)
            bar.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setTitle(getString(R.string.create_set))
        binding.toolbar.textViewToolbarTitle
                .setTextColor(ResourcesCompat.getColor(
                        resources,
                        R.color.colorWhite,
                        theme
                ))
        val buttonUploadPhoto = findViewById<AppCompatButton>(R.id.buttonUploadPhoto)
        buttonUploadPhoto.setOnClickListener {
            // The answer arrives through a callback, so the branching below runs whenever
            // SubscribeManager reports it. If `can` is true or monetization is "NONE", the dialog
            // opens. If monetization is "REWARDED", an ad is shown: success opens the dialog and
            // failure opens billing. In any other mode, `can` being false opens billing.
            viewmodel.canLoadPhoto { can ->
                if (can || inAppLab.consentInfo.monetization == "NONE") {
                    CleverPhotoSourceDialog.show(
                            supportFragmentManager
                    )
                } else {
                    when (inAppLab.consentInfo.monetization) {
                        "REWARDED" -> {
                            inAppLab.showAd(this, 20) { result ->
                                when (result) {
                                    true -> {
                                        CleverPhotoSourceDialog.show(
                                                supportFragmentManager
                                        )
                                    }
                                    false -> {
                                        // The placement value is set before billing starts with
                                        // request code 14, which onActivityResult checks on
                                        // return.
                                        inAppLab.prefsSdk.placement = 6
                                        BillingActivity.startForResult(this, 14)
                                    }
                                }
                            }
                        }
                        else -> {
                            when (can) {
                                false -> {
                                    inAppLab.prefsSdk.placement = 6
                                    BillingActivity.startForResult(this, 14)
                                }
                                else -> CleverPhotoSourceDialog.show(
                                        supportFragmentManager
                                )
                            }
                        }
                    }
                }
            }
        }
        // When checkPermissions returns false, the capture starts later from
        // onRequestPermissionsResult under CAMERA_PERMISSION_CODE instead.
        viewmodel.cameraChooseEvent.observe(this) {
            // The camera writes into this app's own files, so only CAMERA is needed.
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if (checkPermissions(permissions, CAMERA_PERMISSION_CODE)) {
                dispatchTakePictureIntent()
            }
        }
        viewmodel.galleryChooseEvent.observe(this) {
            // The picker hands back a readable URI, so no permission is needed.
            val permissions = arrayOf<String>()
            if (checkPermissions(permissions, GALLERY_PERMISSION_CODE)) {
                startImagePicker(
                        R.string.photo_source_title,
                        GALLERY_DATA_CODE
                )
            }
        }
        viewmodel.labels.observe(this) {
            // A null labels value is skipped, so no tag screen opens.
            it ?: return@observe
            // The result of showAdIfNeeded is ignored, so the tag screen opens with the (URI,
            // labels) pair whatever that result is.
            inAppLab.showAdIfNeeded(this, 8) { _ ->
                CleverPhotoTagsActivity.start(this, it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like back; super is still called and its result
            // returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                // Only the missing permissions were asked for; all of them must come back granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    dispatchTakePictureIntent()
                }
            }
            GALLERY_PERMISSION_CODE -> {
                // The picker starts only if exactly two results come back and both are granted.
                if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startImagePicker(
                            R.string.photo_source_title,
                            GALLERY_DATA_CODE
                    )
                }
            }
        }
    }

    /**
     * Binds the generic source dialog to CleverPhotoActivityViewModel, so a choice reaches the
     * view model scoped to the hosting activity, which this activity observes.
     */
    class CleverPhotoSourceDialog : PhotoSourceDialog<CleverPhotoActivityViewModel>() {

        companion object {
            /**
             * The simple class name serves as the fragment tag.
             */
            fun show(fragmentManager: FragmentManager) {
                CleverPhotoSourceDialog().show(
                        fragmentManager,
                        CleverPhotoSourceDialog::class.java.simpleName
                )
            }
        }

        override val shareViewModelType: Class<CleverPhotoActivityViewModel>
            get() = CleverPhotoActivityViewModel::class.java
    }
}
