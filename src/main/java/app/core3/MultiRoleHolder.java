package app.core3;

import android.content.Context;

import com.ixrevan.sns.core.data.listener.SNSCompleteHandler;
import com.ixrevan.sns.core.data.model.SNSCompletionResult;
import com.ixrevan.sns.core.data.model.SNSSDKState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import app.media.AppLogger;
import app.permission.ActivityPermissionHelper;
import app.permission.PermissionCallback;

/**
 * Each instance takes one role picked by kind; primary and secondary hold role-specific state, so
 * every method casts them to the types its role set up and fails with ClassCastException if called
 * on a holder of another kind. Kind 5 passes a granted permission request on to the callback in
 * secondary; kind 24 ends the identity check. The kinds that no code of the app builds are in
 * MultiRoleHolderLibraryKinds.
 */
public final class MultiRoleHolder implements PermissionCallback, SNSCompleteHandler {
    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiRoleHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void onGranted() {
        ensurePermissions();
    }

    public void ensurePermissions() {
        // onGranted fires only when every listed permission is already held; nothing is called
        // otherwise.
        String[] permissions = ActivityPermissionHelper.requestCode;
        if (ActivityPermissionHelper.hasPermissions((Context) this.primary, permissions)) {
            ((PermissionCallback) this.secondary).onGranted();
        }
    }

    @Override
    public void onComplete(SNSCompletionResult completionResult, SNSSDKState sdkState) {
        AppLogger.debug("withCompleteHandler: " + completionResult + ", state: " + sdkState, "", new Object[0]);
        if (completionResult instanceof SNSCompletionResult.AbnormalTermination) {
            ((Function0) this.primary).invoke();
            return;
        }
        if (completionResult instanceof SNSCompletionResult.SuccessTermination) {
            AppLogger.debug("SuccessTermination: " + sdkState, "", new Object[0]);
            ((Function0) this.secondary).invoke();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
