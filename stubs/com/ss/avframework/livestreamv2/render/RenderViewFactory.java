// Stand-in for the streaming SDK (no public Maven): makes a plain render view for the given view.
package com.ss.avframework.livestreamv2.render;

import android.view.View;

import com.ss.avframework.livestreamv2.RenderView;

public class RenderViewFactory {
    public static RenderView createRenderView(String tag, View view, Object eglContext, Object renderListener, long flags) {
        return view == null ? null : new CanvasRenderView(view);
    }
}
