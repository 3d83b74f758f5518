package app.core3

import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import app.camera.CameraCallback

/**
 * A reference to an owner handed to code that calls back later; [kind] tells what [owner] holds:
 * 1 the camera preview state whose open GlRendererHolder requests (camera callback), 11 the live
 * activity whose seats BankListAdapter lists; as the task click of LuckyWheelTaskAdapter it holds
 * the lucky wheel dialog. ForwardingCallback reads the owner as [fragment], TaggedCallback as
 * [reporter].
 */
class FragmentRef(@JvmField val owner: Any?, @JvmField val kind: Int) : CameraCallback {
    @JvmField
    val fragment: Any? = owner

    @JvmField
    val reporter: Any? = owner

    // Kind 1: the opened camera reports through the camera log.
    override fun onCameraClosed() {
        Log.d("FragmentRef", "onCameraClosed")
    }

    override fun onCaptureCompleted(totalCaptureResult: TotalCaptureResult) {
    }

    override fun onError() {
        Log.e("FragmentRef", "camera open error")
    }
}
