package app.paging;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import app.prefs.PrefsKoin;
import com.drasavio.android.model.SettingLanguageModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The display language list offers only English and Vietnamese while the hide flag is set (every language of the app
 * otherwise, as DisplayLanguageTest sees).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class LanguageViewModelTest {

    private boolean started;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
        started = PrefsKoin.start(prefs);
    }

    @After
    public void stopKoin() {
        PrefsKoin.stop(started);
    }

    private static List<String> offered() {
        List<String> names = new ArrayList<>();
        for (SettingLanguageModel language : new LanguageViewModel().getLanguages().getValue()) {
            names.add(language.getId() + " " + language.getName() + " " + language.getRegion());
        }
        return names;
    }

    @Test
    public void theHideFlagLeavesEnglishAndVietnamese() {
        prefs.edit().putBoolean("KEY_HIDE_LANGUAGE", true).commit();
        assertEquals(List.of("en English US", "vi Tiếng Việt VN"), offered());
    }
}
