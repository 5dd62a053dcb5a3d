/*
 * Marks the app's AppGlideModule for Glide's annotation processor, and manifest module parsing
 * stays at the base class default.
 */
package com.renvofen.m4marry.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        return super.isManifestParsingEnabled()
    }
}
