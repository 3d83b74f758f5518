// Stand-in for SVGAPlayer's view (not served): an ImageView that shows an animation's drawable
// and plays nothing (there is no animation renderer here).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Whether the picture is cleared when the animation stops. */
    public boolean b = true;
    /** Whether the animation is drawn anti-aliased. */
    public boolean f = true;
    /** Whether the animation starts as soon as it is set. */
    public boolean g = true;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view's drawable when it is an animation's, else null. */
    public static SVGADrawable a(SVGAImageView view) {
        return view.getDrawable() instanceof SVGADrawable ? (SVGADrawable) view.getDrawable() : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    /** Starts the animation: with no renderer the drawable is only redrawn. */
    public void e() {
        invalidate();
    }

    /** Stops the animation, clearing the picture when asked to. */
    public void f(boolean clear) {
        if (clear) {
            setImageDrawable(null);
        }
    }
}
