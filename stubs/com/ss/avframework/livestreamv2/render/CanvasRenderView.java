// Stand-in for the streaming SDK (no public Maven): a render view that follows its view's surface callbacks; draws nothing.
package com.ss.avframework.livestreamv2.render;

import android.view.View;

import com.ss.avframework.livestreamv2.RenderView;

public class CanvasRenderView extends RenderView {
    private boolean viewCallback;

    public CanvasRenderView(View view) { super(view); }

    public void addViewCallback() { viewCallback = true; }

    public void removeViewCallback() { viewCallback = false; }
}
