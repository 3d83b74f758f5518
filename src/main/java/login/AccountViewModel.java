package login;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.BaseViewModel;
import app.notifications.VerifyFailHandler;
import app.remote.calls.DraftListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Login screen state: exposes read-only wrappers over private-side flows and launches each network
 * step in its own view-model scope.
 */
public final class AccountViewModel extends BaseViewModel {

    public final DraftListener repository;

    public final String email;

    /**
     * Each underscored flow is the writable side; the matching field without the underscore wraps
     * the same flow for observers.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow _error;

    public final StateFlow error;

    public final kotlinx.coroutines.flow.MutableStateFlow _cooldownTime;

    public final StateFlow cooldownTime;

    public final kotlinx.coroutines.flow.MutableStateFlow _isVerifyCodeSuccess;

    public final StateFlow isVerifyCodeSuccess;

    public String type;

    public String input;

    public String verifyType;

    public String error_input;

    public String password;

    /**
     * Both limits are fixed at construction; cooldownTime_1 is 30, maxLength is 150.
     */
    public final int maxLength;
    public final int cooldownTime_1;

    public AccountViewModel(DraftListener draftListener) {
        super();
        this.repository = draftListener;
        this.email = "";
        this.input = "";
        this.type = "email";
        this.verifyType = "VERIFY_TO_CREATE_PASSWORD";
        this.error_input = "";

        kotlinx.coroutines.flow.MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        this._error = errorFlow;
        this.error = FlowKt.asStateFlow(errorFlow);

        kotlinx.coroutines.flow.MutableStateFlow cooldownFlow = StateFlowKt.MutableStateFlow(null);
        this._cooldownTime = cooldownFlow;
        this.cooldownTime = FlowKt.asStateFlow(cooldownFlow);

        kotlinx.coroutines.flow.MutableStateFlow verifyCodeFlow = StateFlowKt.MutableStateFlow(null);
        this._isVerifyCodeSuccess = verifyCodeFlow;
        this.isVerifyCodeSuccess = FlowKt.asStateFlow(verifyCodeFlow);

        this.maxLength = 150;
        this.cooldownTime_1 = 30;
    }

    // Needs 8 to 64 characters with a letter, a digit and one of #?!@; each missing kind adds an error.
    public static List validateAccountInput(String input) {
        ArrayList<InputValidation> validations = new ArrayList<>();
        int length = input.length();
        // Valid lengths are 8 to 64 inclusive; 65 or more and fewer than 8 both fail.
        if (8 > length || length >= 65) {
            validations.add(InputValidation.LIMIT_LENGTH_ERROR);
        }
        boolean hasLetter = false;
        for (int i = 0; i < input.length(); i++) {
            if (Character.isLetter(input.charAt(i))) {
                hasLetter = true;
                break;
            }
        }
        if (!hasLetter) {
            validations.add(InputValidation.LIMIT_TYPE_CHAR_ERROR);
        }
        boolean hasDigit = false;
        for (int i = 0; i < input.length(); i++) {
            if (Character.isDigit(input.charAt(i))) {
                hasDigit = true;
                break;
            }
        }
        if (!hasDigit) {
            // The same error kind is added once per missing class, so an input with no letter,
            // digit or special character yields three LIMIT_TYPE_CHAR_ERROR entries.
            validations.add(InputValidation.LIMIT_TYPE_CHAR_ERROR);
        }
        boolean hasSpecial = false;
        for (int i = 0; i < input.length(); i++) {
            if (StringsKt.contains("#?!@", input.charAt(i), false)) {
                hasSpecial = true;
                break;
            }
        }
        if (!hasSpecial) {
            validations.add(InputValidation.LIMIT_TYPE_CHAR_ERROR);
        }
        // An input with no failures returns a single SUCCESS, so callers never see an empty list.
        Iterable result = validations.isEmpty() ? Collections.singletonList(InputValidation.SUCCESS) : validations;
        return (List) result;
    }

    public final void requestCode() {
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OtpCountdownJob(this, null));
    }

    /**
     * Errors from the request are passed to onError; onVerified runs only inside the job on
     * success.
     */
    public final void verifyCode(String code, Function0 onVerified, Function1 onError) {
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageSuspendForwarder(onError, null), new VerifyFailHandler(18), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new VerifyCodeJob(this, code, onVerified, null));
    }

    public final void createAccount(String input, String password, Function0 onSuccess, Function1 onError) {
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageContinuation(onError, null), new VerifyFailHandler(17), 15),
                null,
                new AsyncActionCoroutine(this, input, password, onSuccess, null),
                3);
    }

    /**
     * Unlike the calls taking onError, this scope has no error forwarder, so failures reach only
     * the VerifyFailHandler.
     */
    public final void resendCode() {
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, null, new VerifyFailHandler(14), 31),
                null,
                new LoadUserLoginCoroutine(this, null),
                3);
    }

    public final void setPassword(String password, String code, Function0 onSuccess) {
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, null, new VerifyFailHandler(13), 31),
                null,
                new RefreshCoroutine(this, code, password, onSuccess, null),
                3);
    }

    public final void registerWithPhone(String input, String password, String token, Function0 onSuccess, Function1 onError) {
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageRelay(onError, null), new VerifyFailHandler(15), 15),
                null,
                new SendOtpCoroutine(this, input, token, password, onSuccess, null),
                3);
    }

    public final void loginWithEmail(String type, String input, Function0 onSuccess, Function1 onError) {
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageSuspendHandler(onError, null), new VerifyFailHandler(16), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ResendOtpJob(this, input, type, onSuccess, null));
    }
}
