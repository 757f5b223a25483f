/*
 * Shows a photo with its tags as closable chips and lets the user edit and copy those tags. The
 * tags list is the single source of truth: onCreate loads it from saved state or the launch
 * intent, then changeTags, addChip and the result handler keep it in step with chipGroupTags.
 * onSaveInstanceState writes it back. The list is sent to AddTagsActivity, which returns removed
 * and added tags. The copy button passes the tags, each prefixed with "#", to
 * InstaClipboard.copyTagsAndGoToInstagram.
 */
package com.cyronex.screen.tags.cleverphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.forEach

import com.google.android.material.chip.Chip
import com.cyronex.GlideApp
import com.cyronex.InstaClipboard
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.databinding.ActivityCleverPhotoTagsBinding
import com.cyronex.ext.createClosableAppTagChip
import com.cyronex.screen.base.InstatagActivity
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity

class CleverPhotoTagsActivity :
    InstatagActivity<CleverPhotoTagsViewModel,
            ActivityCleverPhotoTagsBinding>() {

    override val layoutId = R.layout.activity_clever_photo_tags
    override val viewModelType = CleverPhotoTagsViewModel::class.java
    // Data binding variable id of the view model
    override val variableId = BR.viewmodel

    override val fragmentHostId: Int = -1

    companion object {
        /**
         * One key serves both the launch intent extra and the saved instance state bundle, so
         * onCreate reads either source under the same name.
         */
        private const val TAGS_KEY = "CLEVER_PHOTO_KEY"
        /**
         * Puts the photo Uri in the intent data and the tags in a String array extra, which
         * onCreate reads back.
         */
        fun start(
            context: Context,
            data: kotlin.Pair<Uri, List<String>>
        ) = context.startActivity(Intent(context, CleverPhotoTagsActivity::class.java).apply {
            setData(data.first)
            putExtra(TAGS_KEY, data.second.toTypedArray())
        })
    }

    /**
     * Each chip in chipGroupTags mirrors one entry. This list is what gets saved, sent to
     * AddTagsActivity and copied.
     */
    private val tags = mutableListOf<String>()

    /**
     * Runs the block on the list at once; every change to the list in this class goes through
     * here.
     */
    private fun changeTags(block: (MutableList<String>) -> Unit) {
        block(tags)
    }


    /**
     * MutableList.remove drops only the first matching entry, so if a tag is duplicated one copy
     * stays.
     */
    private fun removeTag(tag: String) = changeTags { it.remove(tag) }


    private fun addTags(addedTags: List<String>) {
        changeTags { it.addAll(addedTags) }
        addChips(addedTags)
    }

    /**
     * The close action removes the tag from the list and removes the view handed to the callback
     * from the group, keeping both in step.
     */
    private fun addChip(tag: String) = with(binding.chipGroupTags) {
        addView(
            context.createClosableAppTagChip(tag) {
                this@CleverPhotoTagsActivity.removeTag(tag)
                removeView(it)
            }
        )
    }

    private fun addChips(tags: List<String>) = tags.forEach { addChip(it) }

    /**
     * Removals run before additions, so a tag found in both results ends up present again, as a
     * new chip at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Result of AddTagsActivity, started with request code ADD_TAGS_KEY
        if (requestCode == AddTagsActivity.ADD_TAGS_KEY && resultCode == Activity.RESULT_OK) {

            // Remove tag
            val removedTags = data?.getStringArrayExtra("ADD_TAGS_REMOVE_RESULT_KEY")
                ?.toList()
                .orEmpty()

            // Every child of chipGroupTags is cast to Chip, so the group must hold only chips.
            // Each chip whose text matches is collected and removed after the loop, so the group
            // is not changed while it is being iterated.
            if (removedTags.isNotEmpty()) {
                val removedChips = mutableSetOf<View>()
                removedTags.forEach { tag ->
                    removeTag(tag)
                    binding.chipGroupTags.forEach { chip ->
                        if ((chip as Chip).text == tag) {
                            removedChips.add(chip)
                        }
                    }
                }
                removedChips.forEach { binding.chipGroupTags.removeView(it) }
            }

            // Add tag
            val addedTags = data?.getStringArrayExtra("ADD_TAGS_RESULT_KEY")
                ?.toList()
                .orEmpty()

            if (addedTags.isNotEmpty()) {
                addTags(addedTags)
            }
        }

        // The superclass gets every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation of the screen, recreation included.
        viewmodel.onAppStart()

        binding.apply {

            toolbar.textViewToolbarTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.colorWhite, theme)
            )

            setSupportActionBar(toolbar.toolbar)

            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }

            intent?.apply {
                // Without a data Uri, Glide is given Uri.EMPTY rather than null.
                val photoUri = data ?: Uri.EMPTY
                // Example: launched with [a, b], the user removes b and rotates. The saved [a] is
                // used instead of the extra, so one chip is built.
                tags.clear()
                // A recreated screen keeps the tags as the user left them.
                (savedInstanceState?.getStringArray(TAGS_KEY) ?: getStringArrayExtra(TAGS_KEY))?.apply { tags.addAll(this) }
                GlideApp.with(imageViewCleverPhoto).load(photoUri).into(imageViewCleverPhoto)
                addChips(tags)
            }

            // Request code ADD_TAGS_KEY must match the check in onActivityResult.
            chipAddTag.setOnClickListener { AddTagsActivity.start(this@CleverPhotoTagsActivity, AddTagsActivity.ADD_TAGS_KEY, tags) }
            buttonCopy.setOnClickListener {
                InstaClipboard.copyTagsAndGoToInstagram(
                  this@CleverPhotoTagsActivity,
                  tags.map { "#$it" }
                )
            }
        }
    }

    /**
     * After recreation, onCreate reads this copy in place of the intent extra.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArray(TAGS_KEY, tags.toTypedArray())
    }

    /**
     * The up arrow acts as Back. Every item, home included, is then passed to the superclass, and
     * its return value is the result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> onBackPressed()
        else -> true
    }.let { super.onOptionsItemSelected(item) }
}
