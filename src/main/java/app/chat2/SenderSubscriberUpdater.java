package app.chat2;

import com.drasavio.android.model.MessagingSettingModel;
import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Marks the fragment's tab according to the space's sender-subscriber setting.
 */
public final class SenderSubscriberUpdater extends Ae.j implements Function2 {
    public Object space;
    public final ShareLinkFragment fragment;

    public SenderSubscriberUpdater(ShareLinkFragment fragment, ye.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        SenderSubscriberUpdater senderSubscriberUpdater = new SenderSubscriberUpdater(this.fragment, continuation);
        senderSubscriberUpdater.space = obj;
        return senderSubscriberUpdater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SenderSubscriberUpdater) create((SpaceModel) o, (ye.c_2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z;
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(result);
        SpaceModel space = (SpaceModel) this.space;
        MessagingSettingModel messagingSettings = space != null ? space.getMessagingSettings() : null;
        // A null space or null messaging settings count as not sender-subscriber.
        if (messagingSettings == null || !messagingSettings.isSenderSubscriber()) {
            z = false;
        } else {
            z = true;
        }
        this.fragment.setTabSelected(z);
        return Unit.INSTANCE;
    }
}
