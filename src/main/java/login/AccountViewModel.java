/*
 * Holds the state of an account verification and password flow and starts the coroutines that make
 * its requests. Four MutableStateFlow fields start at null and are exposed read-only through
 * asStateFlow, so screens can collect error, cooldownTime, isVerifyCodeSuccess and cooldown. Each
 * public launcher builds a view model scope, usually with a wrapper around the caller's onError
 * and a VerifyFailHandler, and hands this instance to a job. Fields such as input, type and
 * verifyStep are therefore state shared with running jobs. Several methods are aliases that
 * forward to createAccount, registerWithPhone or requestCode.
 */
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
import app.remote.calls.PushTokenRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class AccountViewModel extends BaseViewModel {

    public final PushTokenRepository repository;

    /**
     * Set to the empty string by the constructor and, being final, never reassigned.
     */
    public final String email;

    /**
     * Each underscore field is the writable side, and the StateFlow below it is a read-only view
     * of the same instance, so a value set here is what collectors of the public field see.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow _error;

    public final StateFlow error;

    public final kotlinx.coroutines.flow.MutableStateFlow _cooldownTime;

    public final StateFlow cooldownTime;

    public final kotlinx.coroutines.flow.MutableStateFlow _isVerifyCodeSuccess;

    public final StateFlow isVerifyCodeSuccess;

    public String type;

    public String input;

    /**
     * Starts as VERIFY_TO_CREATE_PASSWORD and is exposed through getVerifyPurpose; no method in
     * this class changes it afterwards.
     */
    public String verifyStep;

    public String errorText;

    /**
     * Left null by the constructor; nothing in this class assigns it.
     */
    public String password;

    /** Sid of the last code sent (sendOtpCoroutine); refreshCoroutine sends it back. */
    public String pendingInput;

    /** Writable side of cooldown: the resend countdown that emailCountdown runs. */
    public final kotlinx.coroutines.flow.MutableStateFlow mutableEmailCooldown;

    public final StateFlow cooldown;

    /** Values of isVerifyCodeSuccess (read as verified). */
    public static final Boolean VERIFIED = Boolean.TRUE;
    public static final Boolean NOT_VERIFIED = Boolean.FALSE;

    public final int maxLength;
    public final int cooldownTime_1;

    public AccountViewModel(DraftListener draftListener) {
        super();
        // The argument must also implement PushTokenRepository, or this cast throws
        // ClassCastException and the view model is never built.
        this.repository = (PushTokenRepository) draftListener;
        this.email = "";
        this.input = "";
        this.type = "email";
        this.verifyStep = "VERIFY_TO_CREATE_PASSWORD";
        this.errorText = "";

        // Every flow starts at null rather than a default, so a collector can tell a flow that was
        // never set from one holding NOT_VERIFIED, zero or a message.
        kotlinx.coroutines.flow.MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
        this._error = errorFlow;
        this.error = FlowKt.asStateFlow(errorFlow);

        kotlinx.coroutines.flow.MutableStateFlow cooldownFlow = StateFlowKt.MutableStateFlow(null);
        this._cooldownTime = cooldownFlow;
        this.cooldownTime = FlowKt.asStateFlow(cooldownFlow);

        kotlinx.coroutines.flow.MutableStateFlow verifyCodeFlow = StateFlowKt.MutableStateFlow(null);
        this._isVerifyCodeSuccess = verifyCodeFlow;
        this.isVerifyCodeSuccess = FlowKt.asStateFlow(verifyCodeFlow);

        kotlinx.coroutines.flow.MutableStateFlow emailCooldownFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableEmailCooldown = emailCooldownFlow;
        this.cooldown = FlowKt.asStateFlow(emailCooldownFlow);

        this.maxLength = 150;
        this.cooldownTime_1 = 30;
    }

    // Needs 8 to 64 characters with a letter, a digit and one of #?!@; each missing kind adds an error.
    public static List validateAccountInput(String input) {
        // Errors are added in check order, so for "abc" the result is LIMIT_LENGTH_ERROR, then
        // LIMIT_TYPE_CHAR_ERROR twice (no digit, no special character); a null input throws
        // NullPointerException at input.length().
        ArrayList<InputValidation> validations = new ArrayList<>();
        int length = input.length();
        if (8 > length || length >= 65) {
            validations.add(InputValidation.LIMIT_LENGTH_ERROR);
        }
        // Character.isLetter accepts any Unicode letter, not only A to Z, so an accented letter
        // satisfies this rule.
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
        // Character.isDigit likewise accepts decimal digits from any script, not only 0 to 9.
        boolean hasDigit = false;
        for (int i = 0; i < input.length(); i++) {
            if (Character.isDigit(input.charAt(i))) {
                hasDigit = true;
                break;
            }
        }
        if (!hasDigit) {
            validations.add(InputValidation.LIMIT_TYPE_CHAR_ERROR);
        }
        boolean hasSpecial = false;
        for (int i = 0; i < input.length(); i++) {
            // Ignoring case makes no difference for these four symbols; a character such as $ or %
            // does not count, so "abcdefg1$" gets exactly one LIMIT_TYPE_CHAR_ERROR.
            if (StringsKt.contains("#?!@", input.charAt(i), false)) {
                hasSpecial = true;
                break;
            }
        }
        if (!hasSpecial) {
            validations.add(InputValidation.LIMIT_TYPE_CHAR_ERROR);
        }
        // With no errors the caller gets an immutable one-element list holding SUCCESS; otherwise
        // it gets the error list, whose length counts failed rules, not distinct error kinds.
        Iterable result = validations.isEmpty() ? Collections.singletonList(InputValidation.SUCCESS) : validations;
        return (List) result;
    }

    /** The same check as validateAccountInput, for callers holding the view model. */
    public final List validatePassword(String input) {
        return validateAccountInput(input);
    }

    /** The address a code is sent to: callers name it verifyCode, the jobs read it as input. */
    public final String getVerifyCode() {
        return input;
    }

    public final void setVerifyCode(String value) {
        this.input = value;
    }

    /** The method a code goes by ("email" or another): callers name it verifyMethod, the jobs read type. */
    public final String getVerifyMethod() {
        return type;
    }

    public final void setVerifyMethod(String value) {
        this.type = value;
    }

    public final String getVerifyPurpose() {
        return verifyStep;
    }

    public final StateFlow getVerified() {
        return isVerifyCodeSuccess;
    }

    /** Starts the resend countdown shown as cooldown. */
    public final void emailCountdown() {
        EmailCountdownJob job = new EmailCountdownJob(this);
        // The scope has neither an error wrapper nor a VerifyFailHandler, and the returned Job is
        // not kept, so each call starts another countdown beside any that is still running.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> job.run(scope, continuation));
    }

    /** Sends a code as registerWithPhone does; a failure sets verified to NOT_VERIFIED. */
    public final void verify(String method, String step, String identifier, Function0 onVerified) {
        // Only failure touches the verified flow here: NOT_VERIFIED is written and the message
        // itself is dropped, and this lambda never sets VERIFIED.
        registerWithPhone(method, step, identifier, onVerified, message -> {
            _isVerifyCodeSuccess.setValue(NOT_VERIFIED);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The PIN dialog was closed by back: the same as requestCode. */
    public final void onPinDialogDismissed() {
        requestCode();
    }

    /** Sends the current and the new password (createAccount's request). */
    public final void changePassword(String currentPassword, String newPassword, Function0 onSuccess, Function1 onError) {
        createAccount(currentPassword, newPassword, onSuccess, onError);
    }

    /** Sends a code to the address by the method (registerWithPhone's request). */
    public final void sendVerification(String method, String step, String identifier, Function0 onSuccess, Function1 onError) {
        // The method, step and identifier fill registerWithPhone's input, password and token
        // slots, in that order.
        registerWithPhone(method, step, identifier, onSuccess, onError);
    }

    public final void requestCode() {
        // Starts OtpCountdownJob in a fresh scope with neither an error wrapper nor a
        // VerifyFailHandler; onPinDialogDismissed also ends up here.
        BuildersKt.launch(BaseViewModel.createViewModelScope(this, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OtpCountdownJob(this).run(scope, continuation));
    }

    public final void verifyCode(String code, Function0 onVerified, Function1 onError) {
        // Uses BuildersKt.launch directly rather than launchInBackground, and onError reaches the
        // scope inside ErrorMessageSuspendForwarder; verifyCode returns at once, so results come
        // later through the callbacks or the flows.
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageSuspendForwarder(onError, null), new VerifyFailHandler(18), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new VerifyCodeJob(this, code, onVerified).run(continuation));
    }

    public final void createAccount(String input, String password, Function0 onSuccess, Function1 onError) {
        // Returns before the request runs; asyncActionCoroutine gets this view model as well as
        // input and password, and changePassword calls this with the current password as input.
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageContinuation(onError, null), new VerifyFailHandler(17), 15),
                null,
                (Function2) (scope, continuation) -> AsyncActionCoroutineKt.asyncActionCoroutine(this, input, password, onSuccess, (Continuation) continuation),
                3);
    }

    public final void resendCode() {
        // Unlike createAccount, no error wrapper is given, so this request has no onError path;
        // the scope still gets a VerifyFailHandler.
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, null, new VerifyFailHandler(14), 31),
                null,
                (Function2) (scope, continuation) -> LoadUserLoginCoroutineKt.loadUserLoginCoroutine(this, (Continuation) continuation),
                3);
    }

    public final void setPassword(String password, String code, Function0 onSuccess) {
        // The caller passes password then code, but refreshCoroutine takes code before password.
        // This overload gives the scope no error wrapper; the four-argument overload below differs
        // by wrapping onError.
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, null, new VerifyFailHandler(13), 31),
                null,
                (Function2) (scope, continuation) -> RefreshCoroutineKt.refreshCoroutine(this, code, password, onSuccess, (Continuation) continuation),
                3);
    }

    /** setPassword whose request errors go to onError, as createAccount's do (MultiClickListener). */
    public final void setPassword(String password, String code, Function0 onSuccess, Function1 onError) {
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageContinuation(onError, null), new VerifyFailHandler(13), 15),
                null,
                (Function2) (scope, continuation) -> RefreshCoroutineKt.refreshCoroutine(this, code, password, onSuccess, (Continuation) continuation),
                3);
    }

    public final void registerWithPhone(String input, String password, String token, Function0 onSuccess, Function1 onError) {
        // The order changes on the way down: sendOtpCoroutine receives input, then token, then
        // password, so sendVerification("email", step, address, ...) reaches it as ("email",
        // address, step).
        BaseViewModel.launchInBackground(
                this,
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageRelay(onError, null), new VerifyFailHandler(15), 15),
                null,
                (Function2) (scope, continuation) -> SendOtpCoroutineKt.sendOtpCoroutine(this, input, token, password, onSuccess, (Continuation) continuation),
                3);
    }

    public final void loginWithEmail(String type, String input, Function0 onSuccess, Function1 onError) {
        // ResendOtpJob receives input before type, the reverse of this method's parameters; like
        // verifyCode, this uses BuildersKt.launch directly.
        BuildersKt.launch(
                BaseViewModel.createViewModelScope(this, false, new ErrorMessageSuspendHandler(onError, null), new VerifyFailHandler(16), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ResendOtpJob(this, input, type, onSuccess).run(continuation));
    }
}
