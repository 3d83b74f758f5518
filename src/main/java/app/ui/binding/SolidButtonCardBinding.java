/*
 * Holds the widgets of a card with a solid action button, an icon, an avatar, five text views and
 * a badge, plus a GameConfettiViewModel field for the bound model. It is abstract, and its
 * constructor only stores the widgets.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import game.confetti.GameConfettiViewModel;

public abstract class SolidButtonCardBinding extends n_2 {
   /**
    * The only non-final field, so it can be assigned after construction; the constructor leaves it
    * null.
    */
   public GameConfettiViewModel viewModel;
   public final TeviButtonSolidMain actionButton;
   public final AppCompatImageView iconView;
   public final ShapeableImageView avatarView;
   public final MaterialTextView titleView;
   public final MaterialTextView subtitleView;
   public final MaterialTextView countView;
   public final MaterialTextView statusView;
   public final MaterialTextView footerView;
   public final AppCompatTextView badgeView;

   public SolidButtonCardBinding(Object component, View view, TeviButtonSolidMain actionButton, AppCompatImageView iconView, ShapeableImageView avatarView, MaterialTextView titleView, MaterialTextView subtitleView, MaterialTextView countView, MaterialTextView statusView, MaterialTextView footerView, AppCompatTextView badgeView) {
      // Reserves one observable slot in the superclass.
      super(1, view, component);
      this.actionButton = actionButton;
      this.iconView = iconView;
      this.avatarView = avatarView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.countView = countView;
      this.statusView = statusView;
      this.footerView = footerView;
      this.badgeView = badgeView;
   }
}
