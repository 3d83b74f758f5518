/*
 * A coroutine block that reacts to a selection count. A count above zero enables the submit
 * button, and the title shows the count through a formatted string resource. invoke builds a fresh
 * instance through create and runs its body at once.
 */
package app.collections2;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.EditListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final EditListBinding $binding;
    public final CollectionsPopupFragment this$0;

    public SelectionCountLambda(final EditListBinding $binding, final CollectionsPopupFragment this$0, final Continuation continuation) {
        super(2, continuation);
        this.$binding = $binding;
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object i$0, final Continuation continuation) {
        final SelectionCountLambda selectionCountLambda = new SelectionCountLambda(this.$binding, this.this$0, continuation);
        // The count is stored in I$0, so each invocation runs on its own instance carrying its own
        // value.
        selectionCountLambda.I$0 = ((Number) i$0).intValue();
        return selectionCountLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int count = ((Number) o).intValue();
        // The body has no suspension point, so it finishes within this call and returns Unit.
        return ((SelectionCountLambda) this.create(Integer.valueOf(count), (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the passed result is a failure. Since invoke always passes Unit, that cannot
        // happen on this path.
        ResultKt.throwOnFailure(o);
        final int i$0 = this.I$0;
        // For example, 0 disables submit and the title shows 0, while 3 enables it and the title
        // shows 3.
        this.$binding.submitButton.setEnabled(i$0 > 0);
        final TextView titleText = this.$binding.titleText;
        titleText.setText(this.this$0.getString(2132021433, new Object[] { String.valueOf(i$0) }));
        return Unit.INSTANCE;
    }
}
