/*
 * Walks the rows of DsPreviewActivity's list. For each row label it clicks the view that handles a
 * tap on that text, takes the intent the list started, and builds the activity that intent names.
 * It then searches that activity's previewContainer for the expected component type. The rows and
 * shown arrays are parallel; a null entry means the row's component type is not checked. The first
 * and last rows get extra checks.
 */
package com.drasavio.ds.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsInformation;
import com.drasavio.ds.components.DsToolButton;
import com.google.android.material.tabs.TabLayout;

import example.start.LauncherRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The design-system previews (developers' screens, reached from no menu): the list opens each component's preview,
 * which shows the component; the button preview's tabs switch the button shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DsPreviewTest {

    @Test
    public void eachRowOpensItsComponent() throws Exception {
        Activity list = Robolectric.buildActivity(DsPreviewActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        String[] rows = {"Button", "Buttons Top", "App Bar", "Star Balance", "Typography"};
        Class<?>[] shown = {null, DsToolButton.class, DsAppBar.class, DsInformation.class, null};
        for (int i = 0; i < rows.length; i++) {
            // tapped climbs from the label to the nearest view with a click listener, since a tap
            // lands on that view.
            LauncherRun.tapped(root, rows[i]).performClick();
            Intent open = shadowOf(list).getNextStartedActivity();
            assertNotNull(rows[i], open);
            // The preview's class is loaded by name from the intent's component, so any activity
            // the row starts is built with its own intent.
            Activity preview = Robolectric.buildActivity(
                    Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            View container = preview.findViewById(R.id.previewContainer);
            if (shown[i] != null) {
                assertNotNull(rows[i], LauncherRun.find(container, shown[i].asSubclass(View.class), null));
            }
            // For the Button row, "Primary" shows first. Selecting tab 4 shows "Destructive", and
            // the container still holds one child, so the new button replaces the old one.
            if (i == 0) {
                assertNotNull(LauncherRun.find(container, android.widget.TextView.class, "Primary"));
                TabLayout tabs = preview.findViewById(R.id.tabLayout);
                tabs.getTabAt(4).select();
                assertNotNull(LauncherRun.find(container, android.widget.TextView.class, "Destructive"));
                assertEquals(1, ((android.view.ViewGroup) container).getChildCount());
            }
            // For the Typography row, the visible texts must include "Heading".
            if (i == 4) {
                List<String> texts = new ArrayList<>();
                LauncherRun.collectTexts(container, texts);
                assertTrue(texts.toString(), texts.contains("Heading"));
            }
        }
    }
}
