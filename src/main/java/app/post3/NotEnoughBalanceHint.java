/*
 * Suspending action for the post detail screen that shows a StarNotEnoughDialog and then records
 * in shared preferences that the hint has been shown. The dialog comes from DialogFactory and gets
 * a PostDetailAction on the fragment as its close action. It is shown with the fragment's child
 * fragment manager, and the preference write only happens after the show.
 */
package app.post3;

import android.content.SharedPreferences;

import app.callback.DialogFactory;
import app.dialogs.StarNotEnoughDialog;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NotEnoughBalanceHint extends SuspendLambda implements Function1<Object, Object> {
    public final PostDetailFragment fragment;

    public NotEnoughBalanceHint(PostDetailFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new NotEnoughBalanceHint(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        // The single argument is the continuation, and each call runs on a fresh instance.
        return ((NotEnoughBalanceHint) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        int state = StarNotEnoughDialog.DEFAULT_STATE;
        StarNotEnoughDialog dialog = DialogFactory.newStarNotEnoughDialog(false, false, true, null);
        PostDetailFragment fragment = this.fragment;
        dialog.setOnCloseAction(new PostDetailAction(fragment, 23));
        // The child fragment manager attaches the dialog to this fragment rather than to the
        // activity.
        dialog.show(fragment.getChildFragmentManager());

        // If the preference write fails, the error is logged and printed but not rethrown, so the
        // dialog stays up and the action still returns Unit.
        try {
            SharedPreferences.Editor editor = SharedPrefsStore.instance.getPreferences().edit();
            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting failure.
            editor.apply();
        } catch (Exception e) {
            AppLogger.error("SharedPrefsHelper", "put", e);
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
