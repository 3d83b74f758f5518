package frames;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag that SurfaceTextureFrameListener raises when its surface texture has a new frame.
 */
public final class FrameFlag {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
