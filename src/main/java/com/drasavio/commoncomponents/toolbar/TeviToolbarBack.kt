/*
 * A ContestIconView that, once the parent has built its views, swaps the left icon image and hides
 * the right text.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.header.ContestIconView

class TeviToolbarBack : ContestIconView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        imgIconLeft.setImageResource(2131232347)
        tvRight.visibility = View.GONE
    }
}
