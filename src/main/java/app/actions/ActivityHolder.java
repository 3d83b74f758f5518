/*
 * Carries a single MainActivity reference, set once at construction, so it can be passed on as one
 * object.
 */
package app.actions;

import com.drasavio.android.ui.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
