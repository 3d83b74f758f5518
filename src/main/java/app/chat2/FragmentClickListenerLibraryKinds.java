package app.chat2;

import android.view.View;

import app.base.BaseViewModel;

/**
 * The kinds of FragmentClickListener that no code of the app constructs, moved out of it: kind 0,
 * the conversation reload, which hands ConversationLoader3 to launchInBackground as a coroutine
 * block (it runs ConversationLoader3.load()).
 */
public final class FragmentClickListenerLibraryKinds implements View.OnClickListener {
    public final DirectMessageFragment fragment;
    public final int kind;

    public FragmentClickListenerLibraryKinds(final DirectMessageFragment fragment, int kind) {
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
        }

    }
}
