/*
 * Runs the popular-tags screen. It starts loading categories in onCreate and shows a
 * TagsCategoriesFragment through replaceFragment when they arrive. It swaps in a TagsFragment when
 * the shared MainActivityViewModel emits an open-category event. The toolbar title goes through an
 * injected SharedVM on each resume, and view model errors are only logged.
 */
package com.cyronex.screen.tags.populars

import android.os.Bundle
import android.view.View

import com.cyronex.App
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.databinding.FragmentHostBinding
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.tags.list.categories.TagsCategoriesFragment
import com.cyronex.screen.tags.list.tags.TagsFragment

import app.extensions.logError
import app.mvvm.BaseFragment

import org.koin.android.ext.android.inject

class PopularsTagFragment : BaseFragment<PopularsTagViewModel, FragmentHostBinding, MainActivityViewModel>() {

    companion object {
        fun create() = PopularsTagFragment()
    }

    private val sharedVM: SharedVM by inject()

    override val layoutId = R.layout.fragment_host

    override val viewModelType = PopularsTagViewModel::class.java

    override val variableId = BR.viewmodel

    override val shareViewModelType = MainActivityViewModel::class.java

    override fun getFragmentHostId() = binding.fragmentHost.id

    override fun getViewModelFactory() = App.appComponent.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading here rather than in onViewCreated runs it once per fragment instance, while the
        // LiveData keeps the result for any later view.
        viewmodel.loadTagsTop300()
    }


    override fun onResume() {
        super.onResume()

        sharedVM.toolbarTitleResId.value = R.string.populars
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner are dropped with the view, so a recreated view
        // receives the last categories again and rebuilds the child fragment.
        viewmodel.tags.observe(viewLifecycleOwner) { categories -> replaceFragment(TagsCategoriesFragment.create(categories)) }

        shareViewmodel.openTagCategoryEvent.observe(viewLifecycleOwner) { tags -> replaceFragment(TagsFragment.create(tags)) }
    }

    override fun onViewModelError(throwable: Throwable) {
        logError(throwable = throwable)
    }
}
