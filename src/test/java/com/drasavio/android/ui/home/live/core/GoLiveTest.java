package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.adapter.ParticipantFragment;
import app.adapter.ParticipantSelectClickListener;
import app.event.editor.EventSettingsFragment;
import app.live.create.EventTimerFragment;
import app.ui.binding.EditProfileBinding5;
import app.ui.binding.SettingsBinding4;
import com.drasavio.android.model.EventModel;

import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, the host opens the app's create-live link (#create_live) with the camera and microphone allowed: the
 * go-live screen opens for a new live on its start page; the page's schedule button opens the live's settings sheet,
 * and the title the host types there is sent to the server, which creates the live (core/v4/events). The layout
 * sheet, asked for twice, opens once, and its confirm hands on the chosen layout's seat count. The settings sheet and
 * its event settings come back with their event when the screen is made again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoLiveTest {

    @Test
    public void hostCreatesALiveWithTheTitleTyped() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            Intent open = LauncherRun.createLiveIntent(home);
            assertNull(open.getParcelableExtra("KEY_EVENT_MODEL")); // a new live, no event yet
            ActivityController<NewGoLiveActivity> controller = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup();
            NewGoLiveActivity live = controller.get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            assertEquals("TYPE_CREATE_LIVE", live.viewModelOf().getLaunchType());

            // The start page's schedule button opens the live's settings sheet.
            NewMainLiveFragment start = LauncherRun.findFragment(live.getSupportFragmentManager(), NewMainLiveFragment.class);
            assertNotNull(start);
            SettingsBinding4 page = (SettingsBinding4) DataBindingUtil.getBinding(start.getView());
            // A layout read from the server (a string built at runtime) selects its option: P3 is the seventh.
            live.viewModelOf().getLayoutState().setValue(new String("P3"));
            LauncherRun.settle(root, 1);
            assertTrue(page.optionSeven.isSelected());
            page.secondaryCircleButton.performClick();
            LauncherRun.settle(root, 30);
            EventTimerFragment sheet = LauncherRun.findFragment(live.getSupportFragmentManager(), EventTimerFragment.class);
            assertNotNull(sheet);
            EditProfileBinding5 form = (EditProfileBinding5) DataBindingUtil.getBinding(sheet.getView());
            form.nameInput.setText("Sunday sourdough, live");
            List<Object> created = new ArrayList<>();
            sheet.setOnSelected(e -> { created.add(e); return Unit.INSTANCE; }); // told the created event
            LauncherRun.settle(root, 5);
            form.saveButton.performClick();
            LauncherRun.settle(root, 30);
            assertEquals("Sunday sourdough, live", ((EventModel) created.get(0)).getTitle());

            // The server holds the host's live with the title typed.
            String events = LauncherRun.readSignedIn(base + "core/v4/events/?page_size=0");
            assertTrue(events, events.contains("{\"title\":\"Sunday sourdough, live\""));
            assertTrue(events, events.contains("\"live_source\":\"mobile\""));

            // Asked twice for the layout sheet (42), the screen opens it once, under its tag "W".
            live.onDataChanged(42, null);
            LauncherRun.settle(root, 5);
            live.onDataChanged(42, null);
            LauncherRun.settle(root, 5);
            assertTrue(live.getSupportFragmentManager().findFragmentByTag("W") instanceof ParticipantFragment);
            assertEquals(1, live.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ParticipantFragment).count());

            // Confirming the sheet gives its callbacks the chosen layout's seat count (P2: 2).
            ParticipantFragment layouts = (ParticipantFragment) live.getSupportFragmentManager().findFragmentByTag("W");
            List<Object> chosen = new ArrayList<>();
            layouts.setOnConfirm(n -> { chosen.add(n); return Unit.INSTANCE; });
            layouts.setOnClose(n -> { chosen.add(n); return Unit.INSTANCE; });
            layouts.getViewModel().stateSource.setValue("P2");
            new ParticipantSelectClickListener(layouts, 0).onClick(null);
            assertEquals(List.of(2), chosen);

            // The settings sheet and its event settings, open when the screen is made again (as on a rotation), come
            // back with their event.
            page.secondaryCircleButton.performClick();
            LauncherRun.settle(root, 30);
            sheet = LauncherRun.findFragment(live.getSupportFragmentManager(), EventTimerFragment.class);
            ((EditProfileBinding5) DataBindingUtil.getBinding(sheet.getView())).contentB.performClick();
            LauncherRun.settle(root, 5);
            assertNotNull(LauncherRun.findFragment(sheet.getChildFragmentManager(), EventSettingsFragment.class));
            controller.recreate();
            live = controller.get();
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            sheet = LauncherRun.findFragment(live.getSupportFragmentManager(), EventTimerFragment.class);
            assertNotNull(sheet.getEvent());
            assertNotNull(LauncherRun.findFragment(sheet.getChildFragmentManager(), EventSettingsFragment.class).getEvent());
        } finally {
            server.stop();
        }
    }
}
