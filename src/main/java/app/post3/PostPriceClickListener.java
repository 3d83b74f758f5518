/*
 * Click listener for a post row that sends the adapter's current post to one of its callbacks.
 * Mode 0 picks the callback by price, while any other mode always calls onItemClick.
 */
package app.post3;

import android.view.View;

import com.drasavio.android.model.PostModel;

public final class PostPriceClickListener implements View.OnClickListener {
    public final int mode;
    public final ReplyAllowedAdapter holder;

    public PostPriceClickListener(ReplyAllowedAdapter replyAllowedAdapter, int i) {
        this.mode = i;
        this.holder = replyAllowedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReplyAllowedAdapter replyAllowedAdapter = this.holder;
                PostModel postModel = replyAllowedAdapter.getPost();
                if (postModel != null) {
                    Long price = postModel.getPrice();
                    // A null price counts as 0. For example, a price of 250 calls onPaidClick,
                    // while 0, a negative price or no price calls onSpanClick.
                    if ((price != null ? price.longValue() : 0L) > 0L) {
                        replyAllowedAdapter.getOnPaidClick().invoke(postModel);
                    } else {
                        replyAllowedAdapter.getOnSpanClick().invoke(postModel);
                    }
                }
                break;
            default:
                ReplyAllowedAdapter replyAllowedAdapter2 = this.holder;
                PostModel postModel2 = replyAllowedAdapter2.getPost();
                // If there is no post, the click is ignored; the mode 0 branch behaves the same
                // way.
                if (postModel2 != null) {
                    replyAllowedAdapter2.getOnItemClick().invoke(postModel2);
                    break;
                }
                break;
        }
    }
}
