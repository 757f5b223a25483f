/*
 * Checks PhotoByDayFragment inside MainActivity. The first test arrives through the main menu
 * tile, using the intent the tile started. It checks the space-joined tags, the toolbar title and
 * its black colour, the hidden Instagram row, and that copy puts the tags on the clipboard and
 * shows a toast. The second registers an Instagram launcher activity in the shadow package manager
 * and checks the row shows and that tapping the photo starts that component.
 */
package com.cyronex.screen.photobyday

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyronex.AppTestKit
import com.cyronex.AppTestKit.idleUntil
import com.cyronex.R
import com.cyronex.data.entity.TagsAndPhotosByDay
import com.cyronex.screen.main.MainActivity
import com.cyronex.screen.mainmenu.MainMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The photo of the day screen, opened from the main menu's tile. */
@RunWith(RobolectricTestRunner::class)
class PhotoByDayFragmentTest {

    /**
     * The package name is used for the launcher component and its class name.
     */
    private val instagram = "com.instagram.android"

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() = AppTestKit.tearDown()

    @Test
    fun theMenuTileOpensTheDaysPhotoAndTagsWhichCopyCopies() {
        val tags = AppTestKit.content.imageOfTheDay().asJsonObject.getAsJsonArray("tags").map { it.asString }
        val menu = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        // The tile is clicked only once the menu shows the day's tags.
        idleUntil { menu.findViewById<TextView>(R.id.text_view_tags_by_day).text.isNotEmpty() }
        menu.findViewById<ImageView>(R.id.image_view_photo_by_day).performClick()
        var next: Intent? = null
        idleUntil { shadowOf(menu).nextStartedActivity?.also { next = it } != null }

        // MainActivity is built from the captured intent, so it receives the tile's extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { main.findViewById<ImageView>(R.id.image_view_photo_by_day).drawable != null }
        // Here the tags are joined with spaces, unlike the "#" used on the menu.
        assertEquals(tags.joinToString(" "), main.findViewById<TextView>(R.id.text_view_tags).text.toString())
        val title = main.binding.viewToolbar.textViewToolbarTitle
        assertEquals(main.getString(R.string.best_photo_of_the_day), title.text.toString())
        assertEquals(ContextCompat.getColor(main, R.color.colorBlack), title.currentTextColor)
        // With no Instagram activity registered in this test, the row is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.linear_layout_to_instagram).visibility)

        main.findViewById<View>(R.id.button_copy).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(tags.joinToString(" "), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(main.getString(R.string.success_copy_hashtags_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withInstagramInstalledItsRowShowsAndThePhotoOpensIt() {
        // The MAIN/LAUNCHER filter lets a lookup of the package's launch activity resolve to this
        // component.
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val launcher = ComponentName(instagram, "$instagram.Main")
        packages.addActivityIfNotPresent(launcher)
        packages.addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
        // The arguments are set on the enum constant itself, which is shared state, so
        // MainActivity finds them when it opens PHOTO_BY_DAY; the entity has the single tag
        // "#sea".
        MainActivity.StartFragmentType.PHOTO_BY_DAY.arguments =
            PhotoByDayFragment.createArguments(TagsAndPhotosByDay(arrayOf("#sea"), ""))
        val main = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("START_FRAGMENT_TYPE_KEY", MainActivity.StartFragmentType.PHOTO_BY_DAY)
        ).setup().get()

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.linear_layout_to_instagram).visibility)
        main.findViewById<View>(R.id.card_view_image_photo_by_day_container).performClick()
        // Tapping the photo must start exactly the registered launcher component.
        assertEquals(launcher, shadowOf(main).nextStartedActivity.component)
    }
}
