/*
 * Abstract holder for a detail screen's fourteen views: an app bar and its layout, two buttons, a
 * card, an overlay frame, an image, two linear layouts, a recycler list and four text views. The
 * constructor copies each argument into a matching final field and passes 0, the root view and the
 * binding component to n_2. The parameter order differs from the field order, so subclasses must
 * pass views in the constructor's order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class DetailScreenBinding2 extends n_2 {
   public final TeviButton actionButton;
   public final AppBarLayout appBarLayout;
   public final DsAppBar appBar;
   public final TeviButtonSolidMain primaryButton;
   public final MaterialCardView cardView;
   public final MaterialTextView captionText;
   public final LinearLayout bottomLayout;
   public final MaterialTextView footerText;
   public final ShapeableImageView imageView;
   public final FrameLayout overlayFrame;
   public final TeviRecyclerView recyclerList;
   public final MaterialTextView subtitleText;
   public final LinearLayout topLayout;
   public final MaterialTextView titleText;

   /**
    * Views of the same type, such as the four MaterialTextView and the two LinearLayout
    * parameters, can be swapped without a compile error, so callers must keep this order.
    */
   public DetailScreenBinding2(Object bindingComponent, View view, AppBarLayout appBarLayout, TeviButton actionButton, TeviButtonSolidMain primaryButton, MaterialCardView cardView, FrameLayout overlayFrame, ShapeableImageView imageView, LinearLayout topLayout, LinearLayout bottomLayout, TeviRecyclerView recyclerList, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText, MaterialTextView footerText) {
      // 0 fills the slot where IndexedBinding passes localFieldCount.
      super(0, view, bindingComponent);
      this.appBarLayout = appBarLayout;
      this.actionButton = actionButton;
      this.primaryButton = primaryButton;
      this.cardView = cardView;
      this.overlayFrame = overlayFrame;
      this.imageView = imageView;
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
      this.recyclerList = recyclerList;
      this.appBar = appBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.footerText = footerText;
   }
}
