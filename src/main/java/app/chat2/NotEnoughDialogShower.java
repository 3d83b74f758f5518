/*
 * Coroutine body that builds a StarNotEnoughDialog, gives it a close action bound to the owning
 * DmChatFragment, shows it in the fragment's child fragment manager and then sets a boolean in
 * shared preferences. It runs straight through without suspending and returns Unit.
 */
package app.chat2;

import android.content.SharedPreferences;

import app.callback.DialogFactory;
import app.dialogs.StarNotEnoughDialog;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotEnoughDialogShower extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Fragment the dialog belongs to; create passes it on, so each new instance targets the same
     * fragment.
     */
    public final DmChatFragment this$0;

    public NotEnoughDialogShower(DmChatFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new NotEnoughDialogShower(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((NotEnoughDialogShower)this.create(((kotlin.coroutines.Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int defaultFlag = StarNotEnoughDialog.DEFAULT_FLAG;
        StarNotEnoughDialog dialog = DialogFactory.create(false, false, true, null, 11);
        DmChatFragment fragment = this.this$0;
        // The close action is set before show, so it is already attached when the dialog appears.
        dialog.setOnCloseAction(new ChatFragmentTask(fragment, 7));
        dialog.show(fragment.getChildFragmentManager());
        // Remember that the dialog has been shown once.
        SharedPrefsStore store = SharedPrefsStore.instance;
        // Any exception from getting or editing the preferences is logged and swallowed; the
        // dialog is already showing and the body still returns Unit.
        try {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.putBoolean("KEY_SHOWED_BUY_ACTION_NOT_ENOUGH", true);
            // apply updates the in-memory preferences at once, writes to disk in the background
            // and reports no failure.
            editor.apply();
        } catch (Exception e) {
            AppLogger.logError("SharedPrefsHelper", "put", e);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
