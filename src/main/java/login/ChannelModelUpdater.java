/*
 * Callback that adds a channel to, or removes it from, the channel-setup view model's
 * selectedChannels collection, with the action code fixed at construction choosing which. Code 0
 * adds the given ChannelInformModel, and any other code removes the entries that match it.
 */
package login;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.ui.login.OnboardingFragment;

import java.util.Collection;

import app.contest.ModelPredicate;
import app.payment.ui.SwitchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelModelUpdater implements Function1 {
    public final int action;
    public final OnboardingFragment fragment;

    public ChannelModelUpdater(OnboardingFragment onboardingFragment, int n) {
        this.action = n;
        this.fragment = onboardingFragment;
    }

    @Override
    public final Object invoke(Object object) {
        ChannelInformModel channelInformModel = (ChannelInformModel) object;
        OnboardingFragment onboardingFragment = this.fragment;
        if (this.action != 0) {
            int step = OnboardingFragment.DEFAULT_STEP;
            Collection selectedChannels = onboardingFragment.getChannelSetupViewModel().selectedChannels;
            SwitchLambda sameChannel = new SwitchLambda(channelInformModel, 21);
            // Removal goes through removeIf, so every entry the predicate accepts is removed, not
            // just the first. Which entries count as the same channel is decided by SwitchLambda
            // and ModelPredicate.
            selectedChannels.removeIf(new ModelPredicate(7, sameChannel));
        } else {
            int step = OnboardingFragment.DEFAULT_STEP;
            onboardingFragment.getChannelSetupViewModel().selectedChannels.add(channelInformModel);
        }
        return Unit.INSTANCE;
    }
}
