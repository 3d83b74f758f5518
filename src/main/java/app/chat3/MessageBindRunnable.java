/*
 * Binds one chat message row once layout has run: the row view, its holder and its message arrive
 * untyped and are cast in run(), then the thread row's visibility, the bubble's two listeners and
 * the inline menu are set on that view.
 */
package app.chat3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.LocalChatMessageModel;

import app.chat.listener.FeedClickListener;

/**
 * Kind 28 of com.bytedance.realx.video.TaskDispatchRunnable, which MessageViewHolder posts after
 * the layout pass: shows the thread layout, sets the bubble's click handlers and binds the inline
 * menu.
 */
public final class MessageBindRunnable implements Runnable {
    /**
     * Stored untyped: run() casts target to View, arg1 to MessageViewHolder and arg2 to
     * LocalChatMessageModel, so other types throw ClassCastException there.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public MessageBindRunnable(Object t, Object a1, Object a2) {
        this.target = t;
        this.arg1 = a1;
        this.arg2 = a2;
    }

    @Override
    public final void run() {
                View view = (View) this.target;
                LinearLayout linearLayout = view.findViewById(2131364251);
                LocalChatMessageModel localChatMessageModel = (LocalChatMessageModel) this.arg2;
                if (linearLayout != null) {
                    // Shown only when the message has no thread id; any non-null thread id hides
                    // it with GONE, so it takes no space.
                    linearLayout.setVisibility(localChatMessageModel.getThreadId() == null ? View.VISIBLE : View.GONE);
                }
                ConstraintLayout constraintLayout = view.findViewById(2131362532);
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.arg1;
                // Click handlers are set only when both layouts exist; bindInlineMenu() below runs either
                // way.
                if (constraintLayout != null) {
                    ConstraintLayout constraintLayout2 = view.findViewById(2131363115);
                    if (constraintLayout2 != null) {
                        // Both listeners get the same inner layout and message; the click listener
                        // uses FeedClickListener kind 3.
                        constraintLayout.setOnLongClickListener(new MessageLongClickListener(messageViewHolder, constraintLayout2, localChatMessageModel));
                        constraintLayout.setOnClickListener(new FeedClickListener(messageViewHolder, 3, constraintLayout2, localChatMessageModel));
                    }
                }
                messageViewHolder.bindInlineMenu(localChatMessageModel);
    }
}
