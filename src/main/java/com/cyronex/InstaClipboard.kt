/*
 * Copies hashtags to the clipboard and offers to open Instagram. copyTagsAndGoToInstagram always
 * copies first. If the Instagram package is installed, a dialog asks the user, and the positive
 * button calls goToInstagram. Otherwise only a toast confirms the copy. The Fragment overload
 * passes its activity to this flow, and requireActivity throws if the fragment is not attached.
 */
package com.cyronex

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import client.boonbon.boonbonsdk.utilities.ext.showToast

object InstaClipboard {
    fun copyTags(context: Context, tags: List<String>) {
        //запись тегов в буфер обмена
        val clip = ClipData.newPlainText("", tags.joinToString(" "))
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
    }

    fun copyTagsAndGoToInstagram(fragment: Fragment, tags: List<String>) {
        copyTagsAndGoToInstagram(fragment.requireActivity(), tags)
    }

    fun goToInstagram(activity: Activity) {
        // The result is null when the package has no launchable activity, and then nothing
        // happens.
        val launchIntent =
            activity.packageManager.getLaunchIntentForPackage("com.instagram.android")
                ?: return
        if (launchIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(launchIntent)
        }
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm: PackageManager = context.packageManager
        return try {
            // Only the lookup's success matters; a NameNotFoundException means the package is not
            // installed.
            pm.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun copyTagsAndGoToInstagram(activity: Activity, tags: List<String>) {
        copyTags(activity, tags)
        if (isAppInstalled(activity, "com.instagram.android")) {
            AlertDialog.Builder(
                activity,
                R.style.Theme_MaterialComponents_Light_Dialog_Alert
            )
                .setMessage(R.string.success_copy_hashtags_goto_insagram_message)
                .setNegativeButton(R.string.not_now) { dialogInterface: DialogInterface?, i: Int -> }
                .setPositiveButton(R.string.yes) { dialog: DialogInterface?, which: Int ->
                    goToInstagram(
                        activity
                    )
                }
                .show()
        } else {
            activity.showToast(R.string.success_copy_hashtags_message)
        }
    }
}
