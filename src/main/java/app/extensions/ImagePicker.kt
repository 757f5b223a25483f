package app.extensions

import android.app.Activity
import android.content.Intent

/**
 * Запуск стандартной фотогалереи с заданным заголовком диалогового окна и кодом результата
 */
fun Activity.startImagePicker(titleResourceId: Int, requestCode: Int) {
    val title = getString(titleResourceId)
    launchImagePicker(title, requestCode)
}

fun Activity.launchImagePicker(title: String, requestCode: Int) {
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_PICK
    startActivityForResult(
        Intent.createChooser(intent, title),
        requestCode
    )
}
