/*
 * Abstract binding that keeps a media3 player view and its control view as final fields; the
 * constructor passes 0, the root and the binding component up, then stores both.
 */
package app.ui.binding;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

public abstract class ViewPlayerBinding extends androidx.databinding.n_2 {

  public final PlayerControlView controlView;

  public final PlayerView playerView;

  public ViewPlayerBinding(Object _bindingComponent, View _root,
      PlayerControlView controlView, PlayerView playerView) {
    super(0, _root, _bindingComponent);
    this.controlView = controlView;
    this.playerView = playerView;
  }
}
