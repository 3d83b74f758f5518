/*
 * Coroutine body that opens the same channel panel fragment as ShowAddPanelDialogLambda, but
 * passes true and the model given at construction. The fragment is shown in the settings
 * fragment's child fragment manager. create carries both the model and the fragment into the new
 * instance, so the model survives the copy that invoke makes before running. invokeSuspend does no
 * suspending work: a failed result is rethrown, otherwise the fragment is shown and Unit is
 * returned.
 */
package app.adapters;

import com.drasavio.android.model.ChannelPanelModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowChannelDialogLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelPanelModel model;
    public final ToggleSettingsFragment panel;

    public ShowChannelDialogLambda(ChannelPanelModel channelPanelModel, ToggleSettingsFragment toggleSettingsFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.model = channelPanelModel;
        this.panel = toggleSettingsFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowChannelDialogLambda(this.model, this.panel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowChannelDialogLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        com.bumptech.glide.AppUtils.newChannelPanelFragment(true, this.model).showIn(this.panel.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
