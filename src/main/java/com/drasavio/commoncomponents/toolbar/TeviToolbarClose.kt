/*
 * A ContestIconView reduced to a close icon on the right, with the left icon and right text
 * hidden; unlike its siblings it accepts a null AttributeSet.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.drasavio.commoncomponents.R
import app.ui.header.ContestIconView

class TeviToolbarClose : ContestIconView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imgIconRight.setImageResource(R.drawable.ic_close)
        imgIconLeft.visibility = View.GONE
        tvRight.visibility = View.GONE
    }
}
