/*
 * Coroutine body that shows the not-enough-stars dialog on the fragment's child fragment manager
 * with its close and confirm actions wired, then stores a preference flag recording that the
 * dialog was shown. A failure while writing the flag is logged and swallowed, so the dialog stays
 * shown and the body still returns Unit.
 */
package app.live;

import android.content.SharedPreferences;

import app.callback.DialogFactory;
import app.dialogs.StarNotEnoughDialog;
import app.feed.DispatchLambda;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowBuyActionDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveInfoManageFragment fragment;
    
    public ShowBuyActionDialogLambda(LiveInfoManageFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Only the fragment carries over to each fresh instance; the incoming value is ignored.
        return new ShowBuyActionDialogLambda(this.fragment, continuation);
    }
    
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowBuyActionDialogLambda) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        LiveInfoManageFragment strongRef;
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultFlag = StarNotEnoughDialog.DEFAULT_FLAG;
        // The dialog is fully built here, before any action is attached.
        StarNotEnoughDialog dialog = DialogFactory.newStarNotEnoughDialog(false, false, true, null, 11);
        strongRef = this.fragment;
        // Both actions are attached before showDialog, so they are in place the first time the
        // dialog can be closed or confirmed.
        dialog.setOnCloseAction(new LiveInfoActionHandler(strongRef, 25));
        dialog.setOnConfirmAction(new DispatchLambda(5, dialog, strongRef));
        dialog.showDialog(strongRef.getChildFragmentManager());
        // The flag is written only after the dialog is shown.
        SharedPrefsStore store = SharedPrefsStore.instance;
        try {
            SharedPreferences.Editor editor = store.getPrefs().edit();
            editor.putBoolean(
                "KEY_SHOWED_BUY_ACTION_NOT_ENOUGH",
                true
            );
            // apply commits the change in memory at once and writes it to disk in the background,
            // so this body does not wait for storage.
            editor.apply();
        } catch (Exception e) {
            // Exceptions from getting the preferences or the editor land here, where they are
            // logged with a tag and also printed.
            AppLogger.error(
                "SharedPrefsHelper",
                "put",
                e
            );
            e.printStackTrace();
        }
        
        return Unit.INSTANCE;
    }
}
