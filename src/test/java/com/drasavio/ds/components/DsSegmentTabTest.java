/*
 * Builds DsSegmentTab directly on the application context with no attribute set. The tabs helper
 * fills it through setTabs, and each label becomes a child view that the tests reach by index. The
 * tests set the badge through updateBadge and the selection through clicks, setSelectedIndex and a
 * rebuild. They then check the badge's visibility and text, each child's isSelected, and
 * getSelectedIndex.
 */
package com.drasavio.ds.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/** The wallet's and the inbox's segment tabs: the selected tab, and the second tab's unread badge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the tabs need no app
public class DsSegmentTabTest {

    /**
     * Labels are passed as varargs and wrapped into the list setTabs takes.
     */
    private static DsSegmentTab tabs(String... labels) {
        DsSegmentTab tab = new DsSegmentTab(RuntimeEnvironment.getApplication(), null);
        tab.setTabs(Arrays.asList(labels));
        return tab;
    }

    @Test
    public void badgeIsHiddenAtZeroAndCappedAbove99() {
        DsSegmentTab tab = tabs("All", "Unread");
        // The badge is looked up inside the second child, because the tab at index 1 is the one
        // that carries it.
        TextView badge = tab.getChildAt(1).findViewById(R.id.notificationLabel);
        tab.updateBadge(7);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("7", badge.getText().toString());
        // 150 is over 99, so the text is capped at "99+". A count of 0 then hides the badge as
        // GONE rather than showing "0".
        tab.updateBadge(150);
        assertEquals("99+", badge.getText().toString());
        tab.updateBadge(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aTapSelectsItsTabAndAnOutOfRangeIndexIsIgnored() {
        DsSegmentTab tab = tabs("Balance", "History");
        List<Integer> picked = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        tab.setOnSelectionChanged(i -> { picked.add(i); return kotlin.Unit.INSTANCE; });
        tab.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), picked);
        assertTrue(tab.getChildAt(1).isSelected());
        assertFalse(tab.getChildAt(0).isSelected());
        // With two tabs, index 2 is out of range, so the selection stays on tab 1.
        tab.setSelectedIndex(2);
        assertEquals(1, tab.getSelectedIndex());
        assertTrue(tab.getChildAt(1).isSelected());
    }

    @Test
    public void aRebuildWithFewerTabsFallsBackToTheFirst() {
        DsSegmentTab tab = tabs("Balance", "History");
        tab.setSelectedIndex(1);
        // Index 1 no longer exists after the rebuild to one label, so the selection falls back to
        // 0.
        tab.setTabs(Arrays.asList("Balance"));
        assertEquals(0, tab.getSelectedIndex());
        assertTrue(tab.getChildAt(0).isSelected());
    }
}
