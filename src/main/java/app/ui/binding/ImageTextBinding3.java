/*
 * Holds an image view, a LinearLayout text container and three MaterialTextViews, all assigned
 * once from the constructor by a subclass. The parameters arrive in the same order the fields are
 * declared, with the three text views as primary, secondary and tertiary.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextBinding3 extends n_2 {

  public final ShapeableImageView imageView;

  public final LinearLayout textContainer;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  public final MaterialTextView tertiaryText;

  public ImageTextBinding3(Object paramObject, View paramView, ShapeableImageView paramShapeableImageView, LinearLayout paramLinearLayout, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3) {
    // Passes 0 as the first superclass argument.
    super(0, paramView, paramObject);
    this.imageView = paramShapeableImageView;
    this.textContainer = paramLinearLayout;
    this.primaryText = paramMaterialTextView1;
    this.secondaryText = paramMaterialTextView2;
    this.tertiaryText = paramMaterialTextView3;
  }
}
