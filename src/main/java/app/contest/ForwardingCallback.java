/*
 * Routes Android UI callbacks to a target object, with the int kind choosing which target type and
 * which behaviour apply. As an activity result callback, kind 3 answers a pending WebView
 * geolocation prompt on a MiniGameFragment. Kind 4 turns a multiple-permission result map into
 * parallel arrays, hands them to the shared ObjectHolder, emits the map on a subject and finishes
 * the ShadowActivity. As a refresh listener, kinds 0 and 1 reload a supporter list view model, and
 * any other kind reloads a toggle settings list and schedules a follow-up task. As a tab strategy
 * it sets tab titles from an EventSettingsFragment; each branch casts the target, so kind and
 * target type must match.
 */
package app.contest;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.GeolocationPermissions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.action.MiniGameFragment;
import androidx.activity.result.ActivityResultCallback;
import app.core.ObjectHolder;
import app.event.editor.EventSettingsFragment;
import app.media.AppLogger;
import app.subjects.PermissionSubject;
import app.adapters.ToggleSettingsFragment;
import app.tasks.TaskDispatcher;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.drasavio.android.game.contest.creator.ContestCreatorSupporterListFragment;
import com.drasavio.android.game.contest.viewer.ContestViewerSupporterListFragment;
import com.drasavio.android.utils.rxpermissions.ShadowActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


public final class ForwardingCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {

    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    /**
     * Receiver of every callback; its runtime type must be the type that the chosen branch casts
     * it to, or a ClassCastException is thrown.
     */
    public final Object target;

    public ForwardingCallback(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kinds other than 3 and 4 match no case, so the result is ignored.
        Object obj2 = this.target;
        switch (kind) {
            case 3: {
                Boolean bool = (Boolean) obj;
                MiniGameFragment eventsFragment = (MiniGameFragment) obj2;
                GeolocationPermissions.Callback callback = eventsFragment.getGeoCallback();
                if (callback != null) {
                    // Passes the user's choice as allow and false as retain, so the decision is
                    // not kept for later requests from that origin.
                    callback.invoke(eventsFragment.getGeoOrigin(), bool, false);
                }
                // Both fields are cleared even when no callback was waiting, so a later result
                // cannot answer the same prompt twice.
                eventsFragment.setGeoCallback(null);
                eventsFragment.setGeoOrigin(null);
                return;
            }
            case 4: {
                ShadowActivity shadowActivity = (ShadowActivity) obj2;
                Map result = (Map) obj;

                int i = ShadowActivity.DEFAULT_REASON;

                // Both arrays start empty and grow by one slot per entry, so permission names and
                // results keep matching indexes in the map's iteration order; an empty map leaves
                // both arrays empty.
                String[] permissionArr = new String[0];
                int[] resultsArr = new int[0];

                Set<Map.Entry<String, Boolean>> set = result.entrySet();
                Iterator entryIter = set.iterator();
                while (entryIter.hasNext()) {
                    Map.Entry entry = (Map.Entry<?, ?>) entryIter.next();
                    Object key = entry.getKey();
                    permissionArr = (String[]) Arrays.copyOf((Object[]) permissionArr, permissionArr.length+1);
                    permissionArr[permissionArr.length-1] = (String) key;

                    Object value = entry.getValue();
                    // Granted maps to 0 and denied maps to -1, the values Android uses for
                    // PERMISSION_GRANTED and PERMISSION_DENIED; for example, entries true then
                    // false give results [0, -1].
                    int permissonResult = (Boolean) value ? 0 : -1;
                    resultsArr = Arrays.copyOf(resultsArr, resultsArr.length+1);
                    resultsArr[resultsArr.length-1] = permissonResult;
                }

                try {
                    Activity activity = shadowActivity;

                    ObjectHolder.getInstance().handlePermissionResult(activity,
                            permissionArr, resultsArr);

                    ObjectHolder holder = ObjectHolder.getInstance();
                    // The subject receives the raw map and a completion only when one is
                    // registered; otherwise only the holder's handler sees the result.
                    if (holder.secondary != null) {
                        PermissionSubject<Object> secondary = (PermissionSubject<Object>) holder.secondary;
                        secondary.onNext(result);
                        ((PermissionSubject<Object>) holder.secondary).onComplete();
                    }

                    // Reached only when both steps above succeed; on an exception the error is
                    // logged and the activity stays open.
                    shadowActivity.finish();
                }
                catch (Exception ex) {
                    AppLogger.error("requestMultiplePermissions " + ex, new Object[0]);
                    ex.printStackTrace();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // tabTitles holds numbers that are used as string resource ids, so setText(int) resolves
        // the text; position i must fall within the list.
        tab.setText(((Number) ((EventSettingsFragment) this.target).tabTitles.get(i)).intValue());
    }

    @Override
    public void onRefresh() {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ContestCreatorSupporterListFragment supporterListFragment = (ContestCreatorSupporterListFragment) obj;
                int i = ContestCreatorSupporterListFragment.DEFAULT_VALUE;
                supporterListFragment.getViewModel().refreshData();
                return;
            }
            case 1:
                ContestViewerSupporterListFragment supporterListFragment2 = (ContestViewerSupporterListFragment) obj;
                int i2 = ContestViewerSupporterListFragment.DEFAULT_VALUE;
                supporterListFragment2.getViewModel().refreshData();
                return;
            default: {
                ToggleSettingsFragment fragment = (ToggleSettingsFragment) obj;
                fragment.getViewModel().refreshData();
                try {
                    // After the reload, a TaskDispatcher built from the fragment and 28 runs on
                    // the main thread one second later.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(fragment, 28), 1000L);
                } catch (Exception e) {
                    // Scheduling failures are ignored.
                }
                return;
            }
        }
    }

}
