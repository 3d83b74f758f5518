package app.post4;

import com.drasavio.android.model.PostReplyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant of ReplyActionTask that no code of the app constructs (any index other than 0),
 * moved out of it word for word: it hands the reply to ReplyChildDialogFragment's dismissCallback.
 */
public final class ReplyActionTaskLibraryKinds implements Function0 {
    public final int index;
    public final ReplyChildDialogFragment fragment;
    public final PostReplyModel reply;

    public ReplyActionTaskLibraryKinds(ReplyChildDialogFragment fragment, PostReplyModel reply, int index) {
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
            default:

                // The reply may be null here; dismissCallback receives it as is.
                context.dismissCallback.invoke(reply);
                break;

        }
        return Unit.INSTANCE;
    }
}
