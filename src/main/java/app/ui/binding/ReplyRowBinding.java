package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a reply row; the 4 passed up is its count of observed local fields.
 */
public abstract class ReplyRowBinding extends n_2
{
    public final DmMsgReplyItemBinding reactView;
    public final ActionTimeBinding actionTimeItem;
    public final ConstraintLayout rootLayout;
    public final DmMsgReactViewBinding reactItem;
    public final ConstraintLayout timeLayout;
    public final HeaderBinding replyItem;
    public final ShapeableImageView avatarView;
    public final LinearLayout actionBar;
    /**
     * Constructor argument order differs from the field order; each argument must be passed in the
     * slot its type names.
     */
    public ReplyRowBinding(Object obj, View view, ConstraintLayout constraintLayout, HeaderBinding defaultHeaderBinding, DmMsgReplyItemBinding dmMyMsgBinding, ConstraintLayout constraintLayout1, ShapeableImageView shapeableImageView, LinearLayout linearLayout, DmMsgReactViewBinding dmMyMsgBinding2, ActionTimeBinding actionTimeBinding)
    {
        super(4, view, obj);
        this.rootLayout = constraintLayout;
        this.replyItem = defaultHeaderBinding;
        this.reactView = dmMyMsgBinding;
        this.timeLayout = constraintLayout1;
        this.avatarView = shapeableImageView;
        this.actionBar = linearLayout;
        this.reactItem = dmMyMsgBinding2;
        this.actionTimeItem = actionTimeBinding;
    }
}
