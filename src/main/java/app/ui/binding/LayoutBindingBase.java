package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

/**
 * Abstract pass-through base that forwards its three constructor arguments unchanged and adds no
 * fields or behavior.
 */
public abstract class LayoutBindingBase extends n_2 {

    public LayoutBindingBase(int i, View root, Object obj) {
        super(i, root, obj);
    }

}
