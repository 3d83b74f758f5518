package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds two divider views and four texts for a metrics block, namely title, value, label and hint,
 * all set once by the constructor.
 */
public abstract class MetricsBinding extends n_2 {

    public final View dividerBottom;
    public final View dividerTop;

    public MetricsBinding(Object obj, View view, View dividerTop, View dividerBottom, MaterialTextView titleText, MaterialTextView valueText, MaterialTextView labelText, MaterialTextView hintText) {
        super(0, view, obj);

        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
    }
    /**
     * The four text fields are declared below the constructor but are still assigned there,
     * because Java only requires every final field to be set once before the constructor returns.
     */
    public final MaterialTextView hintText;
    public final MaterialTextView labelText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
}
