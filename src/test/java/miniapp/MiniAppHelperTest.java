package miniapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import app.prefs.PrefsKoin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A mini app opens at its URL with the user, the space and the language; a campaign and the app version stored for that
 * URL are added only when there are any.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the helper needs no app
public class MiniAppHelperTest {

    private static final String QUIZ = "https://quiz.example/play";
    private boolean started;

    @Before
    public void setUp() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
        prefs.edit().putLong("KEY_USER_UID", 7).putString("KEY_CHANNEL_SLUG", "ada").putBoolean("KEY_AUTO_CHANGE_LANGUAGE", true)
                .putString("Locale.Helper.Selected.Language", "vi").putString("Locale.Helper.Selected.Region", "VN").commit();
        started = PrefsKoin.start(prefs);
    }

    @After
    public void stopKoin() {
        PrefsKoin.stop(started);
    }

    @Test
    public void aCampaignAndAStoredVersionAreAdded() {
        MiniAppHelper.INSTANCE.putVersionedString(QUIZ, "12");
        assertEquals(QUIZ + "?user=7&slug=ada&campaign=summer&lan=vi&v=12", MiniAppHelper.INSTANCE.buildMiniAppUrl(QUIZ, "summer"));
    }

    @Test
    public void noCampaignAndNoVersionAddNeither() {
        assertEquals(QUIZ + "?user=7&slug=ada&lan=vi", MiniAppHelper.INSTANCE.buildMiniAppUrl(QUIZ, ""));
    }
}
