/*
 * Abstract binding that only holds view references handed in by a concrete subclass and declares
 * the artworkUrl setter for that subclass to implement. All six views are final and assigned once
 * in the constructor. The artworkUrl field has no writer in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.ds.components.DsAppBar;

/**
 * Holds three artwork menu views, the about screen's board and post rows and an app bar; subclasses bind artworkUrl.
 */
public abstract class ArtworkMenuBinding extends n_2 {

  @NonNull
  public final TeviItemMenuArtwork firstArtwork;
  @NonNull
  public final TeviItemMenuArtwork secondArtwork;
  @NonNull
  public final TeviItemMenuArtwork thirdArtwork;
  @NonNull
  public final DsAppBar appBar;
  @NonNull
  public final TeviItemMenuArtwork itemBoard;
  @NonNull
  public final TeviItemMenuArtwork itemPost;
  /**
   * Starts null and nothing in this class writes it; only a subclass's setArtworkUrl can give it a
   * value.
   */
  @Nullable
  public String artworkUrl;

  public ArtworkMenuBinding(Object bindingComponent, View root,
      TeviItemMenuArtwork firstArtwork, TeviItemMenuArtwork secondArtwork,
      TeviItemMenuArtwork thirdArtwork, DsAppBar appBar, TeviItemMenuArtwork itemBoard,
      TeviItemMenuArtwork itemPost) {
    // The first argument is 0 here, where RefreshScreenBinding passes 2 for its two observed
    // fields.
    super(0, root, bindingComponent);
    this.firstArtwork = firstArtwork;
    this.secondArtwork = secondArtwork;
    this.thirdArtwork = thirdArtwork;
    this.appBar = appBar;
    this.itemBoard = itemBoard;
    this.itemPost = itemPost;
  }

  /**
   * Abstract, so each concrete layout binding decides how the URL is stored and pushed to its
   * views.
   */
  public abstract void setArtworkUrl(@Nullable String artworkUrl);
}
