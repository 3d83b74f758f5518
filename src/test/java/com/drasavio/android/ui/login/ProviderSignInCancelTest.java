package com.drasavio.android.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feed7.ViewerHomeFragment;
import app.ui.binding.MethodDetailBinding2;
import com.drasavio.android.ui.MainActivity;
import example.server.StandInServer;
import example.start.LauncherRun;
import loginprompt.LoginPrompt;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-out user asked to sign in picks Google, Facebook, X, LINE and TikTok in turn in the login sheet, and
 * cancels each at the provider (the providers' stand-ins, and the user at Google's and Facebook's screens): the
 * sheet stays and the app stays signed out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProviderSignInCancelTest {

    @Test
    public void cancelledProvidersLeaveTheUserSignedOut() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity activity = (FragmentActivity) LauncherRun.launch(base);
            FragmentManager fm = activity.getSupportFragmentManager();
            LoginPrompt.show(LauncherRun.findFragment(fm, ViewerHomeFragment.class).getChildFragmentManager(), () -> null);
            LauncherRun.settle(20);
            shadowOf(activity).getNextStartedActivity(); // what the start itself asked for
            MethodDetailBinding2 sheet = LauncherRun.findFragment(fm, LoginFragment.class).getBinding();
            ShadowActivity host = shadowOf(activity);

            // Google's account picker: the user backs out of it
            sheet.accountNameRow.performClick();
            LauncherRun.settle(5);
            Intent google = host.getNextStartedActivityForResult().intent;
            host.receiveResult(google, Activity.RESULT_CANCELED, null);
            // Facebook's login screen: the user backs out of it
            sheet.stripeNameButton.performClick();
            LauncherRun.settle(5);
            Intent facebook = host.getNextStartedActivityForResult().intent;
            host.receiveResult(facebook, Activity.RESULT_CANCELED, null);
            // X: Firebase's stand-in reports the sign-in cancelled
            sheet.contactEmailRow.performClick();
            LauncherRun.settle(5);
            // LINE and TikTok: their screens end as cancelled
            sheet.accountNumberRow.performClick();
            LauncherRun.settle(5);
            returnResult(host);
            sheet.bankNameRow.performClick();
            LauncherRun.settle(5);
            returnResult(host);
            LauncherRun.settle(20);

            // No restart into a signed-in home, no token, the sheet still up
            for (Intent started = host.getNextStartedActivity(); started != null; started = host.getNextStartedActivity()) {
                assertNotEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            }
            assertNotNull(LauncherRun.findFragment(fm, LoginFragment.class));
        } finally {
            server.stop();
        }
    }

    /** Runs the provider's screen that the sheet started, and hands its result back as the platform does. */
    private static void returnResult(ShadowActivity host) throws ClassNotFoundException {
        Intent started = host.getNextStartedActivityForResult().intent;
        Activity provider = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        host.receiveResult(started, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
    }
}
