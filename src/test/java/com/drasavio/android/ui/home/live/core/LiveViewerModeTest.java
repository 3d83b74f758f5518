/*
 * Robolectric tests of the go-live screen's start page. Each test signs in through
 * EmailSignInTest.signIn and builds NewGoLiveActivity from the intent that
 * LauncherRun.createLiveIntent returns. The first test pages the picker to the streaming-software
 * page and opens the subscription sheet from its row, then checks that the paid choice lands both
 * in the view model's flow and on the row. The second test checks how the picker scales its
 * entries. Every UI step is followed by a settle on the window before the next fragment lookup or
 * assertion, and each test stops its own server in finally.
 */
package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.audience.PostVisibility;
import app.live.LiveInfoFragment;
import app.live.LiveSubscriptionDialog;
import app.ui.binding.FormScreenBinding4;
import app.ui.binding.HorizontalPickerBinding;
import app.ui.binding.LiveSettingsBinding;

import com.drasavio.android.R;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * On the go-live screen's start page, the host picks the streaming-software page; its viewer-mode row opens the live
 * subscription sheet, whose paid section confirmed becomes the live's viewer mode, and the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveViewerModeTest {

    @Test
    public void paidViewerModePickedShowsOnTheRow() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            Intent open = LauncherRun.createLiveIntent(home);
            NewGoLiveActivity live = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup().get();
            View root = live.getWindow().getDecorView();
            // The pager fragment and its children must exist before findFragment runs, so the
            // activity is settled right after setup.
            LauncherRun.settle(root, 30);

            // The start page's picker: its second entry pages to the streaming-software page, as onPickerSelected does.
            PagerLiveFragment pager = LauncherRun.findFragment(live.getSupportFragmentManager(), PagerLiveFragment.class);
            ((HorizontalPickerBinding) pager.getBinding2()).pager.setCurrentItem(1, false);
            LauncherRun.settle(root, 10);
            // The info page is a child of the pager, so it is looked up in the pager's child
            // fragment manager, not the activity's.
            LiveInfoFragment info = LauncherRun.findFragment(pager.getChildFragmentManager(), LiveInfoFragment.class);
            assertNotNull(info);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(info.requireView(), texts);
            // This baseline shows that the later text is a change made through the sheet, not the
            // row's starting state.
            assertTrue(texts.toString(), texts.contains(live.getString(R.string.string_7f1411b7))); // everyone may watch

            ((LiveSettingsBinding) info.getBinding2()).liveButton.performClick();
            LauncherRun.settle(root, 10);
            // The sheet is shown from the info fragment, hence the lookup in its child fragment
            // manager.
            LiveSubscriptionDialog sheet = LauncherRun.findFragment(info.getChildFragmentManager(), LiveSubscriptionDialog.class);
            assertNotNull(sheet);
            FormScreenBinding4 form = sheet.getBinding();
            form.sectionTwo.performClick();
            // The section is picked before confirm is pressed, and the assertions below expect
            // confirm to have applied that pick.
            form.confirmButton.performClick();
            LauncherRun.settle(root, 10);

            assertEquals(PostVisibility.PAID_AND_MEMBER, live.viewModelOf().getSubscriptionTypeFlow().getValue());
            // Cleared so that the baseline text collected earlier cannot satisfy the check below.
            texts.clear();
            LauncherRun.collectTexts(info.requireView(), texts);
            assertTrue(texts.toString(), texts.contains(live.getString(R.string.string_7f1411b9)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void pickerEntriesAwayFromTheCentreShrink() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            NewGoLiveActivity live = Robolectric.buildActivity(NewGoLiveActivity.class, LauncherRun.createLiveIntent(home)).setup().get();
            LauncherRun.settle(live.getWindow().getDecorView(), 30);
            PagerLiveFragment pager = LauncherRun.findFragment(live.getSupportFragmentManager(), PagerLiveFragment.class);
            RecyclerView list = ((HorizontalPickerBinding) pager.getBinding2()).picker.getBinding().rvList;
            // Starts at full scale, so with no laid-out entries least stays 1f and the assertion
            // fails; with entry scales 1.0 and 0.8 it ends at 0.8 and passes.
            float least = 1f;
            for (int i = 0; i < list.getChildCount(); i++) least = Math.min(least, list.getChildAt(i).getScaleX());
            assertTrue(list.getChildCount() + " entries, smallest scale " + least, least < 1f);
        } finally {
            server.stop();
        }
    }
}
