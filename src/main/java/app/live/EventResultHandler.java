/*
 * Acts as a Kotlin one-argument callback whose behavior is set by the kind fixed at construction,
 * and every kind returns Unit. Kind 8 pushes the signed-in user's id and properties into Firebase
 * Analytics. Kind 12 rebroadcasts a welcome-gift message inside the app through
 * LocalBroadcastManager. The other kinds only cast their argument to the expected type, so a
 * non-null value of another type throws ClassCastException there.
 */
package app.live;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.McnModel;
import com.drasavio.android.model.UserInfoModel;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity;

import java.util.List;

import app.feature.helpers.AppHelpers;
import app.golive.LiveRoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventResultHandler implements Function1 {

    /**
     * Selects the branch in invoke. It is final, so one instance always takes the same path. Kinds
     * not listed in the switch fall to the default branch, which expects a Throwable.
     */
    public final int kind;

    public EventResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                EventModel event = (EventModel) value;
                break;
            case 2:
                Throwable t1 = (Throwable) value;
                break;
            case 3:
                Throwable t2 = (Throwable) value;
                break;
            case 4:
                Exception ex = (Exception) value;
                int defaultState = LiveRoomFragment.DEFAULT_STATE;
                break;
            case 5:
                Throwable t5 = (Throwable) value;
                break;
            case 6:
                String msg = (String) value;
                int defaultValue = PrecheckLiveActivity.DEFAULT_VALUE;
                break;
            case 7:
                String msg7 = (String) value;
                int defaultValue2 = PrecheckLiveActivity.DEFAULT_VALUE;
                break;
            case 8:
                UserInfoModel user = (UserInfoModel) value;
                int defaultInt = MainActivity.DEFAULT_INT;

                // The analytics instance comes from the Kotlin extension on the Firebase
                // singleton, and every user-id and property call below goes to it.
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                Boolean isStreamer = null;
                // A null user clears the analytics user id.
                analytics.setUserId(user != null ? String.valueOf(user.getId()) : null);

                if (user != null) {
                    List<McnModel> mcnList = user.getMcn();
                    if (mcnList != null) {
                        // Each MCN entry overwrites the same two properties, so the last entry in
                        // the list wins. For example, with entries A then B, business_id ends as
                        // B's identifier. A null or empty list leaves both properties as they
                        // were.
                        for (McnModel mcn : mcnList) {
                            analytics.setUserProperty("business_id", mcn.getIdentifier());
                            analytics.setUserProperty("business_name", mcn.getName());
                        }
                    }
                }
                // With a null user, isStreamer stays null and String.valueOf stores the text
                // "null". Otherwise the user's flag is stored as "true" or "false".
                analytics.setUserProperty("is_streamer", String.valueOf(user != null ? (Boolean) user.isStreamer() : isStreamer));
                // This is written as "false" on every pass through this branch, even when the user
                // is null.
                analytics.setUserProperty("is_anonymous_user", "false");
                break;
            case 9:
                Throwable t9 = (Throwable) value;
                break;
            case 10:
                Throwable t10 = (Throwable) value;
                break;
            case 11:
                Throwable t11 = (Throwable) value;
                break;
            case 12:
                String message12 = (String) value;
                // Only receivers whose filter uses exactly this action string, character for
                // character, get the event.
                Intent intent = new Intent("COMMOM_EVENT_FILTER");
                intent.putExtra("event", "welcome_gift");
                // The message text is passed unchanged under "data", next to the fixed event name
                // under "event".
                intent.putExtra("data", message12);
                var scope = MainApplication.appScope;
                // LocalBroadcastManager delivers only to receivers in this process. It uses the
                // application context from AppHelpers, so sending does not depend on any Activity
                // being alive.
                LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent);
                break;
            case 13:
                Throwable t13 = (Throwable) value;
                break;
            case 14:
                Throwable t14 = (Throwable) value;
                break;
            case 15:
                Throwable t15 = (Throwable) value;
                break;
            case 16:
                Throwable t16 = (Throwable) value;
                break;
            case 17:
                Throwable t17 = (Throwable) value;
                break;
            case 18:
                Throwable t18 = (Throwable) value;
                break;
            case 19:
                Throwable t19 = (Throwable) value;
                break;
            case 20:
                Throwable t20 = (Throwable) value;
                break;
            case 21:
                Throwable t21 = (Throwable) value;
                break;
            case 22:
                Throwable t22 = (Throwable) value;
                break;
            case 23:
                Throwable t23 = (Throwable) value;
                break;
            case 24:
                Throwable t24 = (Throwable) value;
                break;
            case 25:
                Throwable t25 = (Throwable) value;
                break;
            case 26:
                UserInfoModel user26 = (UserInfoModel) value;
                break;
            case 27:
                Throwable t27 = (Throwable) value;
                break;
            case 28:
                Throwable t28 = (Throwable) value;
                break;
            default:
                Throwable t29 = (Throwable) value;
                break;
        }
        // Every branch ends here, and Unit is the void-like result that Function1 callers expect.
        return Unit.INSTANCE;
    }
}
