// Stand-in for the texture render engine (no public Maven): one GL frame buffer that a 2D texture is attached to.
package com.ss.texturerender.effect;

import android.opengl.GLES20;

public class FrameBuffer {
    private int frameBufferId;

    public int getId() { return frameBufferId; }

    public void bindTexture2D(int texId) {
        if (frameBufferId == 0) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            frameBufferId = ids[0];
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0);
    }

    public void unbindTexture2D() {
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void release() {
        if (frameBufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {frameBufferId}, 0);
            frameBufferId = 0;
        }
    }
}
