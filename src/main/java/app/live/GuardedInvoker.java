/*
 * Runs the wrapped delegate and returns Unit. Both kind values end in the same delegate call; kind
 * 0 also reads a LiveInfoManageFragment constant first.
 */
package app.live;

import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuardedInvoker implements Function0 {
    public final Function0 delegate;
    public final int kind;

    public GuardedInvoker(Function0 function0, int i) {
        this.kind = i;
        this.delegate = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = LiveInfoManageFragment.DEFAULT_VALUE;
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
