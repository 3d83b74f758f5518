/*
 * Coroutine body that confirms a finished text action. It hides the soft keyboard on the
 * fragment's view, then shows a success snackbar holding the captured text, anchored at the root
 * of the captured binding. It never suspends and returns Unit.
 */
package app.post2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment2;
import app.snackbar.MessageType;
import app.ui.binding.MediaComposerBinding;

public final class ApplyTextAction extends SuspendLambda implements Function1<Object, Object> {
    public final MediaComposerBinding $binding;
    public final String $text;
    public final EditPostFragment this$0;

    public ApplyTextAction(EditPostFragment editPostFragment, MediaComposerBinding fragmentEditPostBinding, String str, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.this$0 = editPostFragment;
        this.$binding = fragmentEditPostBinding;
        this.$text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation coroutineContinuation) {
        return new ApplyTextAction(this.this$0, this.$binding, this.$text, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Builds a new instance for the supplied continuation and runs it straight away with Unit.
        return ((ApplyTextAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseFragment2 editPostFragment = this.this$0;
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // while the view exists.
        app.callbacks.ViewHelpers.hideKeyboard(editPostFragment.requireView());
        // The snackbar's type and length are left at their defaults.
        BaseFragment2.Companion.showSnackbar(editPostFragment, this.$binding.getRoot(), this.$text, MessageType.SUCCESS, -1);
        return Unit.INSTANCE;
    }
}
