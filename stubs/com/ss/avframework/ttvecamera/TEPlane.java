// Stand-in for the streaming SDK's camera (no public Maven): the planes of one camera image.
package com.ss.avframework.ttvecamera;

import android.media.Image;

public class TEPlane {
    private final Image.Plane[] planes;

    public TEPlane(Image.Plane[] planes) { this.planes = planes; }

    public Image.Plane[] getPlanes() { return planes; }
}
