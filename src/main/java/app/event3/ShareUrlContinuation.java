/*
 * Coroutine body that writes the shareable URL of a SpaceModel into the shareUrlText view of a
 * ButtonGroupBinding3. create stores the given space in a fresh instance, and invoke then runs
 * that instance at once without suspending.
 */
package app.event3;

import com.drasavio.android.model.SpaceModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ButtonGroupBinding3;

public final class ShareUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object space;
    public final ButtonGroupBinding3 binding;

    public ShareUrlContinuation(ButtonGroupBinding3 spaceDetailBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = spaceDetailBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareUrlContinuation shareUrlContinuation = new ShareUrlContinuation(this.binding, continuation);
        // The space is held per instance, so each call renders its own value.
        shareUrlContinuation.space = obj;
        return shareUrlContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShareUrlContinuation shareUrlContinuation = (ShareUrlContinuation) create((SpaceModel) obj, (Continuation) obj2);
        return shareUrlContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.space;
        // A null space sets null text, which clears the field instead of keeping the previous URL.
        this.binding.shareUrlText.setText(spaceModel != null ? spaceModel.getShareableUrl() : null);
        return Unit.INSTANCE;
    }
}
