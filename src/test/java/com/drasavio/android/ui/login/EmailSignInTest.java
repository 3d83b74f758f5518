package com.drasavio.android.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feed7.ViewerHomeFragment;
import com.drasavio.android.ui.MainActivity;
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
 * A signed-out user asked to sign in picks email in the login sheet, types the address and password
 * the server holds, and the app starts again signed in: the account menu shows the account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailSignInTest {

    @Test
    public void signsInWithEmailAndPassword() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = signIn(LauncherRun.launch(server.start(0)));
            DrawerLayout drawer = LauncherRun.openDrawer(home);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(drawer, texts);
            assertTrue(texts.toString(), texts.contains("ID: 1"));
        } finally {
            server.stop();
        }
    }

    /**
     * Signs in with the server's account as a signed-out user asked to sign in does (email in the login sheet,
     * address and password) and returns the home the app starts again, signed in.
     */
    public static FragmentActivity signIn(Activity activity) throws InterruptedException {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // The prompt a login-gated action of the home screen shows a signed-out user
        LoginPrompt.show(LauncherRun.findFragment(fm, ViewerHomeFragment.class).getChildFragmentManager(), () -> null);
        LauncherRun.settle(20);
        LauncherRun.findFragment(fm, LoginFragment.class).getBinding().emailRow.performClick();
        LauncherRun.settle(20);
        LoginEmailFragment email = LauncherRun.findFragment(fm, LoginEmailFragment.class);
        email.getBinding().nameInput.setText("ada@example.com");
        email.getBinding().emailInput.setText("bread-and-stars");
        email.getBinding().saveButton.performClick();
        LauncherRun.settle(40);
        Intent next = shadowOf(activity).getNextStartedActivity();
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LauncherRun.settle(40);
        return home;
    }
}
