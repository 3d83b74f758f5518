package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.ds.components.DsAppBar;

/**
 * Holds three artwork menu views and an app bar; subclasses bind artworkUrl.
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
  @Nullable
  public String artworkUrl;

  public ArtworkMenuBinding(Object bindingComponent, View root,
      TeviItemMenuArtwork firstArtwork, TeviItemMenuArtwork secondArtwork,
      TeviItemMenuArtwork thirdArtwork, DsAppBar appBar) {
    // The first argument is 0 because no fields are observed.
    super(0, root, bindingComponent);
    this.firstArtwork = firstArtwork;
    this.secondArtwork = secondArtwork;
    this.thirdArtwork = thirdArtwork;
    this.appBar = appBar;
  }

  public abstract void setArtworkUrl(@Nullable String artworkUrl);
}
