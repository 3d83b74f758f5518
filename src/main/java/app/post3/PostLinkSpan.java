/*
 * Clickable text span for a post row. A tap sends the ReplyAllowedAdapter's current post to its
 * span-click callback, and the text is drawn bold, without underline, in a colour from resources.
 * mode switches between two branches, but case 0 and every other mode run the same steps, so its
 * value does not change behaviour.
 */
package app.post3;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.drasavio.android.model.PostModel;

public final class PostLinkSpan extends ClickableSpan {
    public final int mode;
    public final ReplyAllowedAdapter holder;
    public final PostItemViewHolder viewHolder;

    public PostLinkSpan(ReplyAllowedAdapter replyAllowedAdapter, PostItemViewHolder postItemViewHolder, int i) {
        this.mode = i;
        this.holder = replyAllowedAdapter;
        this.viewHolder = postItemViewHolder;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReplyAllowedAdapter replyAllowedAdapter = this.holder;
                PostModel postModel = replyAllowedAdapter.getPost();
                // When the adapter holds no post, a tap does nothing.
                if (postModel != null) {
                    replyAllowedAdapter.getOnSpanClick().invoke(postModel);
                    break;
                }
                break;
            default:
                ReplyAllowedAdapter replyAllowedAdapter2 = this.holder;
                PostModel postModel2 = replyAllowedAdapter2.getPost();
                if (postModel2 != null) {
                    replyAllowedAdapter2.getOnSpanClick().invoke(postModel2);
                    break;
                }
                break;
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // The base call first applies the default link styling, and the lines below then
                // override underline, weight and colour.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setFakeBoldText(true);
                // The colour is resolved through the item view's context, so it follows that
                // context's resources and theme.
                textPaint.setColor(ContextCompat.getColor(this.viewHolder.itemView.getContext(), 2131099705));
                break;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setFakeBoldText(true);
                textPaint.setColor(ContextCompat.getColor(this.viewHolder.itemView.getContext(), 2131099705));
                break;
        }
    }
}
