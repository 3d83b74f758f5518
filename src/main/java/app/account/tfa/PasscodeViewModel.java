package app.account.tfa;

import kotlinx.coroutines.BuildersKt;
import com.drasavio.android.data.remote.body.PasscodeBody;

import app.base.BaseViewModel;
import app.remote.calls.DownloadTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.share.ModuleRegistrar;

public final class PasscodeViewModel extends BaseViewModel {
    public final DownloadTask passcodeApi;

    public PasscodeBody passcodeBody;

    public PasscodeViewModel(DownloadTask api) {
        // Starts with an empty body; 31 is the Kotlin default mask marking all five arguments as
        // defaulted.
        passcodeBody = new PasscodeBody(null, null, null, null, null, 31, null);
        passcodeApi = api;
    }

    /**
     * Runs the submit job in the view model scope, with error coroutine and handler supplied to
     * that scope.
     */
    public final void submitPasscode(String passcode, Function0 callback) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, new ShowErrorCoroutine(this, null), new ModuleRegistrar(17), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new SendRecoveryEmailJob(this, passcode, callback).run((Continuation) continuation));
    }

    /**
     * Same launch pattern as submitPasscode but with the backup error coroutine and no extra
     * handler.
     */
    public final void requestPasscodeReset(Function0 callback) {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, new ShowErrorCoroutineBackup(this, null), null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> LoadRecoveryEmailJobKt.loadRecoveryEmail(this, callback, (Continuation) continuation));
    }
}
