package com.cyronex.screen.cleverphoto

import android.app.Dialog
import android.os.Bundle
import c.b.k.c_2
import c.n.d.d_2
import app.lifecycle.a0
import app.lifecycle.b0
import com.cyronex.App
import com.cyronex.R

abstract class PhotoSourceDialog<SVM : a0> : d_2() where SVM : PhotoSourceDialog.PhotoSourceChooserListener {

    interface PhotoSourceChooserListener {
        fun onCameraChoose()
        fun onGalleryChoose()
    }

    abstract val shareViewModelType: Class<SVM>
    private lateinit var shareViewModel: SVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to be set here: onCreate runs before onCreateDialog, so the lateinit is ready before
        // any click reads it. requireActivity throws when the dialog is detached.
        shareViewModel = b0(
                requireActivity(),
                App.appComponent.viewModelFactory
        ).a(shareViewModelType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return c_2.a(requireContext())
                .f(R.array.photo_source) { _, which ->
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
                }.a()
    }
}
