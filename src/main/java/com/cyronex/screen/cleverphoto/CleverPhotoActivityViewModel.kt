/*
 * Backs the clever-photo screen. It passes the photo quota check to SubscribeManager and turns
 * source-dialog choices into one-shot events. It also runs Firebase on-device image labeling on a
 * URI and publishes the photo together with its label texts.
 */
package com.cyronex.screen.cleverphoto

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyronex.screen.base.InstategActivityViewModel
import com.cyronex.screen.billing.SubscribeManager
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import app.events.SingleLiveEvent

class CleverPhotoActivityViewModel(
    application: Application,
    private val subscribeManager: SubscribeManager
) : InstategActivityViewModel(application),
        PhotoSourceDialog.PhotoSourceChooserListener {

    private val _cameraChooseEvent = SingleLiveEvent<Unit>()
    val cameraChooseEvent: SingleLiveEvent<Unit>
        get() = _cameraChooseEvent

    private val _galleryChooseEvent = SingleLiveEvent<Unit>()
    val galleryChooseEvent: SingleLiveEvent<Unit>
        get() = _galleryChooseEvent

    private val _labels = MutableLiveData<Pair<Uri, List<String>>>()
    val labels: LiveData<Pair<Uri, List<String>>>
        get() = _labels

    fun canLoadPhoto(parameterizedAction: ((Boolean)) -> Unit) {
        subscribeManager.canLoadPhoto(parameterizedAction)
    }

    fun loadLabels(photoUri: Uri) {
        startLoad()
        // startLoad here is matched by one endLoad: on failure, or after the labels on success.
        FirebaseVision.getInstance().onDeviceImageLabeler.processImage(FirebaseVisionImage.fromFilePath(
                getApplication(),
                photoUri
        ))
                .addOnSuccessListener {
                    // A null result becomes an empty list; the URI travels with the labels so
                    // observers know which photo they describe.
                    _labels.value = (photoUri to (it?.map { label -> label.text }
                            .orEmpty()))
                }
                .addOnFailureListener {
                    onError(it)
                    endLoad()
                }
                .addOnSuccessListener {
                    subscribeManager.onGetLabels()
                    endLoad()
                }
    }

    override fun onCameraChoose() {
        // Assigning value requires the main thread, which is where the dialog's click callback
        // runs.
        cameraChooseEvent.value = Unit
    }

    override fun onGalleryChoose() {
        galleryChooseEvent.value = Unit
    }
}
