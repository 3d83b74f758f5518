/*
 * Uses ContestIconView's layout and behaviour unchanged, adding only the two-argument XML
 * constructor.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import app.ui.header.ContestIconView

class TeviToolbar : ContestIconView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
