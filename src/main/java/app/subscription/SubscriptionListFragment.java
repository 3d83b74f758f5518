package app.subscription;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drasavio.android.R;

import app.base.BaseFragment;

/**
 * One page of the viewer's subscriptions (TabPagerAdapter): activated ones when KEY_IS_ACTIVATED
 * is true, the rest otherwise; loaded page by page through PackagesLoader.
 */
public final class SubscriptionListFragment extends BaseFragment<ViewDataBinding, PackagesLoader> {
    public static final int INITIAL_VALUE = 0;
    public static final int $stable = 0;

    private PackagesLoader loader;

    /** KEY_IS_ACTIVATED of the arguments (ActivationStateProvider kind 1), read once. */
    public final kotlin.Lazy isActiveLazy = kotlin.LazyKt.lazy(new ActivationStateProvider(this, 1));

    @Override
    public int getLayoutId() {
        return R.layout.fragment_membership_overview_content;
    }

    public PackagesLoader getLoader() {
        if (loader == null) {
            loader = new ViewModelProvider(this).get(PackagesLoader.class);
        }
        return loader;
    }

    @Override
    public PackagesLoader getViewModel() {
        return getLoader();
    }

    @Override
    public void onDataReady() {
        getLoader().refresh();
    }
}
