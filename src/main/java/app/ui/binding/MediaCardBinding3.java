/*
 * Abstract base for a card with two images and a title, plus a mutable viewModel field that
 * subclasses read when binding.
 */
package app.ui.binding;

import android.view.View;

import app.minigame2.MiniGameViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MediaCardBinding3 extends androidx.databinding.n_2 {
    public final ShapeableImageView leftImage;
    public final ShapeableImageView rightImage;
    public final MaterialTextView titleText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public MiniGameViewModel viewModel;

    public MediaCardBinding3(Object localFieldId, View root, ShapeableImageView leftImage, ShapeableImageView rightImage, MaterialTextView titleText) {
        // Fields are assigned in constructor parameter order.
        super(1, root, localFieldId);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }
}
