/*
 * Handles clicks on the go-live screen according to the mode. Mode 0 and any unlisted mode forward
 * the click to the binding's action button. Mode 1 hides the side panel. Mode 2 starts loading the
 * event through the view model with two LiveActivityAction callbacks.
 */
package app.live;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.ui.binding.ReviseSeatBinding;
import bindings.NewGoLiveBinding;

public final class LiveViewClickListener implements View.OnClickListener {
    public final int mode;
    public final NewGoLiveActivity activity;
    public final ReviseSeatBinding holder;

    /**
     * The two-argument constructor always sets mode 1, the side-panel listener.
     */
    public LiveViewClickListener(NewGoLiveActivity newGoLiveActivity, ReviseSeatBinding reviseSeatBinding) {
        this.mode = 1;
        this.holder = reviseSeatBinding;
        this.activity = newGoLiveActivity;
    }

    /**
     * The holder must be non-null in every mode. In mode 1 it must also be a NewGoLiveBinding,
     * because it is cast to that type.
     */
    public LiveViewClickListener(int i, NewGoLiveActivity newGoLiveActivity, ReviseSeatBinding reviseSeatBinding) {
        this.mode = i;
        this.activity = newGoLiveActivity;
        this.holder = reviseSeatBinding;
    }

    @Override
    public final void onClick(View view) {
        ReviseSeatBinding holder = this.holder;
        NewGoLiveActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                activity.getViewModel().getClass();
                // The action button is optional in the binding. Without it, the click is dropped.
                MaterialButton materialButton = holder.actionButton;
                if (materialButton != null) {
                    materialButton.performClick();
                    return;
                }
                return;
            case 1:
                int i2 = NewGoLiveActivity.DEFAULT_TYPE;
                // Hiding happens only while the panel is visible, and panelShown is cleared so
                // activity state matches the view.
                // The panel is the go-live screen's side panel, which NewGoLiveActivity shows with
                // panelShown set.
                View sidePanel = ((NewGoLiveBinding) holder).sidePanel;
                if (sidePanel.isShown()) {
                    ViewHelpers.animateHide(sidePanel);
                    activity.setPanelShown(false);
                    return;
                }
                return;
            case 2:
                int i3 = NewGoLiveActivity.DEFAULT_TYPE;
                LiveRoomViewModel liveRoomViewModel = activity.getViewModel();
                // LiveActivityAction modes 1 and 2 become the two callbacks of LoadEventCoroutine,
                // which runs in a newly created view-model scope.
                LiveActivityAction liveActivityAction = new LiveActivityAction(1, activity, holder);
                LiveActivityAction liveActivityAction2 = new LiveActivityAction(2, activity, holder);
                liveRoomViewModel.getClass();
                BaseViewModel.launchInBackground(liveRoomViewModel, BaseViewModel.createViewModelScope(liveRoomViewModel, false, null, null, 63), null, new LoadEventCoroutine(liveRoomViewModel, liveActivityAction, liveActivityAction2, null), 3);
                return;
            default:
                int i4 = NewGoLiveActivity.DEFAULT_TYPE;
                // The default branch repeats mode 0 exactly.
                activity.getViewModel().getClass();
                MaterialButton materialButton2 = holder.actionButton;
                if (materialButton2 != null) {
                    materialButton2.performClick();
                    return;
                }
                return;
        }
    }
}
