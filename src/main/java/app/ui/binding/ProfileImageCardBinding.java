package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding holding two image views and two text views for a subclass to bind; the
 * constructor stores them by position and passes 0, the root and the component to the base.
 */
public abstract class ProfileImageCardBinding extends n_2 {
  public final ShapeableImageView firstImage;

  public final ShapeableImageView secondImage;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  /**
   * ItemStrategy fills firstImage, valueColor fills secondImage, and index0 and index1 fill the
   * two texts.
   */
  public ProfileImageCardBinding(Object contentAdapter, View viewStrategy,
      ShapeableImageView ItemStrategy, ShapeableImageView valueColor,
      MaterialTextView index0, MaterialTextView index1) {
    super(0,viewStrategy,contentAdapter);
    this.firstImage = ItemStrategy;
    this.secondImage = valueColor;
    this.firstText = index0;
    this.secondText = index1;
  }
}
