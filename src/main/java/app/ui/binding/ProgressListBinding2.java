/*
 * Holds final references to a layout with three buttons, a linear progress indicator, a recycler
 * view and four text views. The constructor passes 0, the root view and the binding component to
 * its superclass and assigns each argument to exactly one field; there is no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ProgressListBinding2 extends n_2 {

    public final MaterialTextView captionText;
    public final TeviRecyclerView recyclerView;
    public final LinearProgressIndicator progressBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final MaterialTextView footerText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Arguments come in a fixed order: three buttons as primary, secondary and tertiary, then the
     * progress bar and the list, then four text views as title, subtitle, caption and footer.
     * Arguments of the same type are told apart only by position, so swapping two still compiles
     * but wires the wrong view.
     */
    public ProgressListBinding2(Object bindingComponent, View view,
                                   MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3,
                                   LinearProgressIndicator linearProgressIndicator, TeviRecyclerView teviRecyclerView,
                                   MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3,
                                   MaterialTextView materialTextView4) {

        super(0, view, bindingComponent);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.progressBar = linearProgressIndicator;
        this.recyclerView = teviRecyclerView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
        this.footerText = materialTextView4;
    }
}
