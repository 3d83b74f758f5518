/*
 * Abstract binding that holds an icon, an avatar, a title and a subtitle view, plus the list item
 * to show, and declares two observed fields to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.space2.SpaceListViewModel;

public abstract class FeedItemBinding3 extends n_2 {
   public SpaceListViewModel item;
   public final AppCompatImageView iconImage;
   public final ShapeableImageView avatarImage;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;

   /**
    * The arguments arrive as icon, title, subtitle, avatar and then the component, unlike the
    * other bindings here, which take the component first.
    */
   public FeedItemBinding3(View root, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, ShapeableImageView avatarImage, Object component) {
      super(2, root, component);
      this.iconImage = iconImage;
      this.avatarImage = avatarImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setItem(SpaceListViewModel item);
}
