package app.post2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.base.dialog.MediaPickerFragment;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The composer's cover button on a picked video: the image sheet's choose row opens canhub's crop screen (16:9), which
 * asks the gallery for the image; the image the gallery answers loads into the crop view, the crop menu crops it, and
 * the cropped file becomes the post's cover, the cover button then telling so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposerCoverCropTest {

    @Test
    public void coverButtonCropsAnImageIntoTheCover() throws Exception {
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

            // The gallery answers with a 320x240 image, which loads into the crop view; the crop menu crops it
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            Uri image = Uri.parse("content://media/external/images/media/41");
            shadowOf(cropper.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png.toByteArray()));
            // The cropper asks the GPU (EGL) for its largest texture, which Robolectric's native runtime cannot answer:
            // it is given the cropper's own fallback for a GPU that answers nothing, 2048 px
            ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 2048);
            shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
            LauncherRun.settle(cropper.getWindow().getDecorView(), 10);
            CropImageView view = cropper.findViewById(R.id.cropImageView);
            assertEquals(image, view.getImageUri());
            assertEquals(new Rect(0, 0, 320, 240), view.getWholeImageRect());
            shadowOf(cropper).clickMenuItem(R.id.crop_image_menu_crop);
            LauncherRun.settle(cropper.getWindow().getDecorView(), 10);
            assertTrue(cropper.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

            // The cropped image becomes the post's cover file
            shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            LauncherRun.settle(5);
            MediaFile cover = create.getViewModel().getPostBody().getImgCoverFile();
            assertNotNull(cover);
            assertEquals(((CropImage.ActivityResult) shadowOf(cropper).getResultIntent()
                    .getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT)).getUriContent(), cover.getUri());
            assertEquals(create.getString(R.string.string_7f140312), create.getBinding().actionButton.getText().toString());
        } finally {
            ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 0);
            server.stop();
        }
    }
}
