package app.post2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.audience.VideoFileInfo;
import app.channel2.ChannelHomeFragment;
import app.videoeditor.VideoTrimmerDialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The composer's add-media button: the system picker hands back a 10 s video, the trim dialog opens on it, the end of
 * the range is drawn back to 5 s and saved, and the trimmed clip (written by the transformer's stand-in) is the post's
 * video, shown in the composer; a clip that can't be written leaves the dialog open with the failure shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposerVideoTrimTest {

    @Test
    public void pickedVideoIsTrimmedAndShownInTheComposer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FeedCreatePostDialogFragment create = composerWithTrimmedVideo(home);
            // The trimmed clip is the post's video, in the composer's video frame and its player
            VideoFileInfo clip = create.getViewModel().getPostBody().getVideoFile();
            assertNotNull(clip);
            assertTrue(String.valueOf(clip.getUri()), clip.getUri().getPath().contains("trim_0_to_5000_"));
            assertEquals(Long.valueOf(5), clip.getDuration());
            assertEquals(View.VISIBLE, create.getBinding().aspectRatioFrame.getVisibility());
            assertEquals(clip.getUri(), create.getVideoPlayer().getCurrentMediaItem().localConfiguration.uri);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTrimThatCannotBeWrittenHidesProgressAndSaysSo() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            // A picked file that the metadata reader takes for 10 s of video but whose samples can't be read
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
            File picked = new File(app.getCacheDir(), "broken.mp4");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write(new byte[4096]);
            }
            Uri video = FileProvider.getUriForFile(app, "com.drasavio.android.provider", picked);
            DataSource source = DataSource.toDataSource(app, video);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");

            BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
            bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            space.getBinding2().floatingButton.performClick();
            LauncherRun.settle(20);
            FeedCreatePostDialogFragment create = LauncherRun.findFragment(home.getSupportFragmentManager(), FeedCreatePostDialogFragment.class);
            ShadowActivity shadow = shadowOf(home);
            while (shadow.getNextStartedActivityForResult() != null) {
                // what the start asked for
            }
            create.getBinding().avatarImage.performClick();
            LauncherRun.settle(5);
            ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));
            LauncherRun.settle(20);

            // The range is cut to 5 s and saved: the export fails, the progress goes and the failure is shown
            VideoTrimmerDialogFragment trimmer = LauncherRun.findFragment(create.getChildFragmentManager(), VideoTrimmerDialogFragment.class);
            assertNotNull(trimmer);
            trimmer.onRangeChanged(false, 0f, 5000f, false);
            trimmer.getBinding().buttonSecond.performClick();
            LauncherRun.settle(30);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(toast), toast != null && toast.startsWith("Error during video trimming: "));
            assertTrue(trimmer.isAdded());
            assertNull(create.getViewModel().getPostBody().getVideoFile());
        } finally {
            server.stop();
        }
    }

    /**
     * Opens the composer from the space tab's "+", picks a 10 s video through its add-media button, draws the trim
     * dialog's end back to 5 s and saves: the composer with the trimmed clip (ComposerCoverCropTest goes on from it).
     */
    static FeedCreatePostDialogFragment composerWithTrimmedVideo(FragmentActivity home) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The video the picker hands back: a file shared through the app's provider, 10 s of 640x360 to the
        // platform's metadata reader and one track of samples to its extractor.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        File picked = new File(app.getCacheDir(), "picked.mp4");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[4096]);
        }
        Uri video = FileProvider.getUriForFile(app, "com.drasavio.android.provider", picked);
        DataSource source = DataSource.toDataSource(app, video);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 640, 360), new byte[4096]);

        // The space tab's "+" opens the composer (as CreatePostTest)
        BottomNavigationView bottomBar = home.findViewById(0x7f0a011b);
        bottomBar.setSelectedItemId(LauncherRun.id(home, "page_3"));
        LauncherRun.settle(home.getWindow().getDecorView(), 20);
        ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
        space.getBinding2().floatingButton.performClick();
        LauncherRun.settle(20);
        FeedCreatePostDialogFragment create = LauncherRun.findFragment(home.getSupportFragmentManager(), FeedCreatePostDialogFragment.class);
        assertNotNull(create);

        // The add-media button opens the system's picker, which answers with the video
        ShadowActivity shadow = shadowOf(home);
        while (shadow.getNextStartedActivityForResult() != null) {
            // what the start asked for
        }
        create.getBinding().avatarImage.performClick();
        LauncherRun.settle(5);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertNotNull(picker);
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(video));
        LauncherRun.settle(20);

        // The trim dialog shows the video's whole length; its end is drawn back to 5 s and saved
        VideoTrimmerDialogFragment trimmer = LauncherRun.findFragment(create.getChildFragmentManager(), VideoTrimmerDialogFragment.class);
        assertNotNull(trimmer);
        assertEquals(10000L, trimmer.originalDuration);
        trimmer.onRangeChanged(false, 0f, 5000f, false);
        trimmer.getBinding().buttonSecond.performClick();
        LauncherRun.settle(30);
        assertFalse(trimmer.isAdded());
        return create;
    }
}
