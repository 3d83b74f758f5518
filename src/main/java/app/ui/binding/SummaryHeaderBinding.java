/*
 * Abstract holder for a summary layout made of a DsAppBar and six MaterialTextView labels, stored
 * as final fields by the constructor, which passes 0 with the root and component upward.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SummaryHeaderBinding extends n_2 {
    public final DsAppBar appBar;
    public final MaterialTextView labelText1;
    public final MaterialTextView labelText2;
    public final MaterialTextView labelText3;
    public final MaterialTextView labelText4;
    public final MaterialTextView labelText5;
    public final MaterialTextView labelText6;

    /**
     * The app bar comes first, then labels one to six in the same order as their fields, so the
     * nth text argument always lands in labelText n.
     */
    public SummaryHeaderBinding(Object _bindingComponent, View _root, DsAppBar appBar, MaterialTextView labelText1, MaterialTextView labelText2, MaterialTextView labelText3, MaterialTextView labelText4, MaterialTextView labelText5, MaterialTextView labelText6) {
        super(0, _root, _bindingComponent);
        this.appBar = appBar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
    }
}
