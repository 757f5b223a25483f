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

import e.j.c0.b_2

class CreateTagActivity: InstatagActivity<CreateTagActivityViewModel, ActivityCreateTagBinding>() {

    override val layoutId = R.layout.activity_create_tag
    override val viewModelType = CreateTagActivityViewModel::class.java

    override val fragmentHostId: Int = -1

    companion object {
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

                // Both inputs pass through b_2.a with R.string.empty_field and are then turned
                // into plain strings.
                val tagName = b_2.a(editTextTagName, R.string.empty_field).toString()
                val tagDescription = b_2.a(editTextTagDescription, R.string.empty_field).toString()

                // The tag is stored by the view model before the editor opens, so it exists even
                // if nothing is edited there.
                val tag = viewmodel.createTag(tagName, tagDescription)
                RedactorTagActivity.start(this@CreateTagActivity, tag)
                // Finishing here means Back from the editor skips this form.
                finish()
            }

        }
    }

    /**
     * The value of the when is dropped; super decides the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
        }
        else -> true
    }.let { super.onOptionsItemSelected(item) }
}
