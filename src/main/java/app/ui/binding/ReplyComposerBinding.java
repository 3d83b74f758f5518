package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

/**
 * Holds the reply composer's placeholder shown while no link preview is attached; no observed
 * fields.
 */
public abstract class ReplyComposerBinding extends n_2 {

    public final View viewNoPreview;

    public ReplyComposerBinding(Object bindingComponent, View view, View viewNoPreview) {
        super(0, view, bindingComponent); this.viewNoPreview = viewNoPreview;
    }
}
