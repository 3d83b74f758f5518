/*
 * Signs in, opens the language search through the drawer's displayLanguageButton and types "fil"
 * into its search input. It expects the list to narrow to exactly one row, "Filipino", then taps
 * that row and the submit button. Finally it checks that "fil" was saved under the
 * Locale.Helper.Selected.Language preference key.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.prefs.SharedPrefsStore;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;
import language.LanguageDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawer's Display language row opens the language search: the typed text filters the languages, and the one
 * picked and submitted is saved as the display language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayLanguageTest {

    @Test
    public void searchedLanguageIsSaved() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().displayLanguageButton.performClick();
            LauncherRun.settle(root, 20);
            LanguageDialog dialog = LauncherRun.findFragment(homeFm, LanguageDialog.class);
            dialog.requireBinding().searchView.getInput().setText("fil");
            // The filter has to run and the list lay out again before rows are counted or
            // collected.
            LauncherRun.settle(root, 10);
            RecyclerView list = dialog.requireBinding().resultList;
            List<String> rows = new ArrayList<>();
            LauncherRun.collectTexts(list, rows);
            // The count is read from the adapter, so a row that is bound but off screen would
            // still fail the check.
            assertEquals(rows.toString(), 1, list.getAdapter().getItemCount());
            assertTrue(rows.toString(), rows.contains("Filipino"));
            // findViewHolderForAdapterPosition returns null for a position that is not laid out;
            // the settle after typing gives the list time to lay out row 0.
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            dialog.requireBinding().submitButton.performClick();
            LauncherRun.settle(10);
            // The saved value is the language code, not the shown name "Filipino".
            assertEquals("fil", SharedPrefsStore.getPreferences().getString("Locale.Helper.Selected.Language", ""));
        } finally {
            server.stop();
        }
    }
}
