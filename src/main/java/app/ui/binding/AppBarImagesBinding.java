/*
 * Holds the views of a screen with an app bar, a title and subtitle, three icons and header and
 * body layouts, plus a PublishViewModel slot. The constructor only stores the views it is given
 * and passes root and component on to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.privacy.PublishViewModel;

public abstract class AppBarImagesBinding extends n_2 {
   public final ConstraintLayout bodyLayout;
   public final AppCompatImageView iconOne;
   public final AppCompatImageView iconThree;
   public final AppCompatImageView iconTwo;
   public final ConstraintLayout rootLayout;
   public final DsAppBar appBar;
   public final ConstraintLayout headerLayout;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;
   /**
    * Unlike the view fields, this one is not final and starts as null. It is set after
    * construction, so code that reads it must allow for null.
    */
   public PublishViewModel viewModel;

   /**
    * The parameters come in a different order from the field declarations (root layout, header,
    * body, icons, app bar, title, subtitle), so callers must follow this parameter list.
    */
   public AppBarImagesBinding(Object component, View root, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(1, root, component);
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.appBar = appBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
