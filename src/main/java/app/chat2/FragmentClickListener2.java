package app.chat2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.feature.helpers.AppHelpers;
import app.home.fragment.ViewerMainViewModel;

// Click handlers of the chat tabs screen; kind picks the action.
public final class FragmentClickListener2 implements View.OnClickListener {
    /**
     * 0 opens tab 3 of the viewer screen, 1 shows the share link dialog, any other value opens the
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
                int selectMode = ChatTabsFragment.DEFAULT_MODE;
                ((ViewerMainViewModel) chatTabsFragment.getChatViewModel()).selectTab(3, Boolean.TRUE);
                return;
            case 1:
                int shareMode = ChatTabsFragment.DEFAULT_MODE;
                ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
                FragmentManager childFragmentManager = chatTabsFragment.getChildFragmentManager();
                // The dialog is shown on the child fragment manager, so it is tied to the tabs
                // fragment's lifecycle.
                shareLinkFragment.showDialog(childFragmentManager);
                return;
            default:
                int settingsMode = ChatTabsFragment.DEFAULT_MODE;
                Context requireContext = chatTabsFragment.requireContext();
                AppHelpers.openNotificationSettings(requireContext);
                return;
        }
    }
}
