package app.account.tfa;

import kotlinx.coroutines.BuildersKt;
import com.drasavio.android.data.remote.body.PasscodeBody;

import app.base.BaseViewModel;
import app.remote.calls.DownloadTask;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.share.ModuleRegistrar;

public final class PasscodeViewModel extends BaseViewModel {
    public final DownloadTask passcodeApi;

    public PasscodeBody passcodeBody;

    public PasscodeViewModel(DownloadTask api) {
        // Starts with an empty body; 31 is the Kotlin default mask marking all five arguments as
        // defaulted.
        passcodeBody = new PasscodeBody();
        passcodeApi = api;
    }

    /**
     * Sets and saves the recovery email (SendRecoveryEmailJob) in the view model scope, with error
     * coroutine and handler supplied to that scope.
     */
    public final void sendRecoveryEmail(String email, Function0 callback) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, new ShowErrorCoroutine(this, null), new ModuleRegistrar(17), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new SendRecoveryEmailJob(this, email, callback).run((Continuation) continuation));
    }

    /** Sends passcodeBody as it stands; the callback gets true once it went through, false when it failed. */
    public final void submitPasscode(Function1<? super Boolean, Unit> callback) {
        PasscodeRequestsKt.submitPasscodeBody(this, callback);
    }

    /** Removes the passcode; the callback as for submitPasscode. */
    public final void removePasscode(Function1<? super Boolean, Unit> callback) {
        PasscodeRequestsKt.removePasscodeBody(this, callback);
    }

    /**
     * Sends the code again through ResendPasscodeJob, with the same scope as requestPasscodeReset;
     * the callback runs once the request went through.
     */
    public final void resendCode(Function0 callback) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, new ShowErrorCoroutineBackup(this, null), null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new ResendPasscodeJob(this, callback).run((Continuation) continuation));
    }

    /**
     * Same launch pattern as sendRecoveryEmail but with the backup error coroutine and no extra
     * handler.
     */
    public final void requestPasscodeReset(Function0 callback) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, new ShowErrorCoroutineBackup(this, null), null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> LoadRecoveryEmailJobKt.loadRecoveryEmail(this, callback, (Continuation) continuation));
    }
}
