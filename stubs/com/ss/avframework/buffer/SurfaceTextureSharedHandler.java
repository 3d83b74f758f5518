// Stand-in for the streaming SDK (no public Maven): a shared capture surface with its size, helper and listener.
package com.ss.avframework.buffer;

public class SurfaceTextureSharedHandler {
    public static class SurfaceInternal extends android.view.Surface {
        private final SurfaceTextureHelper helper;
        private final int width;
        private final int height;
        private SurfaceTextureHelper.OnTextureFrameAvailableListener listener;

        public SurfaceInternal(SurfaceTextureHelper helper, int width, int height) {
            super(helper.getSurfaceTexture());
            this.helper = helper;
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public SurfaceTextureHelper getSurfaceTextureHelper() { return helper; }

        /** Sets the listener of the shared surface and gives back the one it replaces. */
        public SurfaceTextureHelper.OnTextureFrameAvailableListener setListener(SurfaceTextureHelper.OnTextureFrameAvailableListener listener) {
            SurfaceTextureHelper.OnTextureFrameAvailableListener old = this.listener;
            this.listener = listener;
            if (helper != null) helper.startListening(listener);
            return old;
        }
    }
}
