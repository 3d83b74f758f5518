/*
 * One-argument callbacks for the viewer home fragment, picked by mode, that react to a state
 * value. They toggle the header info banner, dismiss the home campaign, join a live event, open a
 * channel, reload the feed or show a toast. Modes 2 and 3 act only when the hosting activity is
 * MainActivity and otherwise do nothing. ActionDispatchFunction uses mode 5 to handle the result
 * of its post fetch.
 */
package app.feed7;

import android.content.Context;

import android.view.View;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.MainActivity;

import app.base.BaseFragment;
import app.ui.binding.ButtonFrameBinding;
import app.ui.binding.VideoFeedBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final int mode;
    public final ViewerHomeFragment fragment;
    public StateCallback(ViewerHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                final ViewerHomeFragment viewerHomeFragment = this.fragment;
                int i = ViewerHomeFragment.DEFAULT_POSITION;
                ButtonFrameBinding headerInfo = ((VideoFeedBindingBase) viewerHomeFragment.getBinding2()).headerInfo;
                // True hides the header container and false shows it. The button's listener,
                // MainClickListener mode 2, is set again on every call and opens notification
                // settings.
                headerInfo.container.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
                MainClickListener clickListener = new MainClickListener(viewerHomeFragment, 2);
                headerInfo.button.setOnClickListener(clickListener);
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) obj;
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                int i4 = ViewerHomeFragment.DEFAULT_POSITION;
                // The dismissal is tracked with the given id before the home campaign value is
                // cleared.
                viewerHomeFragment2.getFeedViewModel().trackAction(it, "DISMISS");
                viewerHomeFragment2.getFeedViewModel().homeCampaign.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                EventModel eventModel = (EventModel) obj;
                ViewerHomeFragment viewerHomeFragment3 = this.fragment;
                int i5 = ViewerHomeFragment.DEFAULT_POSITION;
                // getActivity can return null or another activity type, and in either case the
                // event is not joined.
                Context requireContext = viewerHomeFragment3.getActivity();
                MainActivity mainActivity = null;
                if (requireContext instanceof MainActivity) {
                    mainActivity = (MainActivity) requireContext;
                }
                if (mainActivity != null) {
                    mainActivity.joinLiveEvent(eventModel.getCode());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String it2 = (String) obj;
                ViewerHomeFragment viewerHomeFragment4 = this.fragment;
                int i6 = ViewerHomeFragment.DEFAULT_POSITION;
                // As in mode 2, the channel opens only when the host is MainActivity.
                Context requireContext2 = viewerHomeFragment4.getActivity();
                MainActivity mainActivity2 = null;
                if (requireContext2 instanceof MainActivity) {
                    mainActivity2 = (MainActivity) requireContext2;
                }
                if (mainActivity2 != null) {
                    mainActivity2.openChannelDetail(it2, null, false, null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Boolean) obj).booleanValue();
                ViewerHomeFragment viewerHomeFragment5 = this.fragment;
                int i7 = ViewerHomeFragment.DEFAULT_POSITION;
                viewerHomeFragment5.getViewModel().resetAndLoad();
                return Unit.INSTANCE;
            }
            case 5: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ViewerHomeFragment viewerHomeFragment6 = this.fragment;
                int i8 = ViewerHomeFragment.DEFAULT_POSITION;
                // Only true clears and reloads; false leaves the feed unchanged.
                if (booleanValue2) {
                    viewerHomeFragment6.getViewModel().clearAndReload();
                }
                return Unit.INSTANCE;
            }
            default: {
                String it3 = (String) obj;
                final ViewerHomeFragment viewerHomeFragment7 = this.fragment;
                int i9 = ViewerHomeFragment.DEFAULT_POSITION;
                // Shows the incoming string as a toast through the fragment's own helper.
                viewerHomeFragment7.showToast(it3, -1, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
