/*
 * Runs one of several profile-fragment actions, chosen by index. The actions are: reapply theme
 * colours (cases 0 and the default), launch an account refresh (case 1), show a must-login toast
 * (case 2), release mini-app and player resources and then log out (case 3), refresh and clear a
 * premium flag (case 4), or return a fragment (cases 5 and 6). Case 1 creates a case 3 runner and
 * gives it both to the scope's UiCallbackDispatcher and to RefreshAccountSuspend, so both paths
 * hold the logout cleanup as their callback.
 */
package app.account;

import androidx.fragment.app.Fragment;

import com.drasavio.android.R;

import app.avatar.ExoPlayerUtils;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.feed.UiCallbackDispatcher;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import miniapp.MiniAppHelper;

public final class FragmentActionRunner implements Function0 {
    public final int index;
    public final ProfileMainFragment host;

    public FragmentActionRunner(ProfileMainFragment profileMainFragment, int i) {
        this.index = i;
        this.host = profileMainFragment;
    }

    @Override
    public final Object invoke() {
        ProfileMainFragment profileMainFragment = this.host;
        // This is the same object as profileMainFragment, typed as Fragment so getString and
        // getParentFragment can be called on it.
        Fragment fragment = profileMainFragment;
        switch (this.index) {
            case 0: {
                int i = ProfileMainFragment.INITIAL_STATE;
                profileMainFragment.applyThemeColors();
                return Unit.INSTANCE;
            }
            case 1: {
                int i = ProfileMainFragment.INITIAL_STATE;
                AccountViewModel viewModel = profileMainFragment.getViewModel();
                FragmentActionRunner fragmentActionRunner = new FragmentActionRunner(profileMainFragment, 3);
                // The view model's scope is created with the dispatcher wrapping the case 3
                // runner, and RefreshAccountSuspend is then launched in the background on that
                // scope.
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, new UiCallbackDispatcher(14, viewModel, fragmentActionRunner), 31), null, new RefreshAccountSuspend(viewModel, fragmentActionRunner, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                int i = ProfileMainFragment.INITIAL_STATE;
                profileMainFragment.showToast(fragment.getString(R.string.alert_must_login), -1, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                int i = ProfileMainFragment.INITIAL_STATE;
                LinkedHashMap cache = (LinkedHashMap) MiniAppHelper.INSTANCE.getCachedModels();
                // Mini apps and the player are released before the host check. If getSessionHost
                // returns null, the resources are still released but logoutAndRestart is not
                // called.
                MiniAppHelper.INSTANCE.releaseAll();
                ExoPlayerUtils exoPlayerUtils = ExoPlayerUtils.INSTANCE;
                exoPlayerUtils.releasePlayer();
                exoPlayerUtils.cancelAllTasks();
                BaseActivity baseActivity = profileMainFragment.getSessionHost();
                if (baseActivity != null) {
                    baseActivity.logoutAndRestart();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int i = ProfileMainFragment.INITIAL_STATE;
                // refreshIfLoggedIn is called first, and then ClearPremiumFlagJob is launched in
                // the view model's lifecycle scope.
                profileMainFragment.getViewModel().refreshIfLoggedIn();
                AccountViewModel viewModel = profileMainFragment.getViewModel();
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel, new ClearPremiumFlagJob(viewModel, null));
                return Unit.INSTANCE;
            }
            case 5: {
                int i = ProfileMainFragment.INITIAL_STATE;
                Fragment parentFragment = fragment.getParentFragment();
                // Returns the parent when this fragment is nested inside another and itself
                // otherwise. A profile fragment inside a host fragment therefore yields the host.
                return parentFragment != null ? parentFragment : fragment;
            }
            case 6: {
                int i = ProfileMainFragment.INITIAL_STATE;
                return fragment;
            }
            // Every index outside 0 to 6 repeats case 0.
            default: {
                int i = ProfileMainFragment.INITIAL_STATE;
                profileMainFragment.applyThemeColors();
                return Unit.INSTANCE;
            }
        }
    }
}
