/*
 * Base for the toolbar binding; it passes its three constructor arguments straight to the
 * superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class ToolbarBaseBinding extends n_2 {
    public ToolbarBaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

}
