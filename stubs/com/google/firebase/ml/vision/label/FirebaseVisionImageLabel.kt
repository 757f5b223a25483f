// Stand-in for com.google.firebase.ml.vision.label.FirebaseVisionImageLabel (firebase-ml-vision, not served by
// the registries): one label of a picture with how strongly the picture shows it (0..1).
package com.google.firebase.ml.vision.label

class FirebaseVisionImageLabel internal constructor(
    val text: String,
    val confidence: Float,
) {
    override fun toString(): String = "FirebaseVisionImageLabel(text=$text, confidence=$confidence)"
}
