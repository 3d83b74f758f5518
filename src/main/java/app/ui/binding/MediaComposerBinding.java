/*
 * Holds the views of a media composer screen: a player, a text input, nine thumbnails, six rows,
 * buttons, a link preview, an item list, an app bar and an included CardBinding. Views passed to
 * the constructor are stored as they are. Five more are then looked up in root by id, and a
 * PostOptionAdapter owned by this binding is attached to rvPostVisibility when that list exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class MediaComposerBinding extends n_2 {
   public final AspectRatioFrameLayout playerFrame;
   public final TeviButton primaryButton;
   public final MaterialButton leftButton;
   public final MaterialButton rightButton;
   public final TeviButton secondaryButton;
   public final TextInputEditText inputField;
   public final FrameLayout cardFrame;
   public final FrameLayout overlayFrame;
   public final ShapeableImageView thumbnail1;
   public final ShapeableImageView thumbnail2;
   public final ShapeableImageView thumbnail3;
   public final ShapeableImageView thumbnail4;
   public final ShapeableImageView thumbnail5;
   public final ShapeableImageView thumbnail6;
   public final ShapeableImageView thumbnail7;
   public final ShapeableImageView thumbnail8;
   public final ShapeableImageView thumbnail9;
   public final CardBinding overlayView;
   public final LinearLayout row1;
   public final LinearLayout row2;
   public final LinearLayout row3;
   public final LinearLayout row4;
   public final LinearLayout row5;
   public final LinearLayout row6;
   public final View divider;
   public final RecyclerView itemList;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final DsAppBar appBar;
   public final PlayerView playerView;
   public final TextInputLayout titleLayout;
   public final TeviPreviewLinkView linkPreview;
   /** Views of the edit screen's audience pickers and settings row, looked up by id. */
   public final ShapeableImageView ivPostVisibilityIcon;
   public final RecyclerView rvPostVisibility;
   public final LinearLayout settingsRow;
   public final ShapeableImageView toolButton;
   /** The dismissible notice row above the composer (HideClickListener kind 0 hides it). */
   public final LinearLayout noticeRow;
   /** The rows of rvPostVisibility: the audiences or reply audiences the edit screen submits. */
   public final app.post2.PostOptionAdapter divideHelper = new app.post2.PostOptionAdapter();

   /**
    * The parameter order differs from the field order (titleLayout follows overlayView;
    * playerView, linkPreview and itemList come before appBar). Many of the parameters share a
    * type, so swapped arguments would compile but bind the wrong views.
    */
   public MediaComposerBinding(Object component, View root, AspectRatioFrameLayout playerFrame, TeviButton primaryButton, MaterialButton leftButton, MaterialButton rightButton, TeviButton secondaryButton, TextInputEditText inputField, FrameLayout cardFrame, FrameLayout overlayFrame, ShapeableImageView thumbnail1, ShapeableImageView thumbnail2, ShapeableImageView thumbnail3, ShapeableImageView thumbnail4, ShapeableImageView thumbnail5, ShapeableImageView thumbnail6, ShapeableImageView thumbnail7, ShapeableImageView thumbnail8, ShapeableImageView thumbnail9, CardBinding overlayView, TextInputLayout titleLayout, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, View divider, PlayerView playerView, TeviPreviewLinkView linkPreview, RecyclerView itemList, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
      super(1, root, component);
      this.playerFrame = playerFrame;
      this.primaryButton = primaryButton;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.secondaryButton = secondaryButton;
      this.inputField = inputField;
      this.cardFrame = cardFrame;
      this.overlayFrame = overlayFrame;
      this.thumbnail1 = thumbnail1;
      this.thumbnail2 = thumbnail2;
      this.thumbnail3 = thumbnail3;
      this.thumbnail4 = thumbnail4;
      this.thumbnail5 = thumbnail5;
      this.thumbnail6 = thumbnail6;
      this.thumbnail7 = thumbnail7;
      this.thumbnail8 = thumbnail8;
      this.thumbnail9 = thumbnail9;
      this.overlayView = overlayView;
      this.titleLayout = titleLayout;
      this.row1 = row1;
      this.row2 = row2;
      this.row3 = row3;
      this.row4 = row4;
      this.row5 = row5;
      this.row6 = row6;
      this.divider = divider;
      this.playerView = playerView;
      this.linkPreview = linkPreview;
      this.itemList = itemList;
      this.appBar = appBar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      // These lookups search root's view tree once, at construction. Each one is null when the
      // layout has no view with that id, so code that uses these fields must allow for null.
      this.ivPostVisibilityIcon = root.findViewById(com.drasavio.android.R.id.ivPostVisibilityIcon);
      this.rvPostVisibility = root.findViewById(com.drasavio.android.R.id.rvPostVisibility);
      this.settingsRow = root.findViewById(com.drasavio.android.R.id.settingsRow);
      this.toolButton = root.findViewById(com.drasavio.android.R.id.toolButton);
      this.noticeRow = root.findViewById(com.drasavio.android.R.id.notice_row);
      // The list is set up only when it was found. LinearLayoutManager lays the rows out
      // vertically by default, and each row comes from divideHelper.
      if (this.rvPostVisibility != null) {
         this.rvPostVisibility.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(root.getContext()));
         this.rvPostVisibility.setAdapter(divideHelper);
      }
   }
}
