// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECamera2 extends TECameraBase {
    public TECamera2(int cameraType, android.content.Context context, TECameraBase.CameraEvents events, android.os.Handler handler, TECameraBase.PictureSizeCallBack pictureSizeCallBack) {
        super(cameraType, context, events, handler, pictureSizeCallBack);
    }
}
