/*
 * Wraps one of three camera status reads in a Runnable so it can be posted to another thread.
 * caseIndex chooses the read: 0 is torch, 1 is focus, and any other value is exposure. Each read
 * gets the camera implementation and the shared int array.
 */
package com.ss.avframework.live.capture.video;

public final class CameraDeviceRunnable implements Runnable {
    public final VeLiveCameraDeviceImp cameraImp;
    public final int[] intValues;
    public final int caseIndex;

    public CameraDeviceRunnable(VeLiveCameraDeviceImp camreaImp, int[] intValues, int caseIndex) {
        this.caseIndex = caseIndex;
        this.cameraImp = camreaImp;
        this.intValues = intValues;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                VeLiveCameraDeviceImp.callReadTorchStatus(this.cameraImp, this.intValues);
                break;
            case 1:
                VeLiveCameraDeviceImp.callReadFocusStatus(this.cameraImp, this.intValues);
                break;
            default:
                VeLiveCameraDeviceImp.callReadExposureStatus(this.cameraImp, this.intValues);
                break;
        }

    }
}
