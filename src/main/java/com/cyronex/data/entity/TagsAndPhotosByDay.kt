/*
 * Pairs an array of tag strings with an image string, which Gson maps from the JSON keys tags and
 * img, and writes both to a Parcel. Equality and hashing use the array contents, so two values
 * with the same tags and image are equal.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TagsAndPhotosByDay (
    @SerializedName("tags")
    val tags: Array<String> = emptyArray(),
    @SerializedName("img")
    val img: String = "",
    ): Parcelable {
    /**
     * Reads the tags and then the image, matching writeToParcel. A null value becomes an empty
     * array or an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArray() ?: arrayOf(),
        parcel.readString() ?: ""

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(tags)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TagsAndPhotosByDay

        if (!tags.contentEquals(other.tags)) return false
        if (img != other.img) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the content hash of tags with the image hash using the factor 31. With empty
        // tags and an empty image this gives 31 * 1 + 0 = 31.
        var result = tags.contentHashCode()
        result = 31 * result + img.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<TagsAndPhotosByDay> {
        override fun createFromParcel(parcel: Parcel): TagsAndPhotosByDay {
            return TagsAndPhotosByDay(parcel)
        }

        override fun newArray(size: Int): Array<TagsAndPhotosByDay?> {
            return arrayOfNulls(size)
        }
    }
}
