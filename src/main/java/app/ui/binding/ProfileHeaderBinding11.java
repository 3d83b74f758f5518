/*
 * Holds a profile header made of header, body and footer layouts, an avatar image, and three
 * nested binding objects for header, footer and toolbar parts. The fields are filled once by the
 * constructor, and nothing here binds data into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding11 extends androidx.databinding.n_2 {
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final HeaderBindingBase footerInfo;
    public final ConstraintLayout headerLayout;
    public final ContainerBinding2 headerInfo;
    public final ImageContainerBinding toolbarInfo;

    /**
     * Argument order differs from field declaration order: header layout and its binding come
     * first, then body, avatar, footer layout and footer binding, and the toolbar binding last.
     */
    public ProfileHeaderBinding11(Object obj, View view, ConstraintLayout constraintLayout, ContainerBinding2 containerBinding2, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, LinearLayout linearLayout, HeaderBindingBase headerBindingBase, ImageContainerBinding imageContainerBinding) {
        super(3, view, obj);
        this.headerLayout = constraintLayout;
        this.headerInfo = containerBinding2;
        this.bodyLayout = constraintLayout2;
        this.avatarImage = shapeableImageView;
        this.footerLayout = linearLayout;
        this.footerInfo = headerBindingBase;
        this.toolbarInfo = imageContainerBinding;
    }
}
