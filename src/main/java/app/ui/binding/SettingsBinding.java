/*
 * Holds final references to a settings screen's app bar, three images, three linear containers and
 * two text views, all supplied by the constructor; no data is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SettingsBinding extends androidx.databinding.n_2 {

    public final ShapeableImageView avatarView;
    public final ShapeableImageView bannerView;
    public final ShapeableImageView logoView;
    public final LinearLayout headerContainer;
    public final LinearLayout bodyContainer;
    public final LinearLayout footerContainer;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Position decides the field: the images fill avatarView, bannerView and logoView in order,
     * the containers fill headerContainer, bodyContainer and footerContainer, and the two texts
     * fill titleText and then subtitleText. Every field is final, so the references stay fixed for
     * the binding's life.
     */
    public SettingsBinding(Object obj, View view, 
            ShapeableImageView shapeableImageView, 
            ShapeableImageView shapeableImageView2, 
            ShapeableImageView shapeableImageView3, 
            LinearLayout linearLayout, 
            LinearLayout linearLayout2, 
            LinearLayout linearLayout3, 
            DsAppBar dsAppBar, 
            MaterialTextView materialTextView, 
            MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.avatarView = shapeableImageView;
        this.bannerView = shapeableImageView2;
        this.logoView = shapeableImageView3;
        this.headerContainer = linearLayout;
        this.bodyContainer = linearLayout2;
        this.footerContainer = linearLayout3;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
