/*
 * Holds a fragment, a reply and an index. ReplyMenuHandler builds it with index 0 as the
 * negative-click handler of the MessageBottomDialog it shows for option 3. Any index other than 0
 * matches no case and returns Unit without acting.
 */
package app.post4;

import com.drasavio.android.model.PostReplyModel;

import app.post3.PostDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred reply action; index 0 reports the reply. The other index, which passes it to
 * dismissCallback and which nothing of the app constructs, is in ReplyActionTaskLibraryKinds.
 */
public final class ReplyActionTask implements Function0 {
    public final int index;
    public final ReplyChildDialogFragment fragment;
    public final PostReplyModel reply;

    public ReplyActionTask(ReplyChildDialogFragment fragment, PostReplyModel reply, int index) {
        this.index = index;
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public final Object invoke() {
        final PostReplyModel reply = this.reply;
        ReplyChildDialogFragment context = this.fragment;
        int i = this.index;
        switch (i) {
            case 0:
                final int initialState = ReplyChildDialogFragment.INITIAL_STATE;
                PostDetailViewModel viewModel = context.getViewModel();

                String replyId;
                // A null reply and a reply with a null id both become an empty string, so
                // reportPost never receives null.
                if (reply != null) {
                    replyId = reply.getId();
                } else {
                    replyId = null;
                }
                if (replyId == null) {
                    replyId = "";
                }
                // ReplyMenuHandler index 2 falls into its default branch, which reads a Boolean
                // and a message and shows a snackbar when the Boolean is false.
                viewModel.reportPost(replyId, new ReplyMenuHandler(context, 2));
                break;
        }
        return Unit.INSTANCE;
    }
}
