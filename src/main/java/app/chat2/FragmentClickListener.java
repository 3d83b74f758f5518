package app.chat2;

import android.view.View;

import app.base.BaseViewModel;

public final class FragmentClickListener implements View.OnClickListener {
    public final DirectMessageFragment fragment;
    public final int kind;

    public FragmentClickListener(final DirectMessageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(final View view) {

        switch (kind) {
            case 0: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                fragment.requestRefresh(true);

                ChatViewModel channelViewModel = fragment.getViewModel();

                BaseViewModel.launchInBackground(channelViewModel, BaseViewModel.createViewModelScope(channelViewModel, false, null, new app.post4.ResultHandler(24), 31), null, new ConversationLoader3(channelViewModel, null), 3);
                break;
            }
            case 1: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                new ChatFragment().show(fragment.getChildFragmentManager());
                break;
            }
            case 2: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                fragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                int offset = DirectMessageFragment.DEFAULT_OFFSET;
                fragment.dismissAllowingStateLoss();
                break;
            }
        }

    }
}
