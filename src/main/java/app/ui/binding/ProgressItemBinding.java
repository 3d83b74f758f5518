/*
 * Abstract binding base storing five views for a loading item: an image, a linear layout
 * container, a circular progress indicator and two text views. A subclass supplies them all, and
 * each is held in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressItemBinding extends n_2 {
    public static final int ID_NONE = 0;

    public final ShapeableImageView imageView;

    public final CircularProgressIndicator progressIndicator;

    public final LinearLayout loadingContainer;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    /**
     * Parameter order puts the container before the indicator and the two text views last; both
     * text views share a type, so swapping them still compiles.
     */
    public ProgressItemBinding(final Object o, final View view, final ShapeableImageView imageView, final LinearLayout loadingContainer, final CircularProgressIndicator progressIndicator, final MaterialTextView titleText, final MaterialTextView subtitleText) {
        super(0, view, o);
        this.imageView = imageView;
        this.loadingContainer = loadingContainer;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
