/*
 * Base for a profile header layout binding that only holds its views: two buttons, two images and
 * four text views. The constructor stores them unchanged as final fields. It passes 0 observed
 * local fields to the superclass and defines no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ProfileHeaderBinding4 extends n_2
{
    /**
     * Fixed at 0 in the static block; nothing else in this class reads or changes it.
     */
    public static final int VIEW_IDS_COUNT;
    public final AppCompatTextView nameView;
    public final TeviButton primaryButton;
    public final ShapeableImageView leftImage;
    public final MaterialTextView metaView;
    public final TeviButton secondaryButton;
    public final ShapeableImageView rightImage;
    public final MaterialTextView footerView;
    public final MaterialTextView bodyView;
    static
    {
        VIEW_IDS_COUNT = 0;
    }
    public ProfileHeaderBinding4(Object obj, View view, TeviButton buttonItemBinding, TeviButton buttonItemBinding2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AppCompatTextView appCompatTextView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3)
    {
        super(0, view, obj);
        this.primaryButton = buttonItemBinding;
        this.secondaryButton = buttonItemBinding2;
        this.leftImage = shapeableImageView;
        this.rightImage = shapeableImageView2;
        this.nameView = appCompatTextView;
        this.bodyView = materialTextView;
        this.metaView = materialTextView2;
        this.footerView = materialTextView3;
    }
}
