/*
 * Code 0 returns the fragment's parent fragment, and requireParentFragment throws if there is
 * none. Any other code refreshes the profile ItemViewModel by launching a StateRefreshCoroutine in
 * a scope built from that view model.
 */
package app.braladex;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.gift.ItemViewModel;
import app.gift.StateRefreshCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 that does one of two jobs, chosen by action, for BralaDexFragment.
 */
public final class FragmentCallback implements Function0 {
    public final int action;
    public final BralaDexFragment fragment;

    public FragmentCallback(BralaDexFragment bralaDexFragment, int i) {
        this.action = i;
        this.fragment = bralaDexFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        BralaDexFragment bralaDexFragment = this.fragment;
        switch (i) {
            case 0:
                int s = BralaDexFragment.DEFAULT_MODE;
                return bralaDexFragment.requireParentFragment();
            default:
                ItemViewModel itemViewModel = (ItemViewModel) bralaDexFragment.profileViewModel.getValue();
                itemViewModel.getClass();
                // launch returns at once with default start and no extra context, so this call
                // returns Unit without waiting for the refresh to finish.
                BuildersKt.launch(BaseViewModel.createViewModelScope(itemViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateRefreshCoroutine(itemViewModel, null));
                return Unit.INSTANCE;
        }
    }
}
