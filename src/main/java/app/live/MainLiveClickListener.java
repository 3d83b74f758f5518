/*
 * Click listener for the main live fragment whose type, fixed at construction, picks the action. A
 * type of 0 flips the screen orientation, 1 opens the add-event-title dialog, and any other value
 * shows the live subscription dialog.
 */
package app.live;

import app.util.ClassTags;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.contest.viewer.ViewerActionHandler;
import app.ui.binding.LiveSettingsBindingBase;

import com.drasavio.android.ui.dialog.addEventTitle.AddEventTitleDialog;
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment;

import kotlin.jvm.internal.Reflection;

public final class MainLiveClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0 and 1 falls to the default.
     */
    public final int type;

    public final NewMainLiveFragment fragment;
    
    public MainLiveClickListener(NewMainLiveFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        NewMainLiveFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // Switch between landscape and portrait
                    if (fragment.getResources().getConfiguration().orientation == 2) {
                        // A current orientation of 2 requests 1, and any other value, including an
                        // undefined one, requests 0. requireActivity throws IllegalStateException
                        // if the fragment is no longer attached.
                        fragment.requireActivity().setRequestedOrientation(1);
                    } else {
                        fragment.requireActivity().setRequestedOrientation(0);
                    }
                    return;
                }
            case 1:
                {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    int initialFlag = AddEventTitleDialog.initialFlag;
                    // The tag is looked up in the same parent manager the dialog is shown on, so a
                    // second tap while the dialog is open adds no duplicate.
                    if (parentFragmentManager.findFragmentByTag("AddEventTitleDialog") == null) {
                        AddEventTitleDialog dialog = new AddEventTitleDialog();
                        // The holder is attached before show, so it is in place when the dialog
                        // appears.
                        dialog.setDialogHolder(new ViewerActionHandler(
                            fragment,
                            5
                        ));
                        dialog.show(fragment.getParentFragmentManager(), "AddEventTitleDialog");
                    }
                    return;
                }
            default:
                {
                    LiveSettingsBindingBase binding = (LiveSettingsBindingBase) fragment.getBinding2();
                    // This dialog goes to the child fragment manager under a tag derived from its
                    // Kotlin class. Case 1, by contrast, uses a literal tag and the parent
                    // manager.
                    new LiveSubscriptionDialog().showIfAbsent(
                        fragment.getChildFragmentManager(),
                        ClassTags.tagOf(Reflection.getOrCreateKotlinClass(LiveSubscriptionDialog.class))
                    );
                    return;
                }
        }
    }
}
