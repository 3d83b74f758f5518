/*
 * Abstract base whose only constructor passes the local field count, root view and binding
 * component unchanged to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class AbstractBinding
        extends n_2 {

    public AbstractBinding( int localFieldCount , View root , Object bindingComponent ) {
        super( localFieldCount , root , bindingComponent );
    }
}
