package app.post4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.post3.PostDetailFragment;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;
import login.LoginFragment2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The reply box under a post of the home feed: a signed-in user's reply reaches the server and joins the post's
 * replies; a signed-out user who taps send is asked to log in. A photo picked from the gallery for a reply to a reply
 * leaves behind no camera file that the picker made ready; a photo taken while the system built the screen again
 * still becomes the reply's media.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplyTest {

    private static final String REPLY = "Two loaves for me too.";

    @Test
    public void signedOutSendAsksToLogInThenSignedInReplyIsSentAndShown() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity guest = (FragmentActivity) LauncherRun.launch(base);
            // signed out: send opens the login sheet and nothing is posted
            PostDetailFragment detail = sendReply(guest);
            assertNotNull(LauncherRun.findFragment(detail.getChildFragmentManager(), LoginFragment2.class));
            assertFalse(replies(base).contains(REPLY));
            // signed in: the new reply is in the detail's list, among the post's replies: scroll the list to it
            detail = sendReply(EmailSignInTest.signIn(guest));
            RecyclerView list = detail.getBinding().videoList;
            TextView shown = null;
            for (int i = 0; shown == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                LauncherRun.settle(1);
                shown = LauncherRun.find(list, TextView.class, REPLY);
            }
            assertNotNull(shown);
            // and the server holds it among the post's replies
            assertTrue(replies(base).contains(REPLY));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aGalleryPhotoForAReplyLeavesNoUnusedCameraFile() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            ReplyChildDialogFragment thread = openReplyThread(home);
            ShadowActivity shadow = shadowOf(home);
            while (shadow.getNextStartedActivityForResult() != null) {
                // what the start asked for
            }
            thread.getBinding().avatarImage.performClick();
            LauncherRun.settle(5);
            File camera = ((MediaFile) thread.getMediaPickerDialog().cameraFile).getFile();
            assertTrue(camera.exists());
            // the gallery answers with a photo, so the camera file goes
            Application app = RuntimeEnvironment.getApplication();
            File picked = new File(app.getCacheDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                out.write(new byte[1024]);
            }
            Uri photo = FileProvider.getUriForFile(app, "com.drasavio.android.provider", picked);
            ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
            shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
            LauncherRun.settle(5);
            assertFalse(camera.exists());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRebuiltBecomesTheReplysMedia() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            ReplyChildDialogFragment thread = openReplyThread(home);
            ShadowActivity shadow = shadowOf(home);
            while (shadow.getNextStartedActivityForResult() != null) {
                // what the start asked for
            }
            thread.getBinding().avatarImage.performClick();
            LauncherRun.settle(5);
            File camera = ((MediaFile) thread.getMediaPickerDialog().cameraFile).getFile();
            ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
            // while the camera app is up the system drops the app's screen, and builds it again from its saved state
            ActivityController<?> controller = ReflectionHelpers.getField(shadow, "controller");
            controller.recreate();
            LauncherRun.settle(30);
            FragmentActivity again = (FragmentActivity) controller.get();
            PostDetailFragment detail = LauncherRun.findFragment(again.getSupportFragmentManager(), PostDetailFragment.class);
            ReplyChildDialogFragment rebuilt = LauncherRun.findFragment(detail.getChildFragmentManager(), ReplyChildDialogFragment.class);
            // the camera writes its photo and answers with no data
            try (FileOutputStream out = new FileOutputStream(camera)) {
                out.write(new byte[1024]);
            }
            again.getActivityResultRegistry().dispatchResult(chooser.requestCode, Activity.RESULT_OK, null);
            LauncherRun.settle(5);
            assertEquals(1, rebuilt.getMediaAdapter().getItemCount());
            assertTrue(camera.exists());
        } finally {
            server.stop();
        }
    }

    /** Opens the first post of the home feed and one of its replies, whose media button offers the camera and the gallery. */
    private static ReplyChildDialogFragment openReplyThread(FragmentActivity home) throws InterruptedException {
        View row = LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
        row.performClick();
        LauncherRun.settle(30);
        PostDetailFragment detail = LauncherRun.findFragment(home.getSupportFragmentManager(), PostDetailFragment.class);
        RecyclerView list = detail.getBinding().videoList;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        LauncherRun.settle(5);
        LauncherRun.row(list, "Still warm when I got there.").performClick();
        LauncherRun.settle(30);
        return LauncherRun.findFragment(detail.getChildFragmentManager(), ReplyChildDialogFragment.class);
    }

    /** The post's replies as the server answers them. */
    private static String replies(String base) throws Exception {
        return LauncherRun.read(base + "core/v1/posts/p1/replies/?page_size=0");
    }

    /** Opens the first post of the home feed, types the reply and taps send; returns the detail. */
    private static PostDetailFragment sendReply(FragmentActivity home) throws InterruptedException {
        View row = LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
        row.performClick();
        LauncherRun.settle(30);
        PostDetailFragment detail = LauncherRun.findFragment(home.getSupportFragmentManager(), PostDetailFragment.class);
        detail.getBinding().searchInput.setText(REPLY);
        LauncherRun.settle(5);
        detail.getBinding().icon.performClick();
        LauncherRun.settle(30);
        return detail;
    }
}
