// Stand-in for com.google.firebase.ml.vision.FirebaseVision (firebase-ml-vision, not served by the
// registries): hands out the on-device image labeller.
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler

class FirebaseVision private constructor() {

    val onDeviceImageLabeler: FirebaseVisionImageLabeler
        get() = FirebaseVisionImageLabeler()

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
