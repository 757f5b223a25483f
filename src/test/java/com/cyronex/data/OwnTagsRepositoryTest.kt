/*
 * Checks that OwnTagsRepository writes its tags somewhere each new instance on the same context
 * reads back. Adds, updates and removals are checked through fresh instances. A second test writes
 * a Category and a DescriptionTag into one Parcel and reads both back in the same order.
 */
package com.cyronex.data

import android.app.Application
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.cyronex.data.entity.Category
import com.cyronex.data.entity.DescriptionTag
import com.cyronex.data.entity.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OwnTagsRepositoryTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun addUpdateRemoveAndFindPersistAcrossInstances() {
        val repository = OwnTagsRepository(context)
        val first = DescriptionTag("1", Tag("Travel", listOf("trip")), "summer")
        val second = DescriptionTag("2", Tag("Food", listOf("cake")), "sweet")
        repository.addTag(first)
        repository.addTag(second)

        val edited = first.copy(tag = Tag("Travel", listOf("trip", "sea")))
        repository.updateTag(edited)
        // An update for an id the list lacks changes nothing, as the assertion on the reopened
        // list shows.
        repository.updateTag(DescriptionTag("missing"))

        val reopened = OwnTagsRepository(context)
        // The edit kept its place, so order is preserved and tags are replaced where they stand.
        assertEquals(listOf(edited, second), reopened.ownTags)
        assertEquals(second, reopened.findTag("2"))

        // The argument has only the id in common with the stored tag, so removal matches on id.
        reopened.removeTag(DescriptionTag("1"))
        assertEquals(listOf(second), OwnTagsRepository(context).ownTags)
        assertNull(OwnTagsRepository(context).findTag("1"))
    }

    @Test
    fun entitiesSurviveParcelRoundTrip() {
        val category = Category("Food", arrayOf(Tag("Sweet", listOf("cake", "pie")), Tag("Drinks", listOf("tea"))))
        val parcel = Parcel.obtain()
        category.writeToParcel(parcel, 0)
        val descriptionTag = DescriptionTag("7", Tag("Own", listOf("a", "b")), "mine")
        // writeParcelable records the class name before the data, which is why it is read back
        // with readParcelable and a class loader.
        parcel.writeParcelable(descriptionTag, 0)
        // Rewinds to the start; reads must follow the write order, the Category first.
        parcel.setDataPosition(0)

        val readCategory = Category.CREATOR.createFromParcel(parcel)
        assertEquals("Food", readCategory.title)
        // Arrays compare by identity, so both sides are turned into lists.
        assertEquals(category.items.toList(), readCategory.items.toList())
        assertEquals(descriptionTag, parcel.readParcelable<DescriptionTag>(DescriptionTag::class.java.classLoader))
        parcel.recycle()
    }
}
