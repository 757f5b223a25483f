/*
 * Shows the app's main menu: a grid of tiles that open the content screens, a navigation drawer
 * for policy, support and consent items, and labels filled from the view model's daily photo, tags
 * and top article. onCreate checks entitlement through the injected InAppLab, asks the view model
 * to load its data, wires the listeners, then observes the view model's LiveData to update the
 * views. Consent and ad outcomes can launch BillingActivity for a result, and onActivityResult
 * answers a successful return by starting a fresh copy of this screen.
 */
package com.cyronex.screen.mainmenu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.mvvm.BaseActivity
import app.extensions.startClearTask
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.dialog.DialogContacts
import client.boonbon.boonbonsdk.dialog.DialogWebView
import com.cyronex.App
import com.cyronex.BR
import com.cyronex.R
import com.cyronex.data.SharedVM
import com.cyronex.data.entity.TagsAndPhotosByDay
import com.cyronex.databinding.ActivityMainMenuBinding
import com.cyronex.di.ViewModelFactory
import com.cyronex.screen.articles.detail.ArticleDetailActivity
import com.cyronex.screen.billing.BillingActivity
import com.cyronex.screen.cleverphoto.CleverPhotoActivity
import com.cyronex.screen.main.MainActivity
import com.cyronex.screen.photobyday.PhotoByDayFragment
import com.cyronex.setImageUrl
import org.koin.android.ext.android.inject

class MainMenuActivity : BaseActivity<MainMenuActivityViewModel, ActivityMainMenuBinding>() {

    /**
     * Resolved lazily from Koin on first access, while the view model comes from the app
     * component's factory below.
     */
    val inAppLab by inject<InAppLab>()
    /**
     * Holds isDisabledId9 across taps, so the photo-by-day tile decides from it whether to call
     * showAdIfNeeded.
     */
    val sharedVM by inject<SharedVM>()

    companion object {
        fun start(context: Context) {
            context.startClearTask(Intent(context, MainMenuActivity::class.java))
        }
    }

    override fun getViewModelFactory(): ViewModelFactory = App.appComponent.viewModelFactory

    override val viewModelType = MainMenuActivityViewModel::class.java

    override val layoutId = R.layout.activity_main_menu

    override val variableId = BR.viewmodel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Restart the screen after a successful return from the billing screen
        if (requestCode == BillingActivity.BILLING_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // start launches a new instance and finish closes this one, so the new screen
                // rebuilds its state from onCreate.
                MainMenuActivity.start(this)
                finish()
            }
        }
        // Every request code still reaches the base class, including BILLING_CODE with a result
        // other than RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The third argument to requestConsent is false here and true in the drawer's consent
        // item, so the two calls differ only in that flag and their first callback.
        inAppLab.fetchEntitlementStatus { isPurchased ->
            if (isPurchased) {
                // The consent flow runs only when fetchEntitlementStatus reports true.
                inAppLab.requestConsent(
                    getString(R.string.PUB_ID_AD_MOB),
                    this,
                    false,
                    {
                        // The consent menu item stays only when the SDK's prefs report the
                        // location as inside the EEA or unknown; otherwise it is removed from the
                        // drawer.
                        if (!inAppLab.prefsSdk.isRequestLocationInEeaOrUnknown)
                            binding.navigationView.menu.removeItem(R.id.menu_gdrp)
                    },
                    { BillingActivity.startForResult(this, BillingActivity.BILLING_CODE) }
                )
            }
        }

        // Observers are registered later in this method, but LiveData still passes them its latest
        // value once the activity is started.
        viewmodel.loadDataByDay()

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu)
            setDisplayShowTitleEnabled(false)
        }

        binding.imageViewCleverPhoto.setOnClickListener { MainActivity.start(this, MainActivity.StartFragmentType.MY_ARTICLES) }
        binding.imageViewPopular.setOnClickListener { MainActivity.start(this, MainActivity.StartFragmentType.POPULAR) }

        binding.imageViewTagsByDay.setOnClickListener { MainActivity.start(this, MainActivity.StartFragmentType.TAG_BY_DAY) }
        binding.imageViewArticle.setOnClickListener { MainActivity.start(this, MainActivity.StartFragmentType.MY_ARTICLES) }
        binding.imageViewMyTags.setOnClickListener { MainActivity.start(this, MainActivity.StartFragmentType.MY_SETS) }
        binding.imageViewByCategories.setOnClickListener { MainActivity.start(this, MainActivity.StartFragmentType.BY_TOPIC) }
        binding.imageViewPhotoByDay.setOnClickListener {
            // Once showAdIfNeeded reports true through its callback, the flag is stored and later
            // taps skip the ad call and open the fragment directly.
            if (!sharedVM.isDisabledId9) {
                inAppLab.showAdIfNeeded(this, 9) { isDisabled ->
                    sharedVM.isDisabledId9 = isDisabled
                    showPhotoByDayFragment()
                }
            } else showPhotoByDayFragment()
        }
        binding.imageViewPopularArticle.setOnClickListener {
            // Does nothing until topArticle has a value.
            viewmodel.topArticle.value?.let { ArticleDetailActivity.start(this, it) }
        }

        binding.imageViewCleverPhoto.setOnClickListener {
            CleverPhotoActivity.start(this)
        }

        // The returned isOk marks a handled item as selected; unknown ids return false and leave
        // the drawer open.
        binding.navigationView.setNavigationItemSelectedListener {
            var isOk = true
            when (it.itemId) {
                R.id.menu_privacy_policy -> {
                    DialogWebView.show(this, inAppLab.policyUrl) {}
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                }
                R.id.menu_about_subscription -> {
                    DialogWebView.show(this, inAppLab.aboutSubscriptionUrl) {}
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                }
                R.id.menu_terms_of_use -> {
                    DialogWebView.show(this, inAppLab.eulaUrl) {}
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                }
                R.id.menu_write_to_support -> {
                    DialogContacts.show(this)
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                }
                R.id.menu_gdrp -> {
                    // The last callback opens billing for a result, which onActivityResult handles
                    // under BILLING_CODE.
                    inAppLab.requestConsent(
                        getString(R.string.PUB_ID_AD_MOB),
                        this,
                        true,
                        {},
                        { BillingActivity.startForResult(this, BillingActivity.BILLING_CODE) }
                    )
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                }
                else -> isOk = false
            }
            isOk
        }

        viewmodel.photoByDay.observe(this) {
            binding.imageViewPhotoByDay.setImageUrl(it, null)
        }
        viewmodel.tagsByDay.observe(this) {
            // Tags are joined with "#" between them, so ["sea", "sun"] shows "sea#sun" with no
            // leading sign, and a null list shows an empty string.
            binding.textViewTagsByDay.text = it?.joinToString("#").orEmpty()
        }
        viewmodel.topArticle.observe(this) {
            // A null article leaves the previous image and title in place.
            it ?: return@observe
            binding.imageViewPopularArticle.setImageUrl(it.photo, null)
            binding.textViewTitlePopularArticleTitle.text = it.header ?: ""
        }

        inAppLab.checkEvaluationPrompt(this)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home ->
            binding.drawerLayout.run {
                if (isDrawerOpen(GravityCompat.START)) closeDrawer(GravityCompat.START)
                else openDrawer(GravityCompat.START)

                true
            }
        else ->
            super.onOptionsItemSelected(item)
    }

    fun showPhotoByDayFragment() {
        // Arguments are stored on the shared enum constant, so they must be set before
        // MainActivity.start is called. Missing values fall back to an empty array and an empty
        // string.
        MainActivity.StartFragmentType.PHOTO_BY_DAY.arguments = (
            PhotoByDayFragment.createArguments(
                TagsAndPhotosByDay(
                    viewmodel.tagsByDay.value ?: arrayOf(),
                    viewmodel.photoByDay.value ?: ""
                )
            )
        )
        MainActivity.start(this, MainActivity.StartFragmentType.PHOTO_BY_DAY)
    }
}
