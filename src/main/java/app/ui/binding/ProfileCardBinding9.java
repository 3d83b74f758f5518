package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Binding of a bannered premium benefit card (item_benefit_detail_banner): tag button, banner,
 * action view, title and description.
 */
public abstract class ProfileCardBinding9 extends n_2 {
    public final TeviButton tagButton;
    public final ShapeableImageView bannerImage;
    public final ShapeableImageView actionView;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;

    public ProfileCardBinding9(Object bindingComponent, View root, TeviButton tagButton, ShapeableImageView bannerImage,
                               ShapeableImageView actionView, MaterialTextView titleText, MaterialTextView descriptionText) {
        // No observable fields: the row is bound by its adapter.
        super(0, root, bindingComponent);
        this.tagButton = tagButton;
        this.bannerImage = bannerImage;
        this.actionView = actionView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
