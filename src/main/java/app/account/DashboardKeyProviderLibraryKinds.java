package app.account;

import app.channel.ui.ChannelDetailFragment;
import app.settings.SettingsFragment;
import identification.ActionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of DashboardKeyProvider that no code of the app constructs, moved out of it: kind 13
 * reads app.settings.SettingsFragment and kind 25 identification.ActionFragment, classes that exist
 * nowhere in the tree, so this file stays out of the build. Kind 12 reads
 * app.channel.ui.ChannelDetailFragment, a screen that nothing starts and that stays out.
 */
public final class DashboardKeyProviderLibraryKinds implements Function0 {
    public final int index;

    public DashboardKeyProviderLibraryKinds(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 12: {
                int i = ChannelDetailFragment.ZERO;
                return Unit.INSTANCE;
            }
            case 13: {
                int i = SettingsFragment.DEFAULT_VALUE;
                return Unit.INSTANCE;
            }
            case 25: {
                int i = ActionFragment.requestCode;
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
