/*
 * Coroutine body that shows a message dialog built from the update settings of an Android config
 * model. The title always goes into the dialog arguments, the message only when present, and the
 * positive button text is fixed to OK. A cancel action wrapping the dialog and the activity is
 * attached before the dialog is shown on the activity's support fragment manager.
 */
package app.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.model.AndroidConfigModel;
import com.drasavio.android.ui.MainActivity;

import kotlin.coroutines.Continuation;
import app.base.dialog.MessageDialogFragment;
import app.feed.DispatchLambda;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.TimeUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowUpdateDialog extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AndroidConfigModel model;
    public final MainActivity activity;

    public ShowUpdateDialog(AndroidConfigModel androidConfigModel, MainActivity mainActivity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.model = androidConfigModel;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUpdateDialog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // The scope argument is dropped; only the model and the activity carry over into the new
        // instance.
        return new ShowUpdateDialog(this.model, this.activity, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AndroidConfigModel androidConfigModel = this.model;
        // A null update config would throw a NullPointerException here, inside the coroutine,
        // before any dialog is built.
        String msgTitle = androidConfigModel.getUpdateConfig().getMsgTitle();
        String msgContent = androidConfigModel.getUpdateConfig().getMsgContent();
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        // Starts the argument bundle with the title key; the later keys are added to this same
        // bundle.
        Bundle bundle = TimeUtils2.bundleOf("title", msgTitle);
        // With a null message the key is left out rather than stored as null. A config with only a
        // title yields arguments holding just title and positive.
        if (msgContent != null) {
            bundle.putString("message", msgContent);
        }
        bundle.putString("positive", "OK");
        messageDialogFragment.setArguments(bundle);
        FragmentActivity activity = this.activity;
        // Given both the dialog and the activity, so the cancel handler can reach either of them.
        DispatchLambda cancelAction = new DispatchLambda(11, messageDialogFragment, activity);
        messageDialogFragment.setOnCancel(cancelAction);
        // Arguments and the cancel action are set before show, so the fragment already has them
        // when it is added.
        messageDialogFragment.show(activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
