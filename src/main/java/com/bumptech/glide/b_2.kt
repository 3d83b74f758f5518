@file:Suppress("ClassName")

package com.bumptech.glide

import android.view.View
import app.ui.header.ContestIconView
import viewutils.onBackClick

/** Static holder of the toolbar click binders that bindings and fragments call as b_2. */
object b_2 {
    /** Runs [listener] when the toolbar's back icon is tapped. */
    @JvmStatic
    fun s0(toolbar: ContestIconView, listener: View.OnClickListener) {
        toolbar.onBackClick(listener)
    }

    /** Runs [listener] when the toolbar's right icon is tapped. */
    @JvmStatic
    fun t0(toolbar: ContestIconView, listener: View.OnClickListener) {
        toolbar.imgIconRight.setOnClickListener(listener)
    }
}
