/*
 * Adapts SurfaceTexture frame-available callbacks to one of two receivers picked by kind. Kind 0
 * hands the texture to SurfaceTextureHelper.e together with the helper, and any other kind sets
 * the frameAvailable flag on a FrameFlag target.
 */
package com.bytedance.realx.video;

import android.graphics.SurfaceTexture;

import frames.FrameFlag;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Picks the branch in onFrameAvailable. The target must be a SurfaceTextureHelper when kind is
     * 0 and a FrameFlag otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SurfaceTextureFrameListener(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.kind) {
            case 0: {
                SurfaceTextureHelper.e((SurfaceTextureHelper) this.target, surfaceTexture);
                break;
            }
            default: {
                ((FrameFlag) this.target).frameAvailable.set(true);
                break;
            }
        }
    }
}
