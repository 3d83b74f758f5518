/*
 * Signs in and opens the drawer, checking from its texts that the space's name is shown. It then
 * taps languageButton to open LanguageFragment and checks that English is listed. Finally it
 * scrolls to row 1, taps it and submits, expecting that row to be Vietnamese, which is read back
 * as "vi" through SharedPrefsStore.INSTANCE.getLanguage().
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasavio.android.ui.login.EmailSignInTest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.paging.LanguageFragment;
import app.prefs.SharedPrefsStore;
import binding.FragmentMenuNewBinding;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A user signed in by email opens the drawer's account menu, which shows the space's name, and taps
 * Language: the language list shows the languages the app offers, and the one picked and confirmed
 * becomes the app's language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageSettingsTest {

    @Test
    public void signedInMenuOpensTheLanguageList() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            // openDrawer returns the drawer's view, whose texts are collected for the space-name
            // check.
            View drawer = LauncherRun.openDrawer(home);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(drawer, texts);
            assertTrue(texts.toString(), texts.contains("Ada's space"));
            FragmentMenuNewBinding menu = LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2();
            menu.languageButton.performClick();
            LauncherRun.settle(root, 20);
            LanguageFragment languages = LauncherRun.findFragment(homeFm, LanguageFragment.class);
            List<String> rows = new ArrayList<>();
            LauncherRun.collectTexts(languages.getView(), rows);
            assertTrue(rows.toString(), rows.contains("English"));
            // Picking Vietnamese and confirming stores it as the app's language
            RecyclerView list = languages.requireBinding().resultList;
            // Row 1 may not be laid out yet. Scrolling and settling first keeps
            // findViewHolderForAdapterPosition(1) from returning null, which would throw on
            // itemView.
            list.scrollToPosition(1);
            LauncherRun.settle(5);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            languages.requireBinding().submitButton.performClick();
            LauncherRun.settle(10);
            // The language is read through getLanguage rather than a raw preference key, unlike
            // the display language test.
            assertEquals("vi", SharedPrefsStore.INSTANCE.getLanguage());
        } finally {
            server.stop();
        }
    }
}
