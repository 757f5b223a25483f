/*
 * Collects tags to add and tags to remove for the editor screen and returns both as string arrays.
 * Existing items arrive in the intent and show as chips; closing one records it in tagsRemove.
 * Text that is typed and confirmed goes into tags and gets its own chip. finish always sets
 * RESULT_OK with both arrays, so leaving by Back or Up also delivers the result.
 */
package com.cyronex.screen.tags.redactor.addtags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import com.cyronex.R
import com.cyronex.databinding.ActivityAddTagsBinding
import com.cyronex.ext.createClosableAppTagChip
import com.cyronex.ext.requireText
import com.base.BaseBindingActivity

class AddTagsActivity : BaseBindingActivity<ActivityAddTagsBinding>() {
    override val layoutId: Int = R.layout.activity_add_tags

    /**
     * Newly entered tags; because this is a set, entering the same text twice yields one entry and
     * one chip.
     */
    val tags = mutableSetOf<String>()

    /**
     * Existing items whose chips the user closed, sent back under ADD_TAGS_REMOVE_RESULT_KEY.
     */
    private val tagsRemove = mutableSetOf<String>()

    companion object {
        const val ADD_TAGS_KEY = 2
        const val ADD_TAGS_RESULT_KEY = "ADD_TAGS_RESULT_KEY"
        const val ADD_TAGS_REMOVE_RESULT_KEY = "ADD_TAGS_REMOVE_RESULT_KEY"
        private const val TAG_KEY = "TAG_KEY"
        // The request code comes back to the caller's onActivityResult; RedactorTagActivity passes
        // ADD_TAGS_KEY and matches on it.
        fun start(activity: Activity, requestCode: Int, tags: List<String>) {
            val intent = Intent(activity, AddTagsActivity::class.java)
            activity.startActivityForResult(
                intent.putExtra(TAG_KEY, tags.toTypedArray()),
                requestCode
            )
        }
    }

    override fun finish() {
        val intent = Intent()
        intent.putExtra(ADD_TAGS_RESULT_KEY, tags.toTypedArray())
        intent.putExtra(ADD_TAGS_REMOVE_RESULT_KEY, tagsRemove.toTypedArray())
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        intent?.getStringArrayExtra(TAG_KEY)?.forEach {
            binding.chipGroupAddTags.apply {
                addView(context.createClosableAppTagChip(it) { view ->
                    tagsRemove.add(it)
                    removeView(view)
                })
            }
        }

        binding.imageViewAddTag.setOnClickListener {
            // Returns null when the field is empty, showing the given error message
            binding.editTextTag.requireText(R.string.empty_field)?.let {
                // add returns false for text already in tags, so a repeat adds no chip and leaves
                // the field's text in place.
                if (tags.add(it.toString())) {
                    binding.chipGroupAddTags.apply {
                        addView(context.createClosableAppTagChip(it.toString()) { view ->
                            tags.remove(it)
                            removeView(view)
                        })
                    }
                    binding.editTextTag.setText("")
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
