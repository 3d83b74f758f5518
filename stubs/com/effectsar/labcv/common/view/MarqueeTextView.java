// Stand-in for the effects SDK (not served): a plain text view; the marquee switch changes nothing.
package com.effectsar.labcv.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Object setMarqueue(boolean p0) { return null; }
}
