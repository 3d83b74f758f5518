/*
 * A click listener with two behaviours picked by the constructor. Mode 0 toggles a text view
 * between two texts by comparing its current length with a reference string. In mode 1, a click
 * while a motion layout is showing is passed to that layout. Otherwise mode 1 selects a tab and
 * stores an int under a key from the analytics fragment, so the choice persists.
 */
package app.ui.helpers;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.SpannedString;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import app.analytics.AnalyticsFragment;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.ui.binding.ChartScreenBinding;
import app.ui.binding.ImageTextsBinding;

public final class ViewClickListener implements View.OnClickListener {
    public final Object fallback;
    public final Object target;
    /**
     * Mode 0 fixes it at 50 as a length margin, while mode 1 uses it as the int written to
     * preferences.
     */
    public final int limit;
    public final int mode;
    public final Object source;
    public final Object value;

    public ViewClickListener(AppCompatTextView target, SpannableString source, SpannedString value, String fallback) {
        this.mode = 0;
        this.target = target;
        this.limit = 50;
        this.source = source;
        this.value = value;
        this.fallback = fallback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.limit;
        Object obj = this.fallback;
        Object obj2 = this.value;
        Object obj3 = this.source;
        Object obj4 = this.target;
        switch (this.mode) {
            case 0:
                // Switches between the two texts depending on the current text length
                AppCompatTextView appCompatTextView = (AppCompatTextView) obj4;
                CharSequence text = appCompatTextView.getText();
                // Example: a 100-char source gives a threshold of 150, so current text of 180
                // chars switches to value and 120 chars switches to fallback.
                appCompatTextView.setText(text.length() > ((SpannableString) obj3).length() + i ? (SpannedString) obj2 : (String) obj);
                return;
            // Any mode other than 0 takes this path, with target, source, value and fallback cast
            // to the mode 1 types.
            default:
                ChartScreenBinding chartScreenBinding = (ChartScreenBinding) obj3;
                TabLayout.Tab tab = (TabLayout.Tab) obj2;
                View motionLayout = ((ImageTextsBinding) obj4).motionLayout;
                // While the motion layout is visible it takes the click, so no tab changes and
                // nothing is stored.
                if (motionLayout.getVisibility() == View.VISIBLE) {
                    motionLayout.performClick();
                } else {
                    chartScreenBinding.tabLayout.selectTab(tab);
                    SharedPrefsStore prefsStore = SharedPrefsStore.instance;
                    String key = ((AnalyticsFragment) obj).getKEY_SELECTED_TAB();
                    try {
                        SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                        editor.putInt(key, i);
                        // apply writes in the background, and the tab is already selected even if
                        // storing fails.
                        editor.apply();
                    } catch (Exception e) {
                        AppLogger.logError("SharedPrefsHelper", "put", e);
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    public ViewClickListener(ImageTextsBinding target, ChartScreenBinding source, TabLayout.Tab value, AnalyticsFragment fallback, int limit) {
        this.mode = 1;
        this.target = target;
        this.source = source;
        this.value = value;
        this.fallback = fallback;
        this.limit = limit;
    }
}
