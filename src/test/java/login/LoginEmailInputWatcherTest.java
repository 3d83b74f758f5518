package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.EditFormBinding11;
import com.drasavio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The email sign-in form: sign-in is offered only with both the email and the password typed; typing the email hides the last error. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the form is inflated on its own, as the screen inflates it
public class LoginEmailInputWatcherTest {

    private final EditFormBinding11 form = DataBindingUtil.inflate(
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
            R.layout.fragment_login_email, null, false);

    /** The email field (nameInput) has the watcher of kind 0, the password field (emailInput) kind 1, as the screen adds them. */
    private void type(int kind, String text) {
        (kind == 0 ? form.nameInput : form.emailInput).setText(text);
        new LoginEmailInputWatcher(form, kind).invoke(text);
    }

    @Test
    public void signInIsOfferedOnlyWhileBothFieldsHoldText() {
        type(0, "ann@example.com");
        assertFalse(form.saveButton.isEnabled());
        type(1, "secret");
        assertTrue(form.saveButton.isEnabled());
        type(0, "");
        assertFalse(form.saveButton.isEnabled());
        type(0, "ann@example.com");
        assertTrue(form.saveButton.isEnabled());
        type(1, "");
        assertFalse(form.saveButton.isEnabled());
    }

    @Test
    public void anErrorShowsUntilTheEmailIsTypedAgain() {
        new LoginEmailInputWatcher(form, 2).invoke("Wrong password");
        assertEquals(View.VISIBLE, form.subtitleText.getVisibility());
        assertEquals("Wrong password", form.subtitleText.getText().toString());
        form.titleText.setText("Too many tries");
        form.titleText.setVisibility(View.VISIBLE);
        type(0, "ann@example.org");
        assertEquals(View.GONE, form.subtitleText.getVisibility());
        assertEquals(View.GONE, form.titleText.getVisibility());
        assertEquals("", form.titleText.getText().toString());
    }
}
