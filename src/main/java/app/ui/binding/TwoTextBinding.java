package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base holding a title and subtitle text; it observes no fields.
 */
public abstract class TwoTextBinding extends androidx.databinding.n_2 {



    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public TwoTextBinding(final Object _bindingComponent, final View _root, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }




}
