/*
 * Glide app module that passes log level 6 to the GlideBuilder for the app's image loading.
 */
package com.allelix.whatchubuy.presentation.glide

import android.content.Context
import com.bumptech.glide.GlideBuilder

class Module : com.bumptech.glide.module.AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(6)
    }

}
