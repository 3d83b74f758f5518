/*
 * Abstract view holder for a video-editing layout: player views, buttons, a card, images, an
 * action row, a range slider, a list and text views. The constructor stores each view in a final
 * field in argument order and passes 0 observable slots to the superclass, so this class tracks no
 * observables and any binding logic belongs to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.creator.videoeditor.RangeSliderView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class VideoEditorBinding extends n_2 {
   /**
    * Every view field is final and assigned only in the constructor, so the set of views is fixed
    * for the binding's lifetime.
    */
   public final AspectRatioFrameLayout playerFrame;
   public final TeviButton buttonFirst;
   public final TeviButton buttonSecond;
   public final TeviButton buttonThird;
   public final TeviButton buttonFourth;
   public final MaterialCardView cardView;
   public final View divider;
   public final ShapeableImageView avatarFirst;
   public final ShapeableImageView avatarSecond;
   public final LinearLayout actionsLayout;
   public final PlayerView playerView;
   public final RangeSliderView sliderView;
   public final RecyclerView recyclerView;
   public final MaterialTextView titleView;
   public final MaterialTextView subtitleView;

   public VideoEditorBinding(Object _bindingComponent, View _root,
         AspectRatioFrameLayout playerFrame, TeviButton buttonFirst, TeviButton buttonSecond,
         TeviButton buttonThird, TeviButton buttonFourth, MaterialCardView cardView, View divider,
         ShapeableImageView avatarFirst, ShapeableImageView avatarSecond,
         LinearLayout actionsLayout, PlayerView playerView, RangeSliderView sliderView,
         RecyclerView recyclerView, MaterialTextView titleView, MaterialTextView subtitleView) {
      super(0, _root, _bindingComponent);
      this.playerFrame = playerFrame;
      this.buttonFirst = buttonFirst;
      this.buttonSecond = buttonSecond;
      this.buttonThird = buttonThird;
      this.buttonFourth = buttonFourth;
      this.cardView = cardView;
      this.divider = divider;
      this.avatarFirst = avatarFirst;
      this.avatarSecond = avatarSecond;
      this.actionsLayout = actionsLayout;
      this.playerView = playerView;
      this.sliderView = sliderView;
      this.recyclerView = recyclerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
