/*
 * Shows a list dialog of photo sources taken from R.array.photo_source and reports the picked
 * index to a listener. That listener is an activity-scoped view model resolved in onCreate through
 * the app's factory. Because of this, the dialog and its host share one instance.
 */
package com.cyronex.screen.cleverphoto

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyronex.App
import com.cyronex.R

abstract class PhotoSourceDialog<SVM : ViewModel> : DialogFragment() where SVM : PhotoSourceDialog.PhotoSourceChooserListener {

    interface PhotoSourceChooserListener {
        fun onCameraChoose()
        fun onGalleryChoose()
    }

    abstract val shareViewModelType: Class<SVM>
    private lateinit var shareViewModel: SVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // shareViewModel must be set here, because onCreateDialog runs after onCreate and uses it.
        // Scoping to requireActivity gives the same instance the host activity holds.
        shareViewModel = ViewModelProvider(
                requireActivity(),
                App.appComponent.viewModelFactory
        ).get(shareViewModelType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setItems(R.array.photo_source) { _, which ->
                    when (which) {
                        // Camera
                        0 -> {
                            shareViewModel.onCameraChoose()
                        }
                        // Gallery
                        1 -> {
                            shareViewModel.onGalleryChoose()
                        }
                    }
                }.create()
    }
}
