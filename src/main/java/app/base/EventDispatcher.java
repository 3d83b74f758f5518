/*
 * Maps a fixed kind number to a one-argument callback that returns Unit. Kind 0 asks the home
 * screen to switch tabs through a local broadcast. Every other kind only casts its argument to the
 * type its case expects, so the argument's type must match the kind the instance was built with.
 */
package app.base;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.ClaimedBadge;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.LocalChatMessageModel;

import app.callback.AnalyticsLogger;
import app.chat2.DmChatFragment;
import app.feature.helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.space.detail.ClaimedBadgeTracker;
import app.space.detail.CollectionsEventTracker;

public final class EventDispatcher implements Function1 {

    /**
     * Chooses the case in invoke. It is set once at construction, so an instance always runs the
     * same branch.
     */
    public final int kind;

    public EventDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts its argument first, so a wrong type throws ClassCastException before
        // anything else happens. A null argument passes every cast.
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // ask the home screen to switch to the given tab
                try {
                    Intent intent = new Intent("HOME_MOVE_TAB");
                    // The tab name travels as the "tab" extra of the HOME_MOVE_TAB intent. A null
                    // string still sends the broadcast, with a null extra.
                    intent.putExtra("tab", str);
                    var appState = MainApplication.appState;
                    // Sending goes through the application context, so it does not depend on any
                    // activity still being alive. Any exception thrown while building or sending
                    // the broadcast is swallowed, and invoke still returns Unit.
                    LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            }
            // Kinds 1, 2 and 4 expect an Exception. Kinds 3, 5 to 18, 24 to 28 and the default
            // accept any Throwable, so a plain Throwable passed to kind 1 fails the cast.
            case 1: {
                Exception exception = (Exception) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                Exception exception = (Exception) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                Exception exception = (Exception) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 19: {
                // Kind 19 expects a ClaimedBadge. Kind 20 expects a CollectionsPostModel and kind
                // 21 an EventModel.
                ClaimedBadge claimedBadge = (ClaimedBadge) obj;
                int claimEvent = ClaimedBadgeTracker.DEFAULT_STATE;
                return Unit.INSTANCE;
            }
            case 20: {
                CollectionsPostModel collectionsPostModel = (CollectionsPostModel) obj;
                int collectionEvent = CollectionsEventTracker.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 21: {
                EventModel eventModel = (EventModel) obj;
                int collectionEvent = CollectionsEventTracker.DEFAULT_FLAG;
                return Unit.INSTANCE;
            }
            case 22: {
                // Kinds 22 and 23 both expect a LocalChatMessageModel and read
                // DmChatFragment.sharedConfig as an AnalyticsLogger.
                LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) obj;
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                return Unit.INSTANCE;
            }
            case 23: {
                LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) obj;
                AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
            // Any kind above 28, or a negative one, lands here and expects a Throwable.
            default: {
                Throwable error = (Throwable) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
