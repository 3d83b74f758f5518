/*
 * Abstract base for a post layout that holds an avatar image and title, subtitle, body and footer
 * texts as public final fields; it stores references only.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PostDetailBinding6 extends androidx.databinding.n_2 {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView bodyText;
    public final MaterialTextView footerText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public PostDetailBinding6(Object localFieldId, View root, ShapeableImageView avatarImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bodyText, MaterialTextView footerText) {
        // Passes 0 and the root to the base, then assigns the five views in parameter order.
        super(0, root, localFieldId);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
