package app.post2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.dialog.MediaPickerFragment;

import com.canhub.cropper.CropImageActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The composer's cover button on a picked video: the image sheet's choose row opens canhub's crop screen (16:9), which
 * asks the gallery for the image. (The picked image does not load into the crop view here: README, "What is left".)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposerCoverCropTest {

    @Test
    public void coverButtonOpensTheCropScreen() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FeedCreatePostDialogFragment create = ComposerVideoTrimTest.composerWithTrimmedVideo(home);

            // The cover button opens the image sheet; its choose row starts the crop screen
            create.getBinding().actionButton.performClick();
            LauncherRun.settle(5);
            MediaPickerFragment<?> sheet = LauncherRun.findFragment(create.getChildFragmentManager(), MediaPickerFragment.class);
            assertNotNull(sheet);
            ShadowActivity shadow = shadowOf(home);
            while (shadow.getNextStartedActivityForResult() != null) {
                // what was asked for before
            }
            sheet.getBinding().secondMenu.performClick();
            LauncherRun.settle(5);
            ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
            assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

            // The crop screen comes up and asks the gallery for the image to crop
            CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
            LauncherRun.settle(5);
            ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
            assertNotNull(pick);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        } finally {
            server.stop();
        }
    }
}
