/*
 * Handles three clicks on the game sheet, chosen by type. Type 0 opens a GameCollectionFragment
 * carrying the game's title, icon and id, with a GameEventHandler as its item-selection callback.
 * Type 1 toggles the fragment's loading state. Any other type starts a web view activity that
 * shows the game's terms and conditions under the game_terms string as its title. Each branch
 * reads game info fresh at click time.
 */
package app.action;

import androidx.core.os.BundleKt;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.contest.GameEventHandler;
import adapters.BindingAdapters;

import com.drasavio.android.R;
import com.drasavio.android.game.game3rd.GameSDKModel;
import com.drasavio.android.ui.webview.WebViewActivity;

import kotlin.Pair;

public final class GameDialogClickListener implements View.OnClickListener {
    public final MiniGameFragment fragment;
    public final int type;

    public GameDialogClickListener(MiniGameFragment miniGameFragment, int i) {
        this.type = i;
        this.fragment = miniGameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String termAndConditions;
        switch (this.type) {
            case 0:
                MiniGameFragment miniGameFragment = this.fragment;
                GameSDKModel gameSDKModel = miniGameFragment.getGameInfo();
                // Each field reads getGameInfo separately. Either missing info or a null field
                // turns into "", so the bundle never carries null strings.
                String title = gameSDKModel != null ? gameSDKModel.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                GameSDKModel gameSDKModel2 = miniGameFragment.getGameInfo();
                String icon = gameSDKModel2 != null ? gameSDKModel2.getIcon() : null;
                if (icon == null) {
                    icon = "";
                }
                GameSDKModel gameSDKModel3 = miniGameFragment.getGameInfo();
                String id2 = gameSDKModel3 != null ? gameSDKModel3.getId() : null;
                String str = id2 != null ? id2 : "";
                GameEventHandler gameEventHandler = new GameEventHandler(miniGameFragment, 10);
                GameCollectionFragment gameCollectionFragment = new GameCollectionFragment();
                // The handler built from this fragment receives the item the user picks in the
                // collection.
                gameCollectionFragment.setOnItemSelected((kotlin.jvm.functions.Function1) gameEventHandler);
                gameCollectionFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_TITLE", title), new Pair("KEY_ICON", icon), new Pair("KEY_GAME_ID", str)));
                // The dialog is attached to this fragment's child manager, which ties it to this
                // fragment's lifecycle.
                gameCollectionFragment.showSafely(miniGameFragment.getChildFragmentManager());
                return;
            case 1:
                boolean fromMyGame = MiniGameFragment.fromMyGame;
                this.fragment.toggleLoading();
                return;
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // A click that arrives after detachment would therefore fail here rather than
                // start anything.
                Context requireActivity = this.fragment.requireActivity();
                int defaultFlags = WebViewActivity.DEFAULT_FLAGS;
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                String string = this.fragment.getString(R.string.game_terms);
                GameSDKModel gameSDKModel4 = this.fragment.getGameInfo();
                // Missing info or a null terms value gives an empty URL argument to webViewIntent.
                if (gameSDKModel4 == null || (termAndConditions = gameSDKModel4.getTermAndConditions()) == null) {
                    termAndConditions = "";
                }
                requireActivity.startActivity(BindingAdapters.webViewIntent(requireActivity2, string, termAndConditions));
                return;
        }
    }
}
