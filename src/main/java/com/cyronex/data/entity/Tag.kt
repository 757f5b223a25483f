/*
 * Holds a theme string and a list of string items, and writes both to a Parcel, theme first.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val theme: String = "",
    val items: List<String> = listOf()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(theme)
        out.writeStringList(items)
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        /**
         * Reads the theme and then the list, matching the order of writeToParcel. Both values must
         * be non-null in the parcel, as the !! operators require.
         */
        override fun createFromParcel(parcelIn: Parcel): Tag {
            return Tag(
                parcelIn.readString()!!,
                parcelIn.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
