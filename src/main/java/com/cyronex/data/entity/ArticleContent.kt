/*
 * Parcelable, Gson-mapped content block of three nullable strings, written and read back in the
 * same header, photo, text order.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleContent(
    @SerializedName("header") val header: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("text") val text: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(photo)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion becomes the static CREATOR field; the Article Parcel constructor passes it to
     * createTypedArrayList to rebuild content lists.
     */
    companion object CREATOR : Parcelable.Creator<ArticleContent> {
        override fun createFromParcel(parcel: Parcel): ArticleContent {
            return ArticleContent(parcel)
        }

        override fun newArray(size: Int): Array<ArticleContent?> {
            return arrayOfNulls(size)
        }
    }
}
