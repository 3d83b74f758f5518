/*
 * A three-argument callback that asks the detail view model to require login. It takes an Integer,
 * a Long and a package, but only casts them, and every mode does the same thing.
 */
package app.post3;

import com.drasavio.android.model.ProductPackageModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class PostDetailRefreshAction implements Function3 {
    public final int mode;
    public final PostDetailFragment host;

    public PostDetailRefreshAction(PostDetailFragment postDetailFragment, int i) {
        this.mode = i;
        this.host = postDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Integer) obj).intValue();
        ((Long) obj2).longValue();
        // The Integer and Long arguments above are cast and unboxed, so a null in either throws
        // before the login request is made; the package argument is only cast, so a null there
        // passes.
        ProductPackageModel productPackage = (ProductPackageModel) obj3;
        switch (this.mode) {
            case 0:
                int initialState = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment = this.host;
                postDetailFragment.getViewModel().requireLogin();
                return Unit.INSTANCE;
            case 1:
                int initialState2 = PostDetailFragment.INITIAL_STATE;
                PostDetailFragment postDetailFragment2 = this.host;
                postDetailFragment2.getViewModel().requireLogin();
                return Unit.INSTANCE;
            default:
                this.host.getViewModel().requireLogin();
                return Unit.INSTANCE;
        }
    }
}
