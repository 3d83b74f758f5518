/*
 * A suspend lambda that receives a SpaceModel and writes its shareable URL into buttonThree of the
 * channel binding; a null space passes null, which TextView shows as empty text. create makes a
 * fresh instance for each call that carries the same binding and stores the argument in value.
 * invoke pairs create with invokeSuspend, which completes at once without suspending.
 */
package app.live.ui;

import app.ui.binding.ChannelActivityBinding;
import kotlin.ResultKt;

import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareUrlCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelActivityBinding $binding;
    public Object value;

    public ShareUrlCoroutine(ChannelActivityBinding channelActivityBinding, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = channelActivityBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShareUrlCoroutine shareUrlCoroutine = new ShareUrlCoroutine(this.$binding, continuation);
        shareUrlCoroutine.value = obj;
        return shareUrlCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareUrlCoroutine) create((SpaceModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.value;
        this.$binding.buttonThree.setText(spaceModel != null ? spaceModel.getShareableUrl() : null);
        return Unit.INSTANCE;
    }
}
