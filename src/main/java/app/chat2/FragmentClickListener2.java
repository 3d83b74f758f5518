package app.chat2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.feature.helpers.AppHelpers;
import app.home.fragment.ViewerMainViewModel;

// Click handlers of the chat tabs screen; kind picks the action.
public final class FragmentClickListener2 implements View.OnClickListener {
    /**
     * 0 sets flag 3 of the viewer screen's view model, 1 shows the share link dialog, any other value opens the
     * system notification settings.
     */
    public final int kind;
    public final ChatTabsFragment fragment;

    public FragmentClickListener2(ChatTabsFragment chatTabsFragment, int kind) {
        this.kind = kind;
        this.fragment = chatTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChatTabsFragment chatTabsFragment = this.fragment;
        switch (kind) {
            case 0:
                ((ViewerMainViewModel) chatTabsFragment.getChatViewModel()).setFlag(3, Boolean.TRUE);
                return;
            case 1:
                ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
                FragmentManager childFragmentManager = chatTabsFragment.getChildFragmentManager();
                // The dialog is shown on the child fragment manager, so it is tied to the tabs
                // fragment's lifecycle.
                shareLinkFragment.showDialog(childFragmentManager);
                return;
            default:
                Context requireContext = chatTabsFragment.requireContext();
                AppHelpers.openNotificationSettings(requireContext);
                return;
        }
    }
}
