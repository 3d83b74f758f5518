// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECameraCallbackHolder {
    public final TECameraBase.PictureSizeCallBack pictureSizeCallBack;
    public final Object previewSizeCallBack;

    public TECameraCallbackHolder(TECameraBase.CameraEvents cameraEvents, TECameraBase.PictureSizeCallBack pictureSizeCallBack, Object previewSizeCallBack) {
        this.cameraEvents = cameraEvents;
        this.pictureSizeCallBack = pictureSizeCallBack;
        this.previewSizeCallBack = previewSizeCallBack;
    }
    public com.ss.avframework.ttvecamera.TECameraBase.CameraEvents cameraEvents;
}
