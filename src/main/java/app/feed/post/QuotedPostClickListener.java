package app.feed.post;

import android.view.View;

import com.drasavio.android.model.PostModel;

/**
 * Click listener of a quoting post row: kind 0 (the row's cover image) opens the quoting post
 * itself, kind 1 (the quoted card) opens the quoted post. Nothing happens before the row is bound,
 * while the quoted post is not loaded yet, or when the row has no listener.
 */
public final class QuotedPostClickListener implements View.OnClickListener {
    public final QuotedPostHolder holder;
    public final int kind;

    public QuotedPostClickListener(QuotedPostHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PostActionListener listener = this.holder.actionListener;
        PostModel model = this.holder.quotedModel;
        if (listener == null || model == null) {
            return;
        }
        PostModel target = this.kind == 0 ? model : model.getPostQuote();
        if (target != null) {
            listener.onPostClick(target);
        }
    }
}
