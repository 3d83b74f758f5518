/*
 * Abstract binding that holds an app bar and title and subtitle text views as final fields; its
 * constructor passes 0, the root and the binding component up, then stores the three views.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ToolbarTitleBinding extends androidx.databinding.n_2 {

  public final DsAppBar appBar;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public ToolbarTitleBinding(Object _bindingComponent, View _root,
      DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
