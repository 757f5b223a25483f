/*
 * Runs the two tag view models directly on the application and waits for their tags LiveData to
 * fill. It checks the categories built from the assets. The popular set must have three categories
 * in block order, the last holding one "Fitness" tag with five hashtags. The topics set must have
 * one category per file, titled after the file.
 */
package com.cyronex.screen.tags

import android.app.Application
import com.cyronex.AppTestKit
import com.cyronex.data.entity.Category
import com.cyronex.data.entity.Tag
import com.cyronex.screen.tags.populars.PopularsTagViewModel
import com.cyronex.screen.tags.topics.TopicsTagsFragmentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tag assets (src/main/assets top300/ and topics_tags/) as the tabs' view models turn them into categories. */
@RunWith(RobolectricTestRunner::class)
class TagAssetsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = AppTestKit.tearDown()

    /**
     * Pairs the title with the items as a List, so a whole category compares by its elements in
     * one assertEquals.
     */
    private fun Category.asPair() = title to items.toList()

    @Test
    fun top300IsOneCategoryPerBlock() {
        val viewModel = PopularsTagViewModel(app)
        viewModel.loadTagsTop300()
        AppTestKit.idleUntil { viewModel.tags.value != null }

        val categories = viewModel.tags.value!!
        assertEquals(listOf("Travel", "Food", "Fitness"), categories.map { it.title })
        assertEquals(
            "Fitness" to listOf(Tag("Fitness", listOf("#fitness", "#gym", "#workout", "#fit", "#health"))),
            categories.last().asPair()
        )
    }

    @Test
    fun topicsAreOneCategoryPerFileNamedAfterIt() {
        val viewModel = TopicsTagsFragmentViewModel(app)
        viewModel.loadTags()
        AppTestKit.idleUntil { viewModel.tags.value != null }

        assertEquals(
            listOf(
                "food and drink" to listOf(
                    Tag("Coffee", listOf("#coffee", "#latte", "#cafe", "#morning")),
                    Tag("Baking", listOf("#baking", "#bread", "#cake", "#homemade")),
                ),
                "nature and travel" to listOf(
                    Tag("Beach", listOf("#beach", "#sea", "#summer", "#sun")),
                    Tag("Mountains", listOf("#mountains", "#hiking", "#nature", "#peak")),
                ),
            ),
            viewModel.tags.value!!.map { it.asPair() }.sortedBy { it.first }
        )
    }
}
