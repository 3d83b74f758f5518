/*
 * Wraps one of four static SurfaceTextureHelper calls as a Runnable, so that anything accepting a
 * Runnable can run it later with the stored helper. Kind picks the call when run executes, not
 * when the object is built.
 */
package com.bytedance.realx.video;

public final class SurfaceTextureHelperRunnable implements Runnable {
    public final int kind;
    public final SurfaceTextureHelper textureHelper;

    public SurfaceTextureHelperRunnable(SurfaceTextureHelper surfaceTextureHelper, int kind) {
        this.kind = kind;
        this.textureHelper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SurfaceTextureHelper.a(this.textureHelper);
                break;
            }
            case 1: {
                SurfaceTextureHelper.c(this.textureHelper);
                break;
            }
            case 2: {
                SurfaceTextureHelper.d(this.textureHelper);
                break;
            }
            // Negative kinds and every value above 2 land here, so any kind outside 0 to 2 runs g.
            default: {
                SurfaceTextureHelper.g(this.textureHelper);
                break;
            }
        }
    }
}
