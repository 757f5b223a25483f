/*
 * Shows one day's photo and its hashtags, taken from a required fragment argument, and lets the
 * user copy the tags and jump to Instagram. On view creation it pushes this screen's background,
 * title and toolbar styling to the activity-scoped MainActivityViewModel and to the Koin-provided
 * SharedVM. It then binds the image and the tag text. The companion builds the argument bundle, so
 * callers should use create() to supply the TagsAndPhotosByDay that view setup depends on.
 */
package com.cyronex.screen.photobyday

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import client.boonbon.boonbonsdk.utilities.ext.setVisibilityState
import com.cyronex.App
import com.cyronex.InstaClipboard
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.data.entity.TagsAndPhotosByDay
import com.cyronex.databinding.FragmentPhotoByDayBinding
import com.cyronex.screen.main.MainActivityViewModel
import com.cyronex.screen.main.base.MainScreenTabSetting
import com.cyronex.setImageUrl
import core.base.BaseBindingFragment
import org.koin.android.ext.android.get

class PhotoByDayFragment : BaseBindingFragment<FragmentPhotoByDayBinding>() {

    private val layoutId = R.layout.fragment_photo_by_day
    private val fragmentContainerBackgroundResId = R.color.colorMainContentFragment1
    private val toolbarTitleColorResId = R.color.colorBlack
    private val toolbarNavigationIconResId = R.drawable.ic_back_dark
    private val toolbarTitleResId = R.string.best_photo_of_the_day

    private lateinit var tagsAndPhotosByDay: TagsAndPhotosByDay
    /**
     * Obtained in onCreate from the activity's ViewModelProvider, so it is the same instance the
     * host activity and its other fragments see; onCreate runs before onViewCreated, where it is
     * first used.
     */
    private lateinit var shareViewmodel: MainActivityViewModel

    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareViewmodel = ViewModelProvider(
            requireActivity(),
            App.appComponent.viewModelFactory
        )[MainActivityViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    // The Instagram row's visibility follows whether that package is installed on the device.
    binding.linearLayoutToInstagram
        .setVisibilityState(InstaClipboard.isAppInstalled(requireActivity(), "com.instagram.android"))

        shareViewmodel.updateMainScreenSetting(
            MainScreenTabSetting(fragmentContainerBackgroundResId, toolbarTitleResId, toolbarTitleColorResId, toolbarNavigationIconResId))
        get<SharedVM>().toolbarTitleResId.value = toolbarTitleResId

        // A missing argument throws here, so the fragment cannot show its view unless its
        // arguments were built with createArguments.
        tagsAndPhotosByDay = (arguments?.getParcelable<TagsAndPhotosByDay>(TAGS_AND_PHOTOS_BY_DAY) ?: throw Exception("need tags and photo by day"))

        binding.imageViewPhotoByDay.setImageUrl(tagsAndPhotosByDay.img, null)

        binding.textViewTags.text = tagsAndPhotosByDay.tags.joinToString(" ")

        binding.buttonCopy.setOnClickListener {
            // Tags are rebuilt from the displayed text: ["#sun", "#sea"] shows as "#sun #sea" and
            // splits back to the same two items, while a tag that itself contains a space comes
            // back as separate entries.
            InstaClipboard.copyTagsAndGoToInstagram(this, binding.textViewTags.text.split(' ').map { it.trim() })
        }

        binding.cardViewImagePhotoByDayContainer.setOnClickListener {
            // Tapping the image does nothing when Instagram is not installed.
            if (InstaClipboard.isAppInstalled(requireActivity(), "com.instagram.android"))
                InstaClipboard.goToInstagram(requireActivity())
        }

    }

    companion object {

        const val TAGS_AND_PHOTOS_BY_DAY = "TAGS_AND_PHOTOS_BY_DAY"

        fun createArguments(tagsAndPhotosByDay: TagsAndPhotosByDay): Bundle = bundleOf(TAGS_AND_PHOTOS_BY_DAY to tagsAndPhotosByDay)

        fun create(bundle: Bundle) = PhotoByDayFragment().apply { setArguments(bundle) }

        fun create(tagsAndPhotosByDay: TagsAndPhotosByDay): PhotoByDayFragment {
            val arguments = createArguments(tagsAndPhotosByDay)
            return create(arguments)
        }

    }
}
