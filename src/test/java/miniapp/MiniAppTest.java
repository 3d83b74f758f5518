package miniapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.android.ui.qr.QrCodeActivity;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-in user's drawer lists the server's mini apps (the extended menu); a tap on one opens its
 * sheet, whose web view loads the app's URL for this user and hands the page the server's app token.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniAppTest {

    @Test
    public void drawerMiniAppOpensItsWebView() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            View menuList = LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().menuList;
            // The server's apps are listed below the account cards: scroll down to them
            menuList.requestRectangleOnScreen(new Rect(0, 0, menuList.getWidth(), menuList.getHeight()), true);
            LauncherRun.settle(root, 5);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(menuList, texts);
            assertTrue(texts.toString(), texts.contains("Bake Quiz"));
            LauncherRun.tapped(menuList, "Bake Quiz").performClick();
            // The sheet's web view loads the app, and the page is handed the token once the server answers: a step at a
            // time until it is (at most 50)
            MiniAppFragment app = null;
            WebView web = null;
            String js = null;
            for (int i = 0; i < 50 && (js == null || !js.contains("quiz-app-token")); i++) {
                LauncherRun.settle(root, 1);
                app = LauncherRun.findFragment(homeFm, MiniAppFragment.class);
                web = app == null ? null : app.getWebView();
                js = web == null ? null : shadowOf(web).getLastEvaluatedJavascript();
            }
            assertNotNull(app);
            assertNotNull(web);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://quiz.example/play?user=1&slug=ada"));
            assertTrue(js, js != null && js.contains("quiz-app-token"));
        } finally {
            server.stop();
        }
    }

    /**
     * The page asks the host to scan a QR code: the scanner opens (the camera already allowed), and the code it reads goes
     * back to the page.
     */
    @Test
    public void miniAppQrScanHandsTheCodeToThePage() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            View menuList = LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().menuList;
            menuList.requestRectangleOnScreen(new Rect(0, 0, menuList.getWidth(), menuList.getHeight()), true);
            LauncherRun.settle(root, 5);
            LauncherRun.tapped(menuList, "Bake Quiz").performClick();
            WebView web = null;
            for (int i = 0; i < 50 && web == null; i++) {
                LauncherRun.settle(root, 1);
                MiniAppFragment app = LauncherRun.findFragment(homeFm, MiniAppFragment.class);
                web = app == null ? null : app.getWebView();
            }
            assertNotNull(web);
            while (shadowOf(home).getNextStartedActivityForResult() != null) { }
            ((JsBridge) shadowOf(web).getJavascriptInterface("TeviJSInterface")).jsCall("action.scanQRCode", "{}");
            LauncherRun.settle(root, 2);
            ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
            assertNotNull(scan);
            assertEquals(String.valueOf(scan.intent), QrCodeActivity.class.getName(),
                    scan.intent.getComponent() == null ? null : scan.intent.getComponent().getClassName());
            shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("QR_RESULT", "table-7"));
            LauncherRun.settle(root, 2);
            String js = shadowOf(web).getLastEvaluatedJavascript();
            assertTrue(js, js != null && js.contains("action.scanQRCode") && js.contains("table-7"));
        } finally {
            server.stop();
        }
    }
}
