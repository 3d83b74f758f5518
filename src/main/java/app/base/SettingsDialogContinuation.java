/*
 * Coroutine body that shows a message bottom dialog with Open Settings and Cancel buttons in the
 * fragment's child fragment manager. It runs once when launched and never suspends.
 * FragmentLifecycleHook launches it on a permanent permission denial.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drasavio.android.R;

import app.base.dialog.ContextAction;
import app.callback.DialogFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dialog3.MessageBottomDialog;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SettingsDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Fragment fragment;

    public SettingsDialogContinuation(Fragment fragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new SettingsDialogContinuation(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsDialogContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        // A null context means the fragment has no host, and then nothing is shown.
        if (context != null) {
            int dialogId = MessageBottomDialog.DIALOG_ID;
            // show the settings dialog only once per fragment
            if (childFragmentManager.findFragmentByTag("e") == null) {
                MessageBottomDialog create = DialogFactory.create(context.getString(R.string.dialog_message_import_contact_permission_deny), "Open Settings", "Cancel", null, R.drawable.feature_ic_vector_info, null, 40);
                // ContextAction kind 0 gets the context captured above and is set as the
                // negative-click action.
                create.onNegativeClick = new ContextAction(context, 0);
                create.show(childFragmentManager, "e");
            }
        }
        return Unit.INSTANCE;
    }
}
