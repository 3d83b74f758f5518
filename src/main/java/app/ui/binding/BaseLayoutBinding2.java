/*
 * Abstract base that keeps final references to a layout's root and content constraint layouts, its
 * action row, its avatar image and four included child bindings, each assigned once in the
 * constructor so subclasses can bind against them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseLayoutBinding2 extends androidx.databinding.n_2 {
    public final LayoutBindingBase includeHeader;
    public final ContainerBinding includeFooter;
    public final IconRowBinding includeTimeBar;
    public final ConstraintRootBinding includeReaction;
    public final ShapeableImageView ivAvatar;
    public final ConstraintLayout clContent;
    public final LinearLayout llActions;
    public final ConstraintLayout clRoot;

    /**
     * Arguments come in a different order from the field declarations; clRoot and clContent share
     * a type, so swapping them compiles but wires the wrong view.
     */
    public BaseLayoutBinding2(Object obj, View root, ConstraintLayout clRoot, LayoutBindingBase includeHeader,
                              ContainerBinding includeFooter, ConstraintLayout clContent, ShapeableImageView ivAvatar,
                              LinearLayout llActions, ConstraintRootBinding includeReaction, IconRowBinding includeTimeBar) {
        super(4, root, obj);

        this.clRoot = clRoot;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.clContent = clContent;
        this.ivAvatar = ivAvatar;
        this.llActions = llActions;
        this.includeReaction = includeReaction;
        this.includeTimeBar = includeTimeBar;
    }
}
