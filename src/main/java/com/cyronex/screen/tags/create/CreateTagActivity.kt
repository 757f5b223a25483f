/*
 * Shows a form with a tag name and a description. On the add button, both fields are checked, and
 * the view model builds and stores a DescriptionTag. RedactorTagActivity then opens with that tag,
 * and this screen finishes. The up arrow in the toolbar acts as Back.
 */
package com.cyronex.screen.tags.create

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.cyronex.R
import com.cyronex.databinding.ActivityCreateTagBinding
import com.cyronex.screen.base.InstatagActivity
import com.cyronex.screen.tags.redactor.RedactorTagActivity

import com.cyronex.ext.requireText

class CreateTagActivity: InstatagActivity<CreateTagActivityViewModel, ActivityCreateTagBinding>() {

    override val layoutId = R.layout.activity_create_tag
    override val viewModelType = CreateTagActivityViewModel::class.java

    override val fragmentHostId: Int = -1

    companion object {
        /**
         * requireActivity throws if the fragment is not attached, so call this only from an
         * attached fragment.
         */
        fun start(fragment: Fragment) = fragment.startActivity(
            Intent(fragment.requireActivity(), CreateTagActivity::class.java)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            toolbar.textViewToolbarTitle.setTextColor(
                ResourcesCompat.getColor(resources, R.color.colorWhite, theme)
            )

            setSupportActionBar(toolbar.toolbar)

            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }


            buttonAddSet.setOnClickListener {

                // Both inputs must be filled; an empty one shows R.string.empty_field and nothing
                // is stored.
                val tagName = editTextTagName.requireText(R.string.empty_field) ?: return@setOnClickListener
                val tagDescription = editTextTagDescription.requireText(R.string.empty_field) ?: return@setOnClickListener

                // The tag goes to the repository inside createTag before RedactorTagActivity
                // receives it.
                val tag = viewmodel.createTag(tagName, tagDescription)
                RedactorTagActivity.start(this@CreateTagActivity, tag)
                // Finishing drops the form from the back stack, so Back from the editor skips it.
                finish()
            }

        }
    }

    /**
     * Every item, home included, still goes to the superclass, whose return value is the result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
        }
        else -> true
    }.let { super.onOptionsItemSelected(item) }
}
