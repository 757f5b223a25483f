package com.cyronex.screen.cleverphoto

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import app.lifecycle.s
import com.cyronex.screen.base.InstategActivityViewModel
import com.cyronex.screen.billing.SubscribeManager
import e.g.e.e0.b.e.a
import e.j.z

class CleverPhotoActivityViewModel(
    application: Application,
    private val subscribeManager: SubscribeManager
) : InstategActivityViewModel(application),
        PhotoSourceDialog.PhotoSourceChooserListener {

    private val _cameraChooseEvent = z<Unit>()
    val cameraChooseEvent: z<Unit>
        get() = _cameraChooseEvent

    private val _galleryChooseEvent = z<Unit>()
    val galleryChooseEvent: z<Unit>
        get() = _galleryChooseEvent

    private val _labels = s<Pair<Uri, List<String>>>()
    val labels: LiveData<Pair<Uri, List<String>>>
        get() = _labels

    fun canLoadPhoto(parameterizedAction: ((Boolean)) -> Unit) {
        subscribeManager.canLoadPhoto(parameterizedAction)
    }

    fun loadLabels(photoUri: Uri) {
        startLoad()
        // startLoad here is matched by endLoad in each of the last two callbacks.
        e.g.e.e0.b.a.b().a().b(a.a(
                getApplication(),
                photoUri
        ))
                .f {
                    // A null label list becomes an empty one, so observers always get the URI with
                    // a non-null list.
                    _labels.m(photoUri to (it?.map { label -> label.c() }
                            .orEmpty()))
                }
                .d {
                    onError(it)
                    endLoad()
                }
                .b {
                    // subscribeManager is told about the labels before loading ends.
                    subscribeManager.onGetLabels()
                    endLoad()
                }
    }

    override fun onCameraChoose() {
        cameraChooseEvent.n()
    }

    override fun onGalleryChoose() {
        galleryChooseEvent.n()
    }
}
