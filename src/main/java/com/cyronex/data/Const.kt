/*
 * Compile-time constants shared by the data layer: a package name, two base URLs, two integer
 * placements, asset paths for tag lists per language folder, two locale codes and four keys
 * sharing one prefix.
 */
package com.cyronex.data

object Const {
    const val INSTAGRAM_APP = "com.instagram.android"

    const val BASE_URL_1 = "http://www.content-host.example"
    /**
     * The trailing slash keeps relative endpoint paths resolving beneath /api/ instead of
     * replacing its last segment.
     */
    const val BASE_URL_2 = "https://api-host.example/api/"

    const val PLACEMENT_ON_BOARDING = 5
    const val PLACEMENT_TAG_PHOTO = 6

    const val TOP_300 = "top300/TOP 300 hashtags.txt"

    const val TOPICS_FOLDER_NAME = "topics_tags"
    const val TOPICS_FOLDER_NAME_EN = "topics_tags_en"
    const val TOPICS_FOLDER_NAME_ES = "topics_tags_es"
    const val TOPICS_FOLDER_NAME_PT = "topics_tags_pt"

    const val LOCALE_SPAIN = "es"
    const val LOCALE_POLAND = "pt"

    const val IS_SUBSCRIBE = "subscribe_manager.is_subscribe"
    const val FIRST_USE = "subscribe_manager.first_use"
    const val LAST_USE = "subscribe_manager.last_use"
    const val USE_COUNT = "subscribe_manager.use_count"
}
