/*
 * Abstract holder for three image views and the ConstraintLayout around them. The constructor
 * stores ivChat, ivShare and likeIcon as optIcon1 to optIcon3 and clFeedsMenu as optRow, passing 0
 * as the leading superclass argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconRowBinding2 extends androidx.databinding.n_2 {
  public final androidx.appcompat.widget.AppCompatImageView optIcon1;
  public final androidx.appcompat.widget.AppCompatImageView optIcon2;
  public final androidx.appcompat.widget.AppCompatImageView optIcon3;
  public final androidx.constraintlayout.widget.ConstraintLayout optRow;
  public IconRowBinding2(Object bindingComponent, View root,
      AppCompatImageView ivChat, AppCompatImageView ivShare, AppCompatImageView likeIcon,
      ConstraintLayout clFeedsMenu) {
        super(0, root, bindingComponent);
        this.optIcon1 = ivChat;
        this.optIcon2 = ivShare;
        this.optIcon3 = likeIcon;
        this.optRow = clFeedsMenu;
  }
}
