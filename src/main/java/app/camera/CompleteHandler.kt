package app.camera

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import app.base.dialog.ContextAction
import app.permission.PermissionCallback
import app.publisher.search.BankSelectSheet
import com.drasavio.android.model.ChoiceModel
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

/**
 * Callback shared by several owners; [kind] tells what [view] holds and which callback is meant:
 * 0 a camera reopen (CameraTask), 3 a permission request of the permission screen (Activity),
 * 12 a bank pick (BankSelectSheet), 21 the header insets of ChannelHomeFragment, 24 the
 * metadata cache preferences (Context), 26 the end of the level 2 identification flow.
 */
class CompleteHandler(
    @JvmField val view: Any?,
    @JvmField val kind: Int,
) : CameraCallback, PermissionCallback, OnApplyWindowInsetsListener, SNSCompleteHandler,
    Function1<Any?, Any?> {

    /** Kind 24: the "MetaDataCache" preferences of the context, opened on first use. */
    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy {
        ContextAction(view as Context, 2).invoke() as SharedPreferences
    }

    // Kind 0: the reopened camera reports through the camera log.
    override fun onCameraClosed() {
        android.util.Log.d("CompleteHandler", "onCameraClosed")
    }

    override fun onCaptureCompleted(totalCaptureResult: TotalCaptureResult) {
    }

    override fun onError() {
        android.util.Log.e("CompleteHandler", "camera reopen error")
    }

    // Kind 3: the permission screen closes with the outcome of its request.
    override fun onGranted() {
        val activity = view as Activity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onResults(results: HashMap<String, Boolean>) {
        val activity = view as Activity
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun onCancelled() {
        (view as Activity).finish()
    }

    // Kind 21: the header keeps clear of the status bar.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
        return insets
    }

    // Kind 26: the identification SDK closed; a failure shows its message, success goes on to the
    // identification result.
    override fun onComplete(result: SNSCompletionResult, state: SNSSDKState) {
        val fragment = view as IdentificationPreGetLevel2Fragment
        if (result is SNSCompletionResult.AbnormalTermination) {
            fragment.showToast(result.exception?.message)
        } else {
            fragment.findNavController().navigate(2131361929)
        }
    }

    // Kind 12: the picked bank goes to the sheet's listener and the sheet closes.
    override fun invoke(p1: Any?): Any? {
        val sheet = view as BankSelectSheet
        sheet.onBankSelected?.invoke(p1 as ChoiceModel)
        sheet.dismiss()
        return Unit
    }
}
