/*
 * Three-argument callback for a ReplyChildDialogFragment. Index 0 and every other index end in the
 * same requireLogin call on the fragment's view model, then return Unit.
 */
package app.post4;

import com.drasavio.android.model.ProductPackageModel;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class RefreshAction implements Function3 {
    public final int index;
    public final ReplyChildDialogFragment fragment;

    public RefreshAction(ReplyChildDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ReplyChildDialogFragment fragment = this.fragment;
        int i = this.index;
        // Unboxing throws NullPointerException on a null first or second argument, and the casts
        // throw ClassCastException on a wrong type, so bad input never reaches requireLogin.
        final int intValue = ((Integer) p1).intValue();
        final long longValue = ((Long) p2).longValue();
        ProductPackageModel model = (ProductPackageModel) p3;
        final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
        switch (i) {
            case 0:
                fragment.getViewModel().requireLogin();
                break;
            default:
                fragment.getViewModel().requireLogin();
                break;
        }
        return Unit.INSTANCE;
    }
}
