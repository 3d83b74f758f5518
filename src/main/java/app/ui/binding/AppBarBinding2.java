/*
 * Abstract view binding that stores one app bar view, passed in by a subclass, for callers to
 * reach directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarBinding2 extends n_2 {

    public final DsAppBar appBar;

    public AppBarBinding2(Object bindingComponent, View view, DsAppBar appBar) {
        super(0, view, bindingComponent);
        this.appBar = appBar;
    }
}
