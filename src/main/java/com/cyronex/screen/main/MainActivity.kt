/*
 * Hosts the main tab screens. The launching Intent picks the first fragment, the bottom menu swaps
 * fragments on tap, and shared LiveData keeps the toolbar and menu matched to what is showing.
 * SharedVM's title resource id drives the toolbar text, the selected menu item and the menu line.
 * MainActivityViewModel supplies the background, title color and navigation icon. Callers launch
 * it through start(), which sets the extra that onCreate requires, and a known install referrer
 * triggers a purchase-info request.
 */
package com.cyronex.screen.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.data.SdkBaseSharedViewModel
import client.boonbon.boonbonsdk.widgets.BottomMenuWidget
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.databinding.ActivityMainBinding
import com.cyronex.screen.articles.list.ListArticleFragment
import com.cyronex.screen.base.InstatagActivity
import com.cyronex.screen.cleverphoto.CleverPhotoActivity
import com.cyronex.screen.main.base.MainScreenTabSetting
import com.cyronex.screen.photobyday.PhotoByDayFragment
import com.cyronex.screen.tags.own.OwnTagsFragment
import com.cyronex.screen.tags.populars.PopularsTagFragment
import com.cyronex.screen.tags.tagsbyday.TagsByDayFragment
import com.cyronex.screen.tags.topics.TopicsTagsFragment
import core.util.replaceFragment
import org.koin.android.ext.android.inject

class MainActivity : InstatagActivity<MainActivityViewModel, ActivityMainBinding>() {

    override val layoutId: Int = R.layout.activity_main
    override val viewModelType: Class<MainActivityViewModel> = MainActivityViewModel::class.java
    override val fragmentHostId: Int = R.id.fragment_host

    /**
     * Each constant carries a mutable arguments Bundle that is shared by every use of that
     * constant in the process, and only PHOTO_BY_DAY reads it. Enums serialize by name only, so
     * the Bundle does not travel in the Intent extra; onCreate sees the constant's current
     * in-process value.
     */
    enum class StartFragmentType(
        var arguments: Bundle = Bundle.EMPTY,
    ) {
        POPULAR, BY_TOPIC, MY_SETS, MY_ARTICLES, PHOTO_BY_DAY, TAG_BY_DAY
    }

    internal val inAppLab by inject<InAppLab>()

    private val sdkSharedViewModel by inject<SdkBaseSharedViewModel>()

    private val sharedVM by inject<SharedVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.viewToolbar.toolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // After recreation the fragment manager restores the fragment already hosted, so the start
        // fragment is chosen only when there is no saved state.
        if (savedInstanceState == null) {
            // The extra must be present; a launch that skips start() fails at this cast.
            val startFragmentType =
                intent.getSerializableExtra(START_FRAGMENT_TYPE_KEY) as StartFragmentType
            when (startFragmentType) {
                StartFragmentType.POPULAR -> openStartFragment(PopularsTagFragment.create())
                StartFragmentType.TAG_BY_DAY -> openStartFragment(TagsByDayFragment.create())
                StartFragmentType.BY_TOPIC -> openStartFragment(TopicsTagsFragment.create())
                StartFragmentType.MY_SETS -> openStartFragment(OwnTagsFragment.create())
                StartFragmentType.MY_ARTICLES -> openStartFragment(ListArticleFragment.create())
                StartFragmentType.PHOTO_BY_DAY -> {
                    openStartFragment(PhotoByDayFragment.create(startFragmentType.arguments))
                }
            }
        }

        // The first map gives each menu id its selected icon and the second its unselected icon.
        // The lambda gets the tapped item id and swaps in a fresh fragment. TAG_BY_DAY and
        // PHOTO_BY_DAY have no menu entry here.
        val bottomMenuWidget = binding.navigationBottomNavigationView
        bottomMenuWidget.setupItems(
            mapOf(
                R.id.menu_popular to R.drawable.ic_fire_selected,
                R.id.menu_by_topic to R.drawable.ic_cat_selected,
                R.id.menu_my_sets to R.drawable.ic_person_selected,
                R.id.menu_articles to R.drawable.ic_article_selected

            ),
            mapOf(
                R.id.menu_popular to R.drawable.ic_fire_un_selected,
                R.id.menu_by_topic to R.drawable.ic_cat_un_selected,
                R.id.menu_my_sets to R.drawable.ic_person_un_selected,
                R.id.menu_articles to R.drawable.ic_article_un_selected
            ), 60, 4, R.color.firstColor, R.color.colorAccent
        ) {
            when (it) {
                R.id.menu_popular -> replaceFragment(PopularsTagFragment.create())
                R.id.menu_articles -> replaceFragment(ListArticleFragment.create())
                R.id.menu_by_topic -> replaceFragment(TopicsTagsFragment.create())
                R.id.menu_my_sets -> replaceFragment(OwnTagsFragment.create())
                else -> {}
            }
        }

        // Runs on each title change. For example, R.string.by_topic sets that title and selects
        // menu_by_topic, while a title with no menu item, such as tags_by_day, selects
        // navigation_none.
        sharedVM.toolbarTitleResId.observe(this)
        {
            // This runs before the -1 check, so a -1 id (not tags_by_day) still makes the line
            // visible.
            bottomMenuWidget.setLineVisible(it != R.string.tags_by_day)

            // A title id of -1 leaves the toolbar title and the selected menu item unchanged
            if (it != null && it == -1) return@observe
            binding.viewToolbar.setTitle(this.getString(it))


            bottomMenuWidget.selectItem(
                when (it) {
                    R.string.populars -> R.id.menu_popular
                    R.string.by_topic -> R.id.menu_by_topic
                    R.string.user_set -> R.id.menu_my_sets
                    R.string.useful_articles -> R.id.menu_articles
                    else -> R.id.navigation_none
                }
            )

        }

        // Applies per-tab styling: the content background, the title text color resolved against
        // the current theme, and the navigation icon.
        viewmodel.updateMainScreenSetting.observe(this) { mainScreenTabSetting ->
            binding.linearLayoutContentHolder.setBackgroundResource(mainScreenTabSetting.windowBackgroundColorResId)
            binding.viewToolbar.textViewToolbarTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    mainScreenTabSetting.titleColorResId,
                    theme
                )
            )
            binding.viewToolbar.toolbar.setNavigationIcon(
                mainScreenTabSetting.toolbarIconId
            )
        }

        binding.fabPhoto.setOnClickListener {
            CleverPhotoActivity.start(this)
        }

        // Once the SDK reports a non-null referrer, purchase info for it is requested through
        // safeLaunch with two empty callbacks, so nothing here reacts to the outcome.
        sdkSharedViewModel.installReferrer.observe(this) { installReferrer ->
            installReferrer?.let {
                sdkSharedViewModel.safeLaunch({ inAppLab.requestPurchaseInfo(it) }, {}, {})
            }
        }

    }

    /**
     * The toolbar up arrow closes this activity, and super still runs for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val START_FRAGMENT_TYPE_KEY = "START_FRAGMENT_TYPE_KEY"
        /**
         * This is the only place in this code that sets START_FRAGMENT_TYPE_KEY, which onCreate
         * casts without a null check.
         */
        fun start(activity: Activity, startFragmentType: StartFragmentType) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra(START_FRAGMENT_TYPE_KEY, startFragmentType)
            }
            activity.startActivity(intent)
        }
    }
}
