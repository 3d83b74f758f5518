package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.MembershipTabsFragment;

import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab's bell opens the inbox, which lists the server's notifications; a new subscriber's one opens the
 * membership tabs with the channel's subscribers, whose avatar opens their channel and whose button the chat with them;
 * tapping a channel one opens that channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxTest {

    @Test
    public void bellListsTheNotificationsOfTheServer() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity activity = LauncherRun.launch(server.start(0));
            activity.findViewById(LauncherRun.id(activity, "vg_my_channel_share")).performClick();
            LauncherRun.settle(20);
            View inbox = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(inbox, texts);
            assertTrue(texts.toString(), texts.contains("River Cafe has a new subscriber offer for you."));
            assertTrue(texts.toString(), texts.contains("Welcome! Your account is ready."));

            // The new subscriber's notification opens the membership tabs, which list the channel's subscribers.
            LauncherRun.row(inbox, "Grace Hopper joined your membership.").performClick();
            LauncherRun.settle(20);
            MembershipTabsFragment tabs = LauncherRun.findFragment(((FragmentActivity) activity).getSupportFragmentManager(), MembershipTabsFragment.class);
            texts.clear();
            LauncherRun.collectTexts(tabs.getView(), texts);
            assertTrue(texts.toString(), texts.contains("Grace Hopper") && texts.contains("02 Nov,2025"));
            // A subscriber's avatar opens the subscriber's channel, and the row's button the chat with the subscriber.
            View member = LauncherRun.row(tabs.getView(), "Grace Hopper");
            member.findViewById(LauncherRun.id(activity, "id_7f0a05f6")).performClick();
            assertEquals("grace", shadowOf(activity).getNextStartedActivity().getStringExtra("KEY_CHANNEL_SLUG"));
            member.findViewById(LauncherRun.id(activity, "id_7f0a021a")).performClick();
            LauncherRun.settle(20);
            assertTrue(tabs.getChildFragmentManager().findFragmentByTag("ChatDialogFragment") != null);

            LauncherRun.find(inbox, RecyclerView.class, null).getChildAt(0).performClick();
            LauncherRun.settle(10);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailChannelV2Activity.class.getName(), started.getComponent().getClassName());
            assertEquals("river-cafe", started.getStringExtra("KEY_CHANNEL_SLUG"));
        } finally {
            server.stop();
        }
    }
}
