// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.texturerender;

public class VideoSurface {
    public static class NotifyUIAnimationState {
        public void onAnimationState(int p0) { }
    }
}
