/*
 * Abstract binding over four text views plus a ContestCreatorViewModel field that the constructor
 * leaves null. Subclasses must implement setViewModel to accept one.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.contest.ContestCreatorViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class FourTextBinding2 extends n_2 {

    public ContestCreatorViewModel viewModel;
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;

    public FourTextBinding2(Object bindingComponent, View root, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3, MaterialTextView text4) {
        super(1, root, bindingComponent);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public abstract void setViewModel(ContestCreatorViewModel viewModel);
}
