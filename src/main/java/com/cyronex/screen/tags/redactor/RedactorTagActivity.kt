/*
 * Lets the user edit the item list of one DescriptionTag, showing each item as a closable chip in
 * chipGroupTags. The tag arrives as a parcelable extra and is kept across recreation through
 * onSaveInstanceState. changeTags replaces it with copies whenever a chip is closed or
 * AddTagsActivity returns additions and removals. Closing the screen hands the final tag to the
 * view model for storage, and the copy button sends the items as hashtags to InstaClipboard.
 */
package com.cyronex.screen.tags.redactor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cyronex.InstaClipboard
import com.cyronex.R
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.databinding.ActivityRedactorTagBinding
import com.cyronex.ext.createClosableAppTagChip
import com.cyronex.screen.base.InstatagActivity
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity.Companion.ADD_TAGS_KEY
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity.Companion.ADD_TAGS_REMOVE_RESULT_KEY
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity.Companion.ADD_TAGS_RESULT_KEY

class RedactorTagActivity :
    InstatagActivity<RedactorTagActivityViewModel, ActivityRedactorTagBinding>() {

    override val layoutId: Int = R.layout.activity_redactor_tag

    override val viewModelType: Class<RedactorTagActivityViewModel> =
        RedactorTagActivityViewModel::class.java

    override val fragmentHostId: Int
        get() = -1

    /**
     * Both start overloads use this same key string literally, so the extra they set is the one
     * onCreate reads.
     */
    private val TAG_KEY = "TAG_KEY"

    companion object {
        /**
         * The tag must be Parcelable to travel as the extra; the Fragment overload builds the same
         * intent from the fragment's activity.
         */
        fun start(activity: Activity, tag: DescriptionTag) {
            val intent = Intent(activity, RedactorTagActivity::class.java)
            intent.putExtra("TAG_KEY", tag)
            activity.startActivity(intent)
        }

        fun start(fragment: Fragment, tag: DescriptionTag) {
            val intent = Intent(fragment.requireActivity(), RedactorTagActivity::class.java)
            intent.putExtra("TAG_KEY", tag)
            fragment.startActivity(intent)
        }
    }

    /**
     * Replaced in onCreate by the saved tag, else the intent's; changeTags swaps in new copies rather than
     * mutating it.
     */
    private var tag: DescriptionTag = DescriptionTag()

    /**
     * Closing the chip drops its text from the tag's items and removes that chip view, keeping the
     * list and the chips aligned.
     */
    private fun addChip(text: String) {
        findViewById<ChipGroup>(R.id.chipGroupTags).apply {
            addView(context.createClosableAppTagChip(text) {
                removeTag(text)
                removeView(it)
            })
        }
    }

    private fun addChips(list: List<String>) {
        list.forEach { addChip(it) }
    }

    /**
     * Items are written to the tag first and then get their chips; items already present are
     * appended again without a check.
     */
    private fun addTags(list: List<String>) {
        changeTags { addAll(list) }
        addChips(list)
    }

    /**
     * The block edits a mutable copy of the items, and the result is written back through two
     * data-class copies, so the tag is replaced rather than changed in place.
     */
    private fun changeTags(block: MutableList<String>.() -> Unit) {
        val tags = tag.tag.items.toMutableList()
        tags.block()
        tag = tag.copy(tag = tag.tag.copy(items = tags))
    }

    /**
     * remove drops only the first matching entry.
     */
    private fun removeTag(text: String) {
        changeTags { remove(text) }
    }

    /**
     * Runs on every exit, including Up, which goes through onBackPressed; the current tag is
     * stored after the activity starts finishing.
     */
    override fun finish() {
        super.finish()
        viewmodel.updateTag(tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen keeps the unsaved edits.
        tag = savedInstanceState?.getParcelable(TAG_KEY) ?: intent?.getParcelableExtra(TAG_KEY) ?: throw Exception("Need tag!")
        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.textViewTitle.text = tag.tag.theme
        addChips(tag.tag.items)

        // The chip body and its close icon both open AddTagsActivity with the current items, which
        // it shows as removable chips.
        findViewById<Chip>(R.id.chipAddTag).setOnClickListener {
            AddTagsActivity.start(this, ADD_TAGS_KEY, tag.tag.items)
        }

        findViewById<Chip>(R.id.chipAddTag).setOnCloseIconClickListener {
            AddTagsActivity.start(this, ADD_TAGS_KEY, tag.tag.items)
        }

        binding.buttonCopy.setOnClickListener {
            // Each item gets a leading "#", so ["cat", "dog"] is copied as "#cat" and "#dog".
            InstaClipboard.copyTagsAndGoToInstagram(this, tag.tag.items.map { "#$it" })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(TAG_KEY, tag)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Removals run before additions, so for items [a, b] with b closed and c added in
     * AddTagsActivity, the list becomes [a, c].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ADD_TAGS_KEY && resultCode == RESULT_OK) {
            // Chips are collected first and removed after the loop, since removing them while
            // walking child indices would shift the indices and skip views.
            val chipsToRemove = mutableSetOf<View>()
            data?.getStringArrayExtra(ADD_TAGS_REMOVE_RESULT_KEY)?.toList()
                .orEmpty().forEach {
                removeTag(it)

                findViewById<ChipGroup>(R.id.chipGroupTags).apply {
                    for (i in 0 until childCount) {
                        val view = getChildAt(i)
                        // Every child of the group is cast to Chip, and all chips with matching
                        // text are picked, while removeTag drops only one list entry.
                        if ((view as Chip).text == it)
                            chipsToRemove.add(view)
                    }
                }
            }

            chipsToRemove.forEach { findViewById<ChipGroup>(R.id.chipGroupTags).removeView(it) }

            data?.getStringArrayExtra(ADD_TAGS_RESULT_KEY)?.toList()
                .orEmpty().let {
                    if (it.isNotEmpty()) {
                        addTags(it)
                    }
                }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
