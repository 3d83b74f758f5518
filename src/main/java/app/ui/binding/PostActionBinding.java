/*
 * Base for a post action layout binding that only holds the layout's pieces as final fields, set
 * once in the constructor. These are two constraint layouts, an image, an icon, a footer, three
 * text views, a send button and three included child bindings. It passes 3 to the superclass as
 * its count of local fields and defines no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class PostActionBinding extends n_2
{
    public final ContainerBinding2 reactBinding;
    public final AppCompatImageView iconView;
    public final LinearLayout footerLayout;
    public final AppCompatTextView counterView;
    public final HeaderBindingBase actionItem;
    public final TeviButton sendButton;
    public final ConstraintLayout contentLayout;
    public final ImageContainerBinding actionTimeItem;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleView;
    public final ShapeableImageView imageView;
    public final AppCompatTextView subtitleView;
    /**
     * Each argument is stored unchanged in the field of the matching type; nothing is checked or
     * copied.
     */
    public PostActionBinding(Object obj, View view, TeviButton buttonItemBinding, ConstraintLayout constraintLayout, ContainerBinding2 dmPnMsgBinding, ConstraintLayout constraintLayout1, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, HeaderBindingBase chatActionBinding, ImageContainerBinding actionTimeViewModel, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3)
    {
        super(3, view, obj);
        this.sendButton = buttonItemBinding;
        this.contentLayout = constraintLayout;
        this.reactBinding = dmPnMsgBinding;
        this.headerLayout = constraintLayout1;
        this.imageView = shapeableImageView;
        this.iconView = appCompatImageView;
        this.footerLayout = linearLayout;
        this.actionItem = chatActionBinding;
        this.actionTimeItem = actionTimeViewModel;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.counterView = appCompatTextView3;
    }
}
