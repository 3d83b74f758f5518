/*
 * Shows a not-enough-stars dialog over the space fragment, then records in shared preferences that
 * this prompt was shown. create copies the captured fragment into a new instance, and invoke runs
 * that instance straight through invokeSuspend. The body never suspends, so it finishes in one
 * call and returns Unit.
 */
package app.space;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.dialogs.StarNotEnoughDialog;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.callback.DialogFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BuyActionDialogCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SpaceFragment fragment;

    public BuyActionDialogCoroutine(SpaceFragment spaceFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = spaceFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new BuyActionDialogCoroutine(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BuyActionDialogCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so nothing below runs in
        // that case.
        ResultKt.throwOnFailure(obj);

        int flag = StarNotEnoughDialog.DEFAULT_FLAG;
        StarNotEnoughDialog starNotEnoughDialog = DialogFactory.createDialog(false, false, true, null, 11);
        starNotEnoughDialog.setOnCloseAction((kotlin.jvm.functions.Function0) new SpaceDetailAction(fragment, 23));
        // The dialog is shown through the fragment's child fragment manager, which ties it to this
        // fragment rather than to the activity.
        starNotEnoughDialog.show(fragment.getChildFragmentManager());

        // Remember that the prompt has been shown
        SharedPrefsStore instance = SharedPrefsStore.instance;
        try {
            SharedPreferences sharedPreferences = instance.getPrefs();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true);
            // apply writes in the background. Any exception from the store or the editor is logged
            // and swallowed, which leaves the dialog shown but the flag unset.
            editor.apply();
        } catch(Exception e) {
            AppLogger.error("SharedPrefsHelper", "put", e);
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
