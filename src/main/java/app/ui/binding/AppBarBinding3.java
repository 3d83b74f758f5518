/*
 * Abstract binding base that holds one DsAppBar reference and passes 0, the view and the component
 * up to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarBinding3 extends n_2 {
    public final DsAppBar appBar;

    public AppBarBinding3(Object component, View view, DsAppBar appBar) {
        super(0, view, component);
        this.appBar = appBar;
    }
}
