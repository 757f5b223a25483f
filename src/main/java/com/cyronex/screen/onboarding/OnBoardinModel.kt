/*
 * Holds one onboarding page's drawable resource id, title and description.
 */
package com.cyronex.screen.onboarding

class OnBoardinModel(
    var image: Int,
    var title: String,
    var description: String
)
