/*
 * Refreshes the selection counter of the search list. The title shows the number of selected ids
 * over a fixed 10, and the action button is enabled only when at least one id is selected. The
 * block never suspends. create copies the binding and the fragment into a fresh instance.
 */
package app.share;

import android.widget.TextView;

import app.ui.binding.SearchListBinding5;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UpdateCountSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final SearchListBinding5 $binding;
    public final SearchResultFragment this$0;

    public UpdateCountSuspend(SearchListBinding5 searchListBinding5, SearchResultFragment searchResultFragment, Continuation continuation) {
        super(1, continuation);
        this.$binding = searchListBinding5;
        this.this$0 = searchResultFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UpdateCountSuspend(this.$binding, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((UpdateCountSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchListBinding5 searchListBinding5 = this.$binding;
        TextView textView = searchListBinding5.titleText;
        SearchResultFragment searchResultFragment = this.this$0;
        // Example: three selected ids show "3/10". The count is not capped here, so it is
        // displayed as it is.
        textView.setText(CollectionsKt.toList(searchResultFragment.getViewModel().getSelectedIds()).size() + "/10");
        // Reads the selected ids again for the check. Zero ids disables the button, and one or
        // more enables it.
        searchListBinding5.actionButton.setEnabled(!CollectionsKt.toList(searchResultFragment.getViewModel().getSelectedIds()).isEmpty());
        return Unit.INSTANCE;
    }
}
