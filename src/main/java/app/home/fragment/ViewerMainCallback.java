/*
 * A single Function1 whose kind picks what happens with the value it is given, always returning
 * Unit. Kinds 0 and 2 read the value as a Boolean and launch TitleVisibilityLambda in the
 * fragment's scope with it. Kind 1 ignores the value and updates the reward overlay of the hosting
 * MainActivity. Any other kind treats the value as an EventModel, possibly null, and opens a live
 * screen for it.
 */
package app.home.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.R;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;
import com.drasavio.android.ui.home.ViewerMainFragment;

import app.base.BaseActivity;

import app.base.BaseFragment;

import app.widget.DraggableRewardView;

import app.lifecycle.ViewModelUtils;

import live.GoLiveIntentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewerMainCallback implements Function1 {

    public final int kind;
    public final ViewerMainFragment owner;

    public ViewerMainCallback(ViewerMainFragment owner,
                              int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        ViewerMainFragment fragment = this.owner;
        switch (kind) {
            case 0: {
                // The value must be a non-null Boolean; null fails on unboxing with
                // NullPointerException.
                boolean show = (Boolean) param;
                ViewModelUtils.launchScoped(fragment, new TitleVisibilityLambda(fragment, null, show));
                return Unit.INSTANCE;
            }

            case 1: {
                BaseActivity parent = fragment.getSessionHost();
                // Only a MainActivity host is handled; any other host, or none, makes this branch
                // a no-op.
                if (parent != null && parent instanceof MainActivity) {
                    BaseActivity activity = (MainActivity) parent;
                    // While a lucky wheel exists the overlay is shown and the draggable reward
                    // view is put back in its position; otherwise the loading view is removed.
                    if (BaseActivity.Companion.isLuckyWheelExist()) {
                        activity.showOverlay();
                        DraggableRewardView loading = activity.getLoadingView();
                        if (loading != null) {
                            loading.restorePosition();
                        }
                    } else {
                        activity.removeLoadingView();
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                boolean show = (Boolean) param;
                ViewModelUtils.launchScoped(fragment, new TitleVisibilityLambda(fragment, null, show));
                return Unit.INSTANCE;
            }

            default: {
                // Any value that is neither an EventModel nor null throws ClassCastException here.
                EventModel event = (EventModel) param;
                // With an event, a toast is shown and the creator live screen opens for its code
                // without force-ending it; with null, the default intent from GoLiveIntentFactory opens instead.
                if (event != null) {
                    BaseFragment.showToast(fragment,
                            fragment.getString(R.string.event_starting),
                            0,
                            1,
                            2);
                    // requireActivity throws when the fragment is not attached, so this branch
                    // must run while the fragment is attached.
                    FragmentActivity activity = fragment.requireActivity();
                    String eventCode = event.getCode();
                    Intent intent = new Intent(activity, LiveDetailCreatorActivity.class);
                    intent.putExtra("KEY_EVENT_CODE", eventCode);
                    intent.putExtra("KEY_FORCE_END", false);
                    fragment.startActivity(intent);
                } else {
                    Intent intent = GoLiveIntentFactory.createIntent(
                            fragment.requireContext(),
                            false,
                            null, null, null, null, 62);
                    fragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
