/*
 * Holds an id, a Tag and a description text, and turns them into a Parcel and back so they can be
 * passed between Android components.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable

data class DescriptionTag (
    val id: String = "",
    val tag: Tag = Tag(),
    val description: String = "",
): Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. A null string or tag
     * falls back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(Tag::class.java.classLoader) ?: Tag(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Uses writeParcelable, which matches the readParcelable call with Tag's class loader in
        // the constructor.
        parcel.writeParcelable(tag, flags)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionTag> {
        override fun createFromParcel(parcel: Parcel): DescriptionTag {
            return DescriptionTag(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionTag?> {
            return arrayOfNulls(size)
        }
    }
}
