/*
 * Coroutine block that receives each emitted space model and selects the fragment's tab according
 * to the space's messaging settings. create stores the emitted space, invoke chains create and
 * invokeSuspend, and invokeSuspend reads the setting and passes the result to setTabSelected.
 */
package app.chat2;

import com.drasavio.android.model.MessagingSettingModel;
import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SenderSubscriberUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; may be null, which invokeSuspend treats as false.
     */
    public Object space;
    public final ShareLinkFragment fragment;

    public SenderSubscriberUpdater(ShareLinkFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SenderSubscriberUpdater senderSubscriberUpdater = new SenderSubscriberUpdater(this.fragment, continuation);
        senderSubscriberUpdater.space = obj;
        return senderSubscriberUpdater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SenderSubscriberUpdater) create((SpaceModel) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SpaceModel space = (SpaceModel) this.space;
        MessagingSettingModel messagingSettings = space != null ? space.getMessagingSettings() : null;
        // A null space, null settings or isSenderSubscriber returning false all give false; only a
        // non-null setting that returns true selects the tab.
        if (messagingSettings == null || !messagingSettings.isSenderSubscriber()) {
            z = false;
        } else {
            z = true;
        }
        this.fragment.setTabSelected(z);
        return Unit.INSTANCE;
    }
}
