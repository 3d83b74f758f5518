package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a reply row; the 4 passed up is its count of observed local fields.
 * The included rows are typed as the binding classes that the mapper makes for those layouts
 * (include_dm_image_uploading: LayoutBindingBase) and that MyMessageBinding passes in those slots.
 */
public abstract class ReplyRowBinding extends n_2
{
    public final ContainerBinding reactView;
    public final IconRowBinding actionTimeItem;
    public final ConstraintLayout rootLayout;
    public final ConstraintRootBinding reactItem;
    public final ConstraintLayout timeLayout;
    public final LayoutBindingBase replyItem;
    public final ShapeableImageView avatarView;
    public final LinearLayout actionBar;
    /**
     * Constructor argument order differs from the field order; each argument must be passed in the
     * slot its type names.
     */
    public ReplyRowBinding(Object obj, View view, ConstraintLayout constraintLayout, LayoutBindingBase defaultHeaderBinding, ContainerBinding dmMyMsgBinding, ConstraintLayout constraintLayout1, ShapeableImageView shapeableImageView, LinearLayout linearLayout, ConstraintRootBinding dmMyMsgBinding2, IconRowBinding actionTimeBinding)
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
