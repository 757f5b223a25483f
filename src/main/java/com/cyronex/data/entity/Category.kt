/*
 * Parcelable category holding a title and an array of Tag items, flattened as the title, the item
 * count, then each item's own parcel data.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Base class contains data of items categories.
 */
open class Category(
    val title: String,
    val items: Array<Tag> = emptyArray()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // Reads back in write order: the count sizes the array and Tag.CREATOR consumes each
            // item in turn. A null title throws, and the result is always the base Category type.
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    parcel.readString()!!,
                    Array(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }
}
