/*
 * Abstract binding base with three AppCompatTextView fields assigned in constructor order; because
 * all three share one type, argument position alone decides which text view becomes the title, the
 * subtitle or the caption.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

public abstract class ThreeTextBinding extends n_2 {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;

    public ThreeTextBinding(Object component, View view, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(0, view, component);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
