/*
 * A click listener that passes one post to the owning PostViewHolder2's listener through
 * onShareClick. classId chooses a switch branch; case 0 and every other value both end in the same
 * onShareClick call with the stored post.
 */
package app.feed.post;

import android.view.View;

import com.drasavio.android.model.PostModel;

public final class PostClickListener2 implements View.OnClickListener {
    public final int classId;
    public final PostViewHolder2 holder;
    public final PostModel post;

    public PostClickListener2(PostViewHolder2 holder, PostModel post, int classId) {
        this.classId = classId;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                {
                    // The listener is fetched from the holder at click time, not at construction;
                    // if the holder has no listener, the click does nothing.
                    PostActionListener listener = this.holder.getListener();
                    if (listener != null) {
                        listener.onShareClick(this.post);
                    }
                    return;
                }
            default:
                {
                    PostActionListener listener = this.holder.getListener();
                    if (listener != null) {
                        listener.onShareClick(this.post);
                    }
                    return;
                }
        }
    }
}
