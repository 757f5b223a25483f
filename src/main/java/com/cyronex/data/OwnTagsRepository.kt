/*
 * Stores the user's own tags as one JSON array in a private SharedPreferences file, always read
 * and rewritten whole through ownTags. Each add, remove or update deserializes the list, edits a
 * copy and writes it back asynchronously with apply.
 */
package com.cyronex.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyronex.data.entity.DescriptionTag

/**
 * Repo for SharedPreferences manipulation for own tags.
 */
class OwnTagsRepository(context: Context) {
    private val sp: SharedPreferences = context.getSharedPreferences(OWN_TAGS, Context.MODE_PRIVATE)
    private val gson = Gson()

    var ownTags: List<DescriptionTag>
        get() {
            // An absent or empty entry makes fromJson return null, so the getter yields an empty
            // list.
            val json = sp.getString(OWN_TAGS_SP_KEY, "") ?: ""
            // The TypeToken keeps the element type, so Gson builds DescriptionTag objects rather
            // than maps.
            val listType = object : TypeToken<List<DescriptionTag>>() {}.type
            return gson.fromJson(json, listType) ?: listOf()
        }
        set(value) {
            val json = gson.toJson(value)
            sp.edit().putString(OWN_TAGS_SP_KEY, json).apply()
        }

    /**
     * Nothing checks for an existing id, so the same id can be stored twice; findTag then returns
     * the first.
     */
    fun addTag(tag: DescriptionTag) {
        val list = ownTags.toMutableList()
        list.add(tag)
        ownTags = list
    }

    fun removeTag(tag: DescriptionTag) {
        val list = ownTags.toMutableList()
        // Lookup is by id; an unknown id returns early and leaves storage unchanged.
        val foundTag = findTag(tag.id) ?: return
        list.remove(foundTag)
        ownTags = list
    }

    fun updateTag(tag: DescriptionTag) {
        val list = ownTags.toMutableList()
        val foundTag = findTag(tag.id) ?: return
        // Replacing at the found index keeps the tag's position in the stored order.
        val index = list.indexOf(foundTag)

        if (index != -1) {
            list[index] = tag
        }
        ownTags = list
    }

    fun findTag(id: String): DescriptionTag? = ownTags.find { it.id == id }
}

private const val OWN_TAGS = "OWN_TAGS"
private const val OWN_TAGS_SP_KEY = "OWN_TAGS_SP_KEY"
