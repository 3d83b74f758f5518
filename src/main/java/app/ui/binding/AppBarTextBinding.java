/*
 * Holds an app bar and two text views of one layout as final fields, assigned once in the
 * constructor after the parent gets the binding component, the root view and 0.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarTextBinding extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public AppBarTextBinding(Object _bindingComponent, View _root, DsAppBar appBar, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
