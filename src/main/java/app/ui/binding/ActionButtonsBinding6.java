/*
 * Holds direct references to the ten views of an action-button layout: two TeviButtons, two
 * ShapeableImageViews, four MaterialTextViews, a ConstraintLayout and a LinearLayout. The class is
 * abstract and only stores what its constructor receives, so a subclass has to find the views and
 * pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionButtonsBinding6 extends n_2 {

  public final ConstraintLayout actionContainer;

  public final LinearLayout textContainer;

  public final MaterialTextView detailText;

  public final ShapeableImageView leftIcon;

  public final TeviButton primaryButton;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  public final ShapeableImageView rightIcon;

  public final TeviButton secondaryButton;

  public final MaterialTextView footerText;

  public ActionButtonsBinding6(Object paramObject, View paramView, TeviButton paramTeviButton1, TeviButton paramTeviButton2, ConstraintLayout paramConstraintLayout, ShapeableImageView paramShapeableImageView1, ShapeableImageView paramShapeableImageView2, LinearLayout paramLinearLayout, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4) {
    // Passes 0 as the first superclass argument, as the other view-only classes here do;
    // ProfileCardBinding8 passes 4.
    super(0, paramView, paramObject);
    // Parameter order differs from field declaration order, so the numbered parameters decide the
    // mapping: TeviButton 1 and 2 become primary and secondary, image 1 and 2 become left and
    // right icon, and text views 1 to 4 become title, subtitle, detail and footer. Swapping two
    // arguments of the same type still compiles but binds the wrong view.
    this.primaryButton = paramTeviButton1;
    this.secondaryButton = paramTeviButton2;
    this.actionContainer = paramConstraintLayout;
    this.leftIcon = paramShapeableImageView1;
    this.rightIcon = paramShapeableImageView2;
    this.textContainer = paramLinearLayout;
    this.titleText = paramMaterialTextView1;
    this.subtitleText = paramMaterialTextView2;
    this.detailText = paramMaterialTextView3;
    this.footerText = paramMaterialTextView4;
  }
}
