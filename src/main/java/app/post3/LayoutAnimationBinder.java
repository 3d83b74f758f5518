/*
 * Shows the post's progressing view over the top layout of the detail screen. Both the binding's
 * topLayout and the fragment's progressing helper are checked first. If either is missing, nothing
 * happens. invoke builds a fresh instance per call and runs invokeSuspend.
 */
package app.post3;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.dialogs2.PostProgressingView;
import app.ui.binding.FeedScreenBinding;

public final class LayoutAnimationBinder extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Supplies both the binding and the progressing helper.
     */
    public final PostDetailFragment fragment;

    public LayoutAnimationBinder(PostDetailFragment postDetailFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = postDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LayoutAnimationBinder) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read to make sure the fragment class is initialized.
        int marker = PostDetailFragment.INITIAL_STATE;
        PostDetailFragment postDetailFragment = this.fragment;
        // topLayout can be null on this binding, so the view is shown only when the layout exists.
        ConstraintLayout constraintLayout = ((FeedScreenBinding) postDetailFragment.getBinding()).topLayout;
        if (constraintLayout != null) {
            // The helper may not be created yet; then the layout is left untouched.
            PostProgressingView progressingView = postDetailFragment.getPaymentHelper();
            if (progressingView != null) {
                progressingView.showView(constraintLayout);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh instance per call keeps the same fragment.
        return new LayoutAnimationBinder(fragment, continuation);
    }
}
