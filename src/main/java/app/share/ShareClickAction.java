/*
 * Zero-argument action for the search result screen. Kind 0 calls clearAll on the view model. Any
 * other kind launches a DismissSuspend on the fragment, so closeSearch runs inside a coroutine
 * rather than directly.
 */
package app.share;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareClickAction implements Function0 {
    public final int kind;
    public final SearchResultFragment this$0;

    public ShareClickAction(SearchResultFragment searchResultFragment, int i) {
        this.kind = i;
        this.this$0 = searchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchResultFragment searchResultFragment = this.this$0;
        switch (this.kind) {
            case 0:
                searchResultFragment.getViewModel().clearAll();
                return Unit.INSTANCE;
            default:
                // The dismiss work is wrapped in a suspend block and started through
                // ViewModelUtils.launch with the fragment.
                ViewModelUtils.launch(searchResultFragment, new DismissSuspend(searchResultFragment, null));
                return Unit.INSTANCE;
        }
    }
}
