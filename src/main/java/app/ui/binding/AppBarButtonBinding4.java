/*
 * Holds one layout's views in public final fields so callers can reach them directly. The views
 * are a TeviButton, a DsAppBar and two MaterialTextViews. The constructor copies each argument
 * unchanged, and the class declares no variables or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarButtonBinding4 extends androidx.databinding.n_2 {

  public final TeviButton button;

  public final DsAppBar appBar;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public AppBarButtonBinding4(Object _bindingComponent, View _root, TeviButton button,
      DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.button = button;
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
