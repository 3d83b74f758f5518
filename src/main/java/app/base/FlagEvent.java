/*
 * One-shot event with a single on/off flag that starts or stops the fragment's session timer.
 */
package app.base;

import com.drasavio.android.base.OnSingleEvent;

public final class FlagEvent extends OnSingleEvent {
    public final boolean enabled;

    public FlagEvent(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }
}
