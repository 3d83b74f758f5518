/*
 * A zero-argument callback bound to a SubscriptionListFragment, with actionId choosing what it
 * does. Id 0 asks the fragment's loader for its next page and returns Unit. Any other id reads the
 * activation flag from the fragment's arguments and returns it as a Boolean.
 */
package app.subscription;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivationStateProvider implements Function0 {
    public final int actionId;
    public final SubscriptionListFragment fragment;

    public ActivationStateProvider(SubscriptionListFragment subscriptionListFragment, int i) {
        this.actionId = i;
        this.fragment = subscriptionListFragment;
    }

    @Override
    public final Object invoke() {
        // z starts false, so a fragment without arguments reports not activated; Bundle.getBoolean
        // also returns false when the key is absent.
        boolean z = false;
        SubscriptionListFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                PackagesLoader loader = this$0.getLoader();
                loader.loadNextPage();
                return Unit.INSTANCE;
            // Every id other than 0 lands here, so this path returns a Boolean where id 0 returns
            // Unit.
            default:
                BaseBundle arguments = this$0.getArguments();
                if (arguments != null) {
                    z = arguments.getBoolean("KEY_IS_ACTIVATED");
                }
                return Boolean.valueOf(z);
        }
    }
}
