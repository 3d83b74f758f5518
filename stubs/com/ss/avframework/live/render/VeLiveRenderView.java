// Stand-in for the streaming SDK (no public Maven): a video sink tied to a view; draws nothing, reports its first frame.
package com.ss.avframework.live.render;

import android.os.SystemClock;
import android.view.View;

import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.engine.VideoSink;
import com.ss.avframework.live.VeLivePusherDef;

public class VeLiveRenderView extends VideoSink {
    public interface VeLiveRenderListener {
        void onFirstFrameRender(long elapsedRealtimeUs);
    }

    private final View mView;
    private final boolean mOwnsView;
    private VeLiveRenderListener mListener;
    private VeLivePusherDef.VeLivePusherRenderMode mRenderMode;
    private boolean mMirrorHorizontal;
    private boolean mMirrorVertical;
    private boolean mFirstFrame = true;

    public VeLiveRenderView(View view, boolean ownsView, VeLiveRenderListener listener) {
        mView = view;
        mOwnsView = ownsView;
        mListener = listener;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        VeLiveRenderListener listener = mListener;
        if (mFirstFrame && frame != null) {
            mFirstFrame = false;
            if (listener != null) listener.onFirstFrameRender(SystemClock.elapsedRealtimeNanos() / 1000L);
        }
    }

    @Override
    public void release() { mListener = null; }

    public void setMirror(boolean horizontal, boolean vertical) {
        mMirrorHorizontal = horizontal;
        mMirrorVertical = vertical;
    }

    public void setRenderMode(VeLivePusherDef.VeLivePusherRenderMode mode) { mRenderMode = mode; }
}
