/*
 * Coroutine body that opens a SpaceDetailFragment as a child dialog of a WebSheetFragment for one
 * channel slug. The slug travels in the arguments bundle under KEY_CHANNEL_SLUG. Passing it
 * through setArguments rather than through a field keeps it across fragment recreation.
 */
package app.event3;

import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowChannelInfoContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final String channelSlug;
    public final WebSheetFragment fragment;

    public ShowChannelInfoContinuation(String str, Continuation continuation, WebSheetFragment webSheetFragment) {
        super(1, continuation);
        this.channelSlug = str;
        this.fragment = webSheetFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The slug and the host fragment are copied into each fresh instance.
        return new ShowChannelInfoContinuation(this.channelSlug, continuation, this.fragment);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ShowChannelInfoContinuation showChannelInfoContinuation = (ShowChannelInfoContinuation) create((Continuation) obj);
        return showChannelInfoContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = SpaceDetailFragment.DEFAULT_POSITION;
        SpaceDetailFragment spaceDetailFragment = new SpaceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CHANNEL_SLUG", this.channelSlug);
        spaceDetailFragment.setArguments(bundle);
        // The child fragment manager ties the dialog to the web sheet, so the dialog goes away
        // with it. The tag lets the manager find this instance later.
        spaceDetailFragment.show(this.fragment.getChildFragmentManager(), "ChannelInfoCampaignBottomSheetDialogFragment");
        return Unit.INSTANCE;
    }
}
