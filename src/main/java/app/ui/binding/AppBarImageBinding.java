/*
 * Abstract holder for an app bar with a left and a right icon, each inside its own container;
 * subclasses pass in resolved views, which are kept as public final fields. The constructor takes
 * the app bar first and the containers last, an order that differs from the field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

import com.drasavio.ds.components.DsAppBar;

public abstract class AppBarImageBinding extends n_2
{
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final DsAppBar appBar;

    public AppBarImageBinding(final Object component, final View view, final DsAppBar appBar, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final LinearLayout leftContainer, final LinearLayout rightContainer)
    {
        // Hands the root view and component to n_2, with 0 as the first argument.
        super(0, view, component);
        this.appBar = appBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
