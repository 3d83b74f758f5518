package com.drasavio.android.ui.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import app.channel2.ChannelHomeFragment;
import app.ui.binding.SettingsBindingBase;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Signed in, the space tab's QR button (camera allowed) opens the scanner; the scanned device-link code opens the
 * confirm screen for that browser and its address, and Confirm accepts the link on the server: the screen tells the
 * scanner the login went through, and the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrLoginWebTest {

    @Test
    public void scannedDeviceLinkIsAcceptedOnTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            space.getBinding2().toolbar.findViewById(LauncherRun.id(home, "vg_my_channel_actions_right"))
                    .findViewById(LauncherRun.id(home, "vg_home_back_left")).performClick();
            LauncherRun.settle(home.getWindow().getDecorView(), 10);
            ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(QrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

            // The camera hands the decoded code to the scanner's callback.
            QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class, scan.intent).setup().get();
            String payload = "{\"token\":\"web-token-1\",\"ip\":\"203.0.113.7\",\"browser_name\":\"Firefox on Linux\"}";
            String code = "device-link:token:" + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            scanner.getBarcodeCallback().barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
            LauncherRun.settle(5);
            ShadowActivity.IntentForResult confirmIntent = shadowOf(scanner).getNextStartedActivityForResult();
            assertEquals(ConfirmLoginWebActivity.class.getName(), confirmIntent.intent.getComponent().getClassName());

            ConfirmLoginWebActivity confirm = Robolectric.buildActivity(ConfirmLoginWebActivity.class, confirmIntent.intent).setup().get();
            LauncherRun.settle(confirm.getWindow().getDecorView(), 5);
            // The screen's texts are the app's hidden strings; the browser and address they name come from the code.
            assertEquals("Firefox on Linux", confirm.getBrowserName());
            assertEquals("203.0.113.7", confirm.getIp());
            ((SettingsBindingBase) confirm.getBinding()).leftButton.performClick();
            LauncherRun.settle(confirm.getWindow().getDecorView(), 20);
            // Only the server's answer to POST auth/v1/device-links/web-token-1/accept gives the success result.
            assertTrue(confirm.isFinishing());
            assertEquals(101, shadowOf(confirm).getResultCode());
            Intent result = shadowOf(confirm).getResultIntent();
            assertTrue(result.getBooleanExtra("success", false));
            shadowOf(scanner).receiveResult(confirmIntent.intent, 101, result);
            assertTrue(scanner.isFinishing());
        } finally {
            server.stop();
        }
    }
}
