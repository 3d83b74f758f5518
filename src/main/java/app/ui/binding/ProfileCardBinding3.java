/*
 * Abstract holder for a profile card that keeps plain views and four nested bindings (header,
 * footer, title and subtitle) in final fields. The constructor passes 4 to n_2 where
 * IndexedBinding passes localFieldCount, then assigns each argument to its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding3 extends n_2 {
   public final ShapeableImageView avatarImage;
   public final CardFooterBinding footerBinding;
   public final CardHeaderBinding headerBinding;
   public final LinearLayout infoLayout;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout root;
   public final IconRowBinding subtitleBinding;
   public final ConstraintRootBinding titleBinding;

   /**
    * root and contentLayout are both ConstraintLayout, so swapping them compiles and binds the
    * wrong view.
    */
   public ProfileCardBinding3(Object bindingComponent, View view, ConstraintLayout root, CardHeaderBinding headerBinding, CardFooterBinding footerBinding, ConstraintLayout contentLayout, ShapeableImageView avatarImage, LinearLayout infoLayout, ConstraintRootBinding titleBinding, IconRowBinding subtitleBinding) {
      super(4, view, bindingComponent);
      this.root = root;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      this.contentLayout = contentLayout;
      this.avatarImage = avatarImage;
      this.infoLayout = infoLayout;
      this.titleBinding = titleBinding;
      this.subtitleBinding = subtitleBinding;
   }
}
