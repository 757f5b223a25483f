/*
 * Walks the own tag sets feature through its screens: the main menu tile, the create screen, the
 * redactor and AddTags. It then reopens the list and checks what was stored. follow and started
 * run an action on an activity, take the intent it started, assert the target class and build the
 * next activity from that intent so that its extras carry over. editInAddTags drives
 * AddTagsActivity as a for-result call and feeds its result back to the redactor. The remaining
 * tests check that an empty name, an empty tag and a duplicate tag are refused.
 */
package com.cyronex.screen.tags.own

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyronex.AppTestKit
import com.cyronex.R
import com.cyronex.data.OwnTagsRepository
import com.cyronex.screen.main.MainActivity
import com.cyronex.screen.mainmenu.MainMenuActivity
import com.cyronex.screen.tags.create.CreateTagActivity
import com.cyronex.screen.tags.redactor.RedactorTagActivity
import com.cyronex.screen.tags.redactor.addtags.AddTagsActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OwnTagsTest {

    @Before
    fun setUp() = AppTestKit.useServers()

    @After
    fun tearDown() = AppTestKit.tearDown()

    /** The own sets tab, opened by the main menu's tile. */
    private fun openOwnSets(): MainActivity = follow(Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()) {
        findViewById<View>(R.id.image_view_my_tags).performClick()
    }

    /** Runs [action] on [from] and sets up the activity it started. */
    private inline fun <reified A : Activity> follow(from: Activity, action: Activity.() -> Unit): A =
        started<A>(from, action).get()

    /**
     * Returns the controller rather than the activity, so a caller can recreate the activity
     * later, as restoreInNewProcess does.
     */
    private inline fun <reified A : Activity> started(from: Activity, action: Activity.() -> Unit): ActivityController<A> {
        from.action()
        // Takes the next started intent; assertEquals fails if the action started a different
        // activity.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup()
    }

    /**
     * Every child of the group is cast to Chip; the cast fails for any other kind of child.
     */
    private fun Activity.chips(id: Int): List<Chip> =
        findViewById<ChipGroup>(id).let { group -> (0 until group.childCount).map { group.getChildAt(it) as Chip } }

    /**
     * Enters the text and taps add; on success the field is cleared.
     */
    private fun AddTagsActivity.type(tag: String) {
        findViewById<EditText>(R.id.edit_text_tag).setText(tag)
        findViewById<View>(R.id.image_view_add_tag).performClick()
    }

    /** Opens AddTags from the redactor's add chip, runs [edit] there, goes back and hands the result on. */
    private fun RedactorTagActivity.editInAddTags(edit: AddTagsActivity.() -> Unit) {
        findViewById<View>(R.id.chipAddTag).performClick()
        // The request is taken from the redactor so that its intent can be both the AddTags start
        // intent and the key for the reply.
        val request = shadowOf(this).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddTagsActivity::class.java, request.intent).setup().get()
        add.edit()
        // Back ends in finish() on a device; Robolectric's back would skip the screens' own finish().
        add.finish()
        // Hands AddTags's result code and result intent back to the redactor as its activity
        // result.
        shadowOf(this).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
    }

    @Test
    fun createdSetEditedThroughAddTagsIsListedWithItsTagAfterRestart() {
        // The own sets tab's floating button must open the create screen.
        val create = follow<CreateTagActivity>(openOwnSets()) { findViewById<View>(R.id.fba_add_own_tags).performClick() }
        create.findViewById<EditText>(R.id.edit_text_tag_name).setText("Summer")
        create.findViewById<EditText>(R.id.edit_text_tag_description).setText("By the sea")
        val started = started<RedactorTagActivity>(create) { findViewById<View>(R.id.button_add_set).performClick() }
        val redactor = started.get()
        // Opening the redactor must finish the create screen.
        assertTrue(create.isFinishing)
        assertEquals("Summer", redactor.findViewById<TextView>(R.id.text_view_title).text.toString())

        // The first visit adds three tags; the second visit removes "sea", so the redactor must
        // show sun and moon.
        redactor.editInAddTags { type("sea"); type("sun"); type("moon") }
        redactor.editInAddTags { chips(R.id.chip_group_add_tags).first { it.text.toString() == "sea" }.performCloseIconClick() }
        assertEquals(listOf("sun", "moon"), redactor.chips(R.id.chipGroupTags).map { it.text.toString() })
        // Removing "moon" directly in the redactor leaves only "sun".
        redactor.chips(R.id.chipGroupTags).last().performCloseIconClick()
        // the edits outlive the screen's process
        val restored = AppTestKit.restoreInNewProcess(started)
        assertEquals(listOf("sun"), restored.chips(R.id.chipGroupTags).map { it.text.toString() })
        restored.finish() // leaving: back ends in finish()

        // Reopens the tab; idling lets the list fill before it is read.
        val tab = openOwnSets()
        ShadowLooper.idleMainLooper()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view_tags)
        // Exactly one set must be stored, titled "Summer" in the row's first child.
        assertEquals(1, list.adapter!!.itemCount)
        val item = list.getChildAt(0) as ViewGroup
        assertEquals("Summer", (item.getChildAt(0) as TextView).text.toString())
        // Tapping the row must open the redactor on the stored set with its remaining tag.
        val shown = follow<RedactorTagActivity>(tab) { item.performClick() }
        assertEquals("Summer", shown.findViewById<TextView>(R.id.text_view_title).text.toString())
        assertEquals(listOf("sun"), shown.chips(R.id.chipGroupTags).map { it.text.toString() })
    }

    @Test
    fun emptyNameIsRefusedAndNothingStored() {
        // Built without an intent, as a bare create screen.
        val create = Robolectric.buildActivity(CreateTagActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.edit_text_tag_description).setText("By the sea")
        create.findViewById<View>(R.id.button_add_set).performClick()

        assertEquals(create.getString(R.string.empty_field), create.findViewById<EditText>(R.id.edit_text_tag_name).error?.toString())
        assertNull(shadowOf(create).nextStartedActivity)
        // A fresh repository reads from storage, so an empty list shows that nothing was saved.
        assertEquals(emptyList<Any>(), OwnTagsRepository(RuntimeEnvironment.getApplication()).ownTags)
    }

    @Test
    fun addTagsRefusesEmptyInputAndDuplicates() {
        val add = Robolectric.buildActivity(AddTagsActivity::class.java).setup().get()
        val field = add.findViewById<EditText>(R.id.edit_text_tag)
        // Empty input must set the field error; a first "sea" is accepted and clears the field.
        add.type("")
        assertEquals(add.getString(R.string.empty_field), field.error?.toString())
        add.type("sea")
        assertEquals("", field.text.toString())
        // A second "sea" must not add a duplicate chip.
        add.type("sea")
        assertEquals(listOf("sea"), add.chips(R.id.chip_group_add_tags).map { it.text.toString() })

        // After finish, the result intent must carry the single tag in the ADD_TAGS_RESULT_KEY
        // array.
        add.finish()
        assertEquals(listOf("sea"), shadowOf(add).resultIntent.getStringArrayExtra(AddTagsActivity.ADD_TAGS_RESULT_KEY)!!.toList())
    }
}
