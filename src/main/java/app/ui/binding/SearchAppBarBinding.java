/*
 * Holds six views of a search bar layout for a binding built on n_2, and declares no variables,
 * setters or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchAppBarBinding extends n_2 {
    public final MaterialButton clearButton;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText searchInput;
    public final LinearLayout resultContainer;
    public final DsAppBar appBar;

    public SearchAppBarBinding(Object component, View view, MaterialButton clearButton, View divider, ConstraintLayout rootLayout, AppCompatEditText searchInput, LinearLayout resultContainer, DsAppBar appBar) {
        // Passes 0 as the first argument to the parent, then stores each view exactly as given,
        // null included.
        super(0, view, component);
        this.clearButton = clearButton;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.resultContainer = resultContainer;
        this.appBar = appBar;
    }
}
