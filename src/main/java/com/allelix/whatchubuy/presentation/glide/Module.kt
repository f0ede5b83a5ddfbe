package com.allelix.whatchubuy.presentation.glide

import android.content.Context
import com.bumptech.glide.f_2

class Module : com.bumptech.glide.e.a_2() {

    override fun a(context: Context, builder: f_2) {
        // The value is fixed here. The context is not consulted.
        builder.a(6)
    }

}
