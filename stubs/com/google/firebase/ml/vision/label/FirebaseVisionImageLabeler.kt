// Stand-in for com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler (firebase-ml-vision, not served
// by the registries): a plain labeller that reads the picture itself. It samples the pixels (at most about 4096)
// and gives, in this order: the dominant colours (up to three, each over 15% of the opaque pixels, confidence =
// share), "bright" or "dark" from the mean luminance, "colorful" or "monochrome" from the mean chroma, and the
// orientation ("landscape", "portrait" or "square"). The task completes at once; listeners run on the main thread.
package com.google.firebase.ml.vision.label

import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class FirebaseVisionImageLabeler internal constructor() {

    fun processImage(image: FirebaseVisionImage): Task<List<FirebaseVisionImageLabel>> = try {
        Tasks.forResult(label(image.bitmap))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun label(bitmap: Bitmap): List<FirebaseVisionImageLabel> {
        val width = bitmap.width
        val height = bitmap.height
        require(width > 0 && height > 0) { "The picture is empty" }
        val step = max(1, ceil(sqrt(width.toDouble() * height / MAX_SAMPLES)).toInt())
        val colourCounts = mutableMapOf<String, Int>()
        val hsv = FloatArray(3)
        var samples = 0
        var luminanceSum = 0.0
        var chromaSum = 0.0
        for (y in step / 2 until height step step) {
            for (x in step / 2 until width step step) {
                val pixel = bitmap.getPixel(x, y)
                if (Color.alpha(pixel) < 128) continue
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)
                samples++
                luminanceSum += (0.299 * red + 0.587 * green + 0.114 * blue) / 255
                chromaSum += (max(red, max(green, blue)) - min(red, min(green, blue))) / 255.0
                Color.colorToHSV(pixel, hsv)
                val colour = colourName(hsv[0], hsv[1], hsv[2])
                colourCounts[colour] = (colourCounts[colour] ?: 0) + 1
            }
        }

        val labels = mutableListOf<FirebaseVisionImageLabel>()
        if (samples > 0) {
            colourCounts.map { (colour, count) -> colour to count.toFloat() / samples }
                .filter { it.second >= MIN_COLOUR_SHARE }
                .sortedByDescending { it.second }
                .take(MAX_COLOURS)
                .forEach { (colour, share) -> labels += FirebaseVisionImageLabel(colour, share) }
            val luminance = (luminanceSum / samples).toFloat()
            when {
                luminance >= BRIGHT -> labels += FirebaseVisionImageLabel("bright", luminance)
                luminance <= DARK -> labels += FirebaseVisionImageLabel("dark", 1 - luminance)
            }
            val chroma = (chromaSum / samples).toFloat()
            when {
                chroma >= COLOURFUL -> labels += FirebaseVisionImageLabel("colorful", min(1f, chroma / COLOURFUL / 2))
                chroma <= MONOCHROME -> labels += FirebaseVisionImageLabel("monochrome", 1 - chroma)
            }
        }
        val aspect = width.toFloat() / height
        val orientation = when {
            aspect > SQUARE_TOLERANCE -> "landscape"
            aspect < 1 / SQUARE_TOLERANCE -> "portrait"
            else -> "square"
        }
        labels += FirebaseVisionImageLabel(orientation, 1f)
        return labels
    }

    /** A plain colour name for a hue (0..360), saturation and value (0..1). */
    private fun colourName(hue: Float, saturation: Float, value: Float): String = when {
        value < 0.2f -> "black"
        saturation < 0.15f -> if (value > 0.85f) "white" else "gray"
        hue < 15f || hue >= 345f -> "red"
        hue < 45f -> if (value < 0.6f) "brown" else "orange"
        hue < 70f -> "yellow"
        hue < 165f -> "green"
        hue < 195f -> "turquoise"
        hue < 255f -> "blue"
        hue < 290f -> "purple"
        else -> "pink"
    }

    private companion object {
        const val MAX_SAMPLES = 4096
        const val MAX_COLOURS = 3
        const val MIN_COLOUR_SHARE = 0.15f
        const val BRIGHT = 0.65f
        const val DARK = 0.35f
        const val COLOURFUL = 0.45f
        const val MONOCHROME = 0.08f
        const val SQUARE_TOLERANCE = 1.15f
    }
}
