/*
 * Abstract holder for a pinned-comment layout: avatar, label, expandable description, a pin button
 * and four action buttons arranged in two rows with a divider. Subclasses pass in resolved views,
 * which are stored as public final fields after the root view and component go to n_2. The comment
 * model is left to subclasses through bindComment().
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.textview.TeviReadMoreTextView;
import com.drasavio.socket.model.MessageBodyPinCommentModel;

public abstract class PinnedCommentBinding extends n_2
{
    public final TeviButtonTextSub likeButton;
    public final TeviButtonTextSub replyButton;
    public final View divider;
    public final TeviButtonTextSub shareButton;
    public final ShapeableImageView avatar;
    public final TeviButtonTextSub moreButton;
    public final TeviButton pinButton;
    public final TeviReadMoreTextView description;
    public final LinearLayout actionsRow;
    public final LinearLayout buttonRow;
    public final MaterialTextView label;
    /**
     * Not set by this constructor, so it is null until a subclass assigns it.
     */
    public MessageBodyPinCommentModel comment;

    public PinnedCommentBinding(final Object component, final View view, final TeviButtonTextSub replyButton, final TeviButton pinButton, final TeviButtonTextSub likeButton, final TeviButtonTextSub shareButton, final TeviButtonTextSub moreButton, final View divider, final ShapeableImageView avatar, final LinearLayout actionsRow, final LinearLayout buttonRow, final TeviReadMoreTextView description, final MaterialTextView label)
    {
        // The constructor takes the reply button first and the label last, an order that differs
        // from the field order.
        super(0, view, component);
        this.replyButton = replyButton;
        this.pinButton = pinButton;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.divider = divider;
        this.avatar = avatar;
        this.actionsRow = actionsRow;
        this.buttonRow = buttonRow;
        this.description = description;
        this.label = label;
    }

    /**
     * Each subclass decides how the given comment reaches the views and whether it is stored in
     * comment.
     */
    public abstract void bindComment(final MessageBodyPinCommentModel comment);
}
