// Stand-in for BlurView (not served): the RenderScript blur algorithm, blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) { }
}
