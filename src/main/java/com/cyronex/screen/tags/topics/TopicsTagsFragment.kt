/*
 * Hosts the by-topic tags screen, which shows child list fragments inside one container. Its view
 * model loads tags once when the fragment is created. The resulting category array replaces the
 * container content with a categories list fragment. An open-category event from the shared
 * activity view model then replaces it with a tags fragment for that value. The toolbar title is
 * pushed to the shared state on each resume.
 */
package com.cyronex.screen.tags.topics

import android.os.Bundle
import android.view.View
import app.mvvm.BaseFragment
import app.extensions.logError
import com.cyronex.App
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.databinding.FragmentHostBinding
import com.cyronex.di.ViewModelFactory
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.tags.list.categories.TagsCategoriesFragment
import com.cyronex.screen.tags.list.tags.TagsFragment
import org.koin.android.ext.android.inject

class TopicsTagsFragment : BaseFragment<TopicsTagsFragmentViewModel, FragmentHostBinding, MainActivityViewModel>() {
    override fun onViewModelError(throwable: Throwable) {
        logError(throwable = throwable)
    }

    private val sharedVM: SharedVM by inject()

    override val layoutId: Int = R.layout.fragment_host

    override val viewModelType: Class<TopicsTagsFragmentViewModel> = TopicsTagsFragmentViewModel::class.java

    // data binding variable id
    override val variableId: Int = BR.viewmodel

    override val shareViewModelType: Class<MainActivityViewModel> = MainActivityViewModel::class.java

    /**
     * Returns the app-wide factory, typed as ViewModelFactory here, which is narrower than the
     * generic Factory type.
     */
    override fun getViewModelFactory(): ViewModelFactory {
        return App.appComponent.viewModelFactory
    }

    /**
     * The container for child fragments is the binding's fragmentHost view, which requires the
     * view to be created first.
     */
    override fun getFragmentHostId(): Int = binding.fragmentHost.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated avoids reloading the asset files when only the
        // view is rebuilt.
        viewmodel.loadTags()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the title is correct after returning from another screen.
        sharedVM.toolbarTitleResId.value = R.string.by_topic
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData redelivers the current array to the new view owner, so the categories fragment
        // is replaced each time the view is recreated.
        viewmodel.tags.observe(viewLifecycleOwner) {
            replaceFragment(TagsCategoriesFragment.create(it))
        }

        shareViewmodel.openTagCategoryEvent.observe(viewLifecycleOwner) {
            // Each emitted value opens a TagsFragment in place of the current child.
            replaceFragment(TagsFragment.create(it))
        }
    }

    companion object {
        fun create() = TopicsTagsFragment()

    }
}
