/*
 * Holds direct references to a card's two ConstraintLayouts, two ShapeableImageViews, two
 * LinearLayouts and two MaterialTextViews, all assigned once by a subclass through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding6 extends n_2 {

  public static final int DEFAULT_VISIBILITY;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ShapeableImageView imageView;

  public final LinearLayout leftContainer;

  public final MaterialTextView subtitleText;

  public final ShapeableImageView iconView;

  public final MaterialTextView titleText;

  public final LinearLayout rightContainer;

  static {
    // Set to 0 here; nothing in this class reads it.
    DEFAULT_VISIBILITY = 0;
  }

  public CardBinding6(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, ShapeableImageView paramShapeableImageView1, ShapeableImageView paramShapeableImageView2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2) {
    super(0, paramView, paramObject);
    // Parameters pair by type and position: the first ConstraintLayout is contentLayout and the
    // second footerLayout, the first image is imageView and the second iconView, and the first
    // LinearLayout is leftContainer.
    this.contentLayout = paramConstraintLayout1;
    this.footerLayout = paramConstraintLayout2;
    this.imageView = paramShapeableImageView1;
    this.iconView = paramShapeableImageView2;
    this.leftContainer = paramLinearLayout1;
    this.rightContainer = paramLinearLayout2;
    this.titleText = paramMaterialTextView1;
    this.subtitleText = paramMaterialTextView2;
  }
}
