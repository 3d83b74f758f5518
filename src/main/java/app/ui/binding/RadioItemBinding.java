/*
 * Abstract holder for one radio list row: root layout, divider, icon, an
 * android.widget.RadioButton, and title and subtitle text views. The constructor stores all of
 * them once as public final fields. It binds no data and forwards the root view and binding
 * component to n_2 with a leading 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

import androidx.databinding.n_2;

public abstract class RadioItemBinding extends n_2 {

    public final ConstraintLayout rootLayout;
    
    public final TeviDivider divider;
    
    public final ShapeableImageView iconImage;
    
    public final android.widget.RadioButton radioButton;
    
    public final MaterialTextView titleText;
    
    public final MaterialTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping their arguments would compile but put
     * the views in the wrong fields.
     */
    public RadioItemBinding(Object _bindingComponent, View _root, 
            ConstraintLayout rootLayout, TeviDivider divider, ShapeableImageView iconImage, 
            android.widget.RadioButton radioButton, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
