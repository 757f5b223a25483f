// Stand-in for com.google.firebase.ml.vision.common.FirebaseVisionImage (firebase-ml-vision, not served by the
// registries): a picture to label, decoded from a content or file Uri.
package com.google.firebase.ml.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

class FirebaseVisionImage private constructor(internal val bitmap: Bitmap) {

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, imageUri: Uri): FirebaseVisionImage {
            val stream = context.contentResolver.openInputStream(imageUri)
                ?: throw IOException("Cannot open $imageUri")
            val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("$imageUri is not a picture")
            return FirebaseVisionImage(bitmap)
        }
    }
}
