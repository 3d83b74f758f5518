/*
 * Handles clicks for two controls on the game detail sheet, with the behaviour chosen by type.
 * Type 0 posts an action for the current game id to the view model, hides the content layout, and
 * launches a ReloadUrlAction to load the game link again. Any other type cancels the view model's
 * polling job and opens a challenge dialog on the child fragment manager. That dialog gets a
 * UiCallbackDispatcher built from the same fragment and binding.
 */
package app.action;

import android.view.View;

import app.feed.UiCallbackDispatcher;
import app.lifecycle.ViewModelUtils;
import app.ui.binding.DetailSheetBinding;

import com.drasavio.android.game.game3rd.GameSDKModel;

import kotlinx.coroutines.Job;

public final class GameActionClickListener implements View.OnClickListener {
    public final DetailSheetBinding binding;
    public final MiniGameFragment fragment;
    public final int type;

    public GameActionClickListener(MiniGameFragment miniGameFragment, DetailSheetBinding detailSheetBinding, int i) {
        this.type = i;
        this.fragment = miniGameFragment;
        this.binding = detailSheetBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String id2;
        switch (this.type) {
            case 0:
                MiniGameFragment miniGameFragment = this.fragment;
                DetailSheetBinding detailSheetBinding = this.binding;
                GameSdkViewModel viewModel = miniGameFragment.getViewModel();
                GameSDKModel gameSDKModel = miniGameFragment.getGameInfo();
                // Missing game info or a null id both fall back to "", so postAction always gets a
                // non-null id.
                if (gameSDKModel == null || (id2 = gameSDKModel.getId()) == null) {
                    id2 = "";
                }
                viewModel.postAction(id2, new GameSdkFragmentCallback(miniGameFragment, 2));
                // The content layout is hidden here because ReloadUrlAction only loads the URL and
                // touches no other view.
                detailSheetBinding.contentLayout.setVisibility(View.GONE);
                ViewModelUtils.launch(miniGameFragment, new ReloadUrlAction(detailSheetBinding, miniGameFragment, null));
                return;
            default:
                MiniGameFragment miniGameFragment2 = this.fragment;
                DetailSheetBinding detailSheetBinding2 = this.binding;
                Job pollingJob = miniGameFragment2.getViewModel().pollingJob;
                // Polling is stopped before the dialog opens. A null job means no polling is
                // running, and the cancel is skipped.
                if (pollingJob != null) {
                    pollingJob.cancel(null);
                }
                com.bumptech.glide.LifecycleHelpers.newChallengeFragment(miniGameFragment2.getViewModel().challengeCampaign, new UiCallbackDispatcher(3, miniGameFragment2, detailSheetBinding2)).show(miniGameFragment2.getChildFragmentManager());
                return;
        }
    }
}
