/*
 * One-shot event carrying navigation directions and an accepted flag. ScreenEventCollector kind 0
 * passes both to handleDirectionNavigation.
 */
package app.base;

import com.drasavio.android.base.OnSingleEvent;

import androidx.navigation.NavDirections;

public final class ResultEvent extends OnSingleEvent {
    public final boolean accepted;
    public final NavDirections result;

    public ResultEvent(NavDirections navDirections, boolean accepted) {
        super(null);
        this.accepted = accepted;
        this.result = navDirections;
    }
}
