/*
 * Sets the visibility of one label of the live-info binding from a hidden flag. The label is only
 * changed while the binding's rewardTextTwo exists and is not visible; otherwise it is left as it
 * is.
 */
package app.live;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.LiveInfoManageBinding;

public final class ViewVisibilityToggler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean hidden;
    public final LiveInfoManageBinding binding;

    public ViewVisibilityToggler(LiveInfoManageBinding liveRoomBinding2, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = liveRoomBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ViewVisibilityToggler toggler = new ViewVisibilityToggler(this.binding, coroutineContinuation);
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean,
        // so the source must emit Booleans.
        toggler.hidden = ((Boolean) obj).booleanValue();
        return toggler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((ViewVisibilityToggler) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.hidden;
        LiveInfoManageBinding liveRoomBinding = this.binding;
        View view = liveRoomBinding.rewardTextTwo;
        // Both INVISIBLE and GONE count as not visible. Example: with rewardTextTwo gone and
        // hidden false, nameTextOne becomes visible; with rewardTextTwo visible, nothing changes.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            // When hidden, the label is set to GONE rather than INVISIBLE, so it gives up its
            // space in the layout.
            liveRoomBinding.nameTextOne.setVisibility(!z ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
