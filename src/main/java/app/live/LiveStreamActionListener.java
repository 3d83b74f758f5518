/*
 * Click handler for the live-info screen; its type picks the action. Type 0 sends a CREATE_EVENT
 * action to the fragment's view model. Type 1 opens an AddEventTitleDialog in the parent fragment
 * manager unless one with that tag is already there. Type 2 opens LiveSubscriptionDialog in the
 * child fragment manager. Any other type does nothing, because the switch has no default.
 */
package app.live;

import app.util.ClassTags;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.contest.viewer.ViewerActionHandler;
import app.ui.binding.LiveSettingsBinding;

import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;

import kotlin.jvm.internal.Reflection;

/**
 * One click handler shared by several live-info buttons; the constructor's int selects the action.
 * Actions 3, 4 and 5 (close the screen), which no code of the app constructs, stand in
 * LiveStreamActionListenerLibraryKinds.
 */
public final class LiveStreamActionListener implements View.OnClickListener {
    public final int type;
    public final LiveInfoFragment fragment;

    public LiveStreamActionListener(LiveInfoFragment liveInfoFragment, int i11) {
        this.type = i11;
        this.fragment = liveInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveInfoFragment liveInfoFragment = this.fragment;
        switch (this.type) {
            case 0:
                int i11 = LiveInfoFragment.DEFAULT_VALUE;
                liveInfoFragment.getViewModel().sendAction(null, "CREATE_EVENT");
                return;
            case 1:
                int i12 = LiveInfoFragment.DEFAULT_VALUE;
                FragmentManager parentFragmentManager = liveInfoFragment.getParentFragmentManager();
                int i13 = AddEventTitleDialog.initialFlag;
                // The same tag is used when showing the dialog, so repeated taps find the existing
                // dialog and do not stack a second one.
                if (parentFragmentManager.findFragmentByTag("AddEventTitleDialog") == null) {
                    AddEventTitleDialog addEventTitleDialog = new AddEventTitleDialog();
                    addEventTitleDialog.setDialogHolder(new ViewerActionHandler(liveInfoFragment, 6));
                    addEventTitleDialog.show(liveInfoFragment.getParentFragmentManager(), "AddEventTitleDialog");
                    return;
                }
                return;
            case 2:
                int i14 = LiveInfoFragment.DEFAULT_VALUE;
                LiveSettingsBinding liveSettingsBinding = (LiveSettingsBinding) liveInfoFragment.getBinding2();
                LiveSubscriptionDialog liveSubscriptionDialog = new LiveSubscriptionDialog();
                FragmentManager childFragmentManager = liveInfoFragment.getChildFragmentManager();
                // The tag comes from LiveSubscriptionDialog's Kotlin class rather than from a
                // literal string.
                liveSubscriptionDialog.showIfAbsent(childFragmentManager, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(LiveSubscriptionDialog.class)));
                return;
        }
    }
}
