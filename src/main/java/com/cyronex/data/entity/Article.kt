/*
 * Gson-mapped article with a hand-written Parcelable: the Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so both must change together.
 */
package com.cyronex.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("language") val language: String?,
    @SerializedName("article_number") val articleNumber: Int?,
    @SerializedName("header") val header: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("content") val content: List<ArticleContent>?
) : Parcelable {
    /**
     * articleNumber goes through writeValue/readValue so a null Int survives the round trip, and a
     * null content list written by writeTypedList comes back as null from createTypedArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ArticleContent)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeValue(articleNumber)
        parcel.writeString(header)
        parcel.writeString(photo)
        parcel.writeTypedList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            return Article(parcel)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }
}
