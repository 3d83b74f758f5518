/*
 * A no-argument action whose integer selector picks the result when it is invoked. Most selectors
 * return Unit without side effects. Selector 3 returns a new ScreenCaptureParameters object,
 * selector 18 returns the user uid from SharedPrefsStore, and selector 7 sends a local broadcast
 * before returning Unit. Callers get an Object back and must know which selector they built to use
 * it.
 */
package app.feed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import io.agora.rtc2.ScreenCaptureParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.action.ItemListFragment;
import app.feature.helpers.AppHelpers;
import app.prefs.SharedPrefsStore;

public final class SwitchAction implements Function0 {
    /**
     * Fixed at construction. Any value not listed in the switch, including a negative one, falls
     * to the default and returns Unit.
     */
    public final int action;

    public SwitchAction(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke() {
        // Most branches only return Unit; a few read a static field first.
        switch (this.action) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Each call returns a new parameters object, so no two callers share an instance.
                return new ScreenCaptureParameters();
            case 4: {
                return Unit.INSTANCE;
            }
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7: {
                int type = ItemListFragment.DEFAULT_TYPE;
                // Tell listeners that the balance has changed
                Intent intent = new Intent("COMMOM_EVENT_FILTER");
                // Only the "event" extra is set. Receivers must check this exact action string and
                // extra to react.
                intent.putExtra("event", "balance_change");
                var companion = MainApplication.Companion;
                // LocalBroadcastManager delivers only to receivers registered in this app's
                // process, here through the context from AppHelpers.
                LocalBroadcastManager.getInstance(AppHelpers.getContext()).sendBroadcast(intent);
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                // Selectors 13 to 15 each read the same static field of NewGoLiveActivity and then
                // return Unit.
                int type = NewGoLiveActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 14: {
                int type = NewGoLiveActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 15: {
                int type = NewGoLiveActivity.DEFAULT_TYPE;
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // The result is whatever getUserUid returns, so a caller of selector 18 must cast
                // it from Object.
                return SharedPrefsStore.instance.getUserUid();
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
