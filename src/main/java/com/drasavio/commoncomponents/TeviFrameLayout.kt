/*
 * A FrameLayout with no behaviour added, built only from XML attributes.
 */
package com.drasavio.commoncomponents

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TeviFrameLayout  (context: Context, attr: AttributeSet) : FrameLayout(context, attr)
