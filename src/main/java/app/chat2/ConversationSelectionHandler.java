/*
 * Callback that takes a conversation thread model and starts view model work for it, with mode
 * picking the action. Mode 0 launches ThreadReloadTask on the fragment's ChatViewModel in a
 * background scope and then dismisses the fragment; any other mode launches
 * RemoveThreadContinuation and leaves the fragment open.
 */
package app.chat2;

import com.drasavio.android.model.ConversationThreadModel;

import app.base.BaseViewModel;
import app.base.EventDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationSelectionHandler implements Function1 {
    /**
     * 0 selects the reload-and-dismiss branch; every other value selects the remove branch.
     */
    public final int mode;
    public final ChatFragment fragment;

    public ConversationSelectionHandler(ChatFragment chatFragment, int i) {
        this.mode = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatFragment fragment = this.fragment;
        ConversationThreadModel model = (ConversationThreadModel) obj;
        switch (this.mode) {
            case 0:
                int i = ChatFragment.DEFAULT_FLAGS;
                ChatViewModel chatViewModel = (ChatViewModel) fragment.getViewModel();
                BaseViewModel.launchInBackground(chatViewModel, BaseViewModel.createViewModelScope(chatViewModel, false, null, new EventDispatcher(28), 31), null, new ThreadReloadTask(chatViewModel, model, null), 3);
                // Called after the launch, so the work is already handed to the view model when
                // the sheet closes; dismissAllowingStateLoss also works after state has been
                // saved.
                fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                int i2 = ChatFragment.DEFAULT_FLAGS;
                ChatViewModel chatViewModel2 = (ChatViewModel) fragment.getViewModel();
                // Unlike mode 0, this branch builds its scope with NoOpErrorHandler and does not
                // dismiss the fragment.
                BaseViewModel.launchInBackground(chatViewModel2, BaseViewModel.createViewModelScope(chatViewModel2, false, null, new NoOpErrorHandler(0), 31), null, new RemoveThreadContinuation(chatViewModel2, model, null), 3);
                return Unit.INSTANCE;
        }
    }
}
