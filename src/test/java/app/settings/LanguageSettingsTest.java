package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.feed7.ViewerHomeFragment;
import app.paging.LanguageFragment;
import app.prefs.SharedPrefsStore;
import binding.FragmentMenuNewBinding;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.ViewerMainFragment;
import com.drasavio.android.ui.login.LoginEmailFragment;
import com.drasavio.android.ui.login.LoginFragment;
import example.server.StandInServer;
import example.start.LauncherRun;
import loginprompt.LoginPrompt;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
            Activity activity = LauncherRun.launch(server.start(0));
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            LoginPrompt.show(find(fm, ViewerHomeFragment.class).getChildFragmentManager(), () -> null);
            LauncherRun.settle(20);
            find(fm, LoginFragment.class).getBinding().emailRow.performClick();
            LauncherRun.settle(20);
            LoginEmailFragment email = find(fm, LoginEmailFragment.class);
            email.getBinding().nameInput.setText("ada@example.com");
            email.getBinding().emailInput.setText("bread-and-stars");
            email.getBinding().saveButton.performClick();
            LauncherRun.settle(40);
            Intent next = shadowOf(activity).getNextStartedActivity();
            FragmentActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            LauncherRun.settle(40);
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            DrawerLayout drawer = find(homeFm, ViewerMainFragment.class).getBinding().drawerLayout;
            drawer.openDrawer(drawer.getChildAt(drawer.getChildCount() - 1), false);
            LauncherRun.settle(root, 10);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(drawer, texts);
            assertTrue(texts.toString(), texts.contains("Ada's space"));
            FragmentMenuNewBinding menu = find(homeFm, ProfileMainFragment.class).getBinding2();
            menu.languageButton.performClick();
            LauncherRun.settle(root, 20);
            LanguageFragment languages = find(homeFm, LanguageFragment.class);
            List<String> rows = new ArrayList<>();
            LauncherRun.collectTexts(languages.getView(), rows);
            assertTrue(rows.toString(), rows.contains("English"));
            // Picking Vietnamese and confirming stores it as the app's language
            RecyclerView list = languages.requireBinding().resultList;
            list.scrollToPosition(1);
            LauncherRun.settle(5);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            languages.requireBinding().submitButton.performClick();
            LauncherRun.settle(10);
            assertEquals("vi", SharedPrefsStore.INSTANCE.getLanguage());
        } finally {
            server.stop();
        }
    }

    private static <T extends androidx.fragment.app.Fragment> T find(FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
