/*
 * Wraps an array of Tag objects and writes it to a Parcel as a count followed by each tag's own
 * fields, with no class headers. Equality and hashing compare array contents, because plain arrays
 * compare by identity.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable

data class TagResponse(
    val items: Array<Tag> = emptyArray()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val length = items.size
        parcel.writeInt(length)
        for (tag in items) {
            // Each tag writes itself directly, so the reader must call Tag.CREATOR instead of
            // readParcelable.
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TagResponse

        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        return items.contentHashCode()
    }

    companion object CREATOR : Parcelable.Creator<TagResponse> {
        override fun createFromParcel(parcel: Parcel): TagResponse {
            val length = parcel.readInt();
            // Reads exactly length tags in order. For example, a count of 2 reads two
            // theme-and-list pairs.
            val data = Array<Tag>(length) { Tag.CREATOR.createFromParcel(parcel) }
            return TagResponse(data)
        }

        override fun newArray(size: Int): Array<TagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
