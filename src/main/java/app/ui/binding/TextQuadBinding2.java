/*
 * Abstract holder for a LinearLayout row and four MaterialTextViews, stored as final fields for a
 * subclass to bind. The base receives 0 and the root and component unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextQuadBinding2 extends n_2 {
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final LinearLayout row;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;

    public TextQuadBinding2(Object obj, View root, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(0, root, obj);
        // The parameters come as the row first, then the texts from first to fourth, which differs
        // from the order the fields are declared in.
        this.row = linearLayout;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
        this.thirdText = materialTextView3;
        this.fourthText = materialTextView4;
    }
}
