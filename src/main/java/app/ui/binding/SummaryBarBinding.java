/*
 * Holds an app bar and five text labels of one layout as final fields, set once in the constructor
 * after the parent gets the binding component, the root view and 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drasavio.ds.components.DsAppBar;

public abstract class SummaryBarBinding extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView fifthLabel;
    /**
     * The five labels share one type and are stored by position, so a swapped argument compiles
     * and only shows as text in the wrong label.
     */
    public SummaryBarBinding(Object _bindingComponent, View _root, DsAppBar appBar, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel) {
        super(0, _root, _bindingComponent);
        this.appBar = appBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
}
