package app.post2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment2;
import binding.FragmentEditPostBinding;

/**
 * Hides the keyboard and shows the given text on the binding's root view, run as a coroutine tied
 * to the fragment.
 */
public final class ApplyTextAction extends SuspendLambda implements Function1<Object, Object> {
    public final FragmentEditPostBinding $binding;
    public final String $text;
    public final EditPostFragment this$0;

    public ApplyTextAction(EditPostFragment editPostFragment, FragmentEditPostBinding fragmentEditPostBinding, String str, Continuation coroutineContinuation) {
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
        return ((ApplyTextAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseFragment2 editPostFragment = this.this$0;
        editPostFragment.hideKeyboard();
        // The trailing 28 is the default-arguments mask; parameters not passed here keep their
        // defaults, and the null fills the skipped one.
        BaseFragment2.updateTextView$default(editPostFragment, this.$binding.root, this.$text, null, 28);
        return Unit.INSTANCE;
    }
}
