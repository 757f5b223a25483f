/*
 * Registers the app-level module that Glide's annotation processor looks for.
 */
package com.cyronex

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
