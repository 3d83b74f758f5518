/*
 * Abstract holder for a banner row made of a container, an avatar image and three text views.
 * Subclasses pass in resolved views, which are stored as public final fields after the root view
 * and component go to n_2. The constructor's parameter order differs from the field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChannelBannerBinding2 extends n_2
{
    public final ShapeableImageView avatar;
    public final MaterialTextView nameText;
    public final MaterialTextView actionText;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout container;

    /**
     * The container comes first, and the texts follow in name, subtitle, action order.
     */
    public ChannelBannerBinding2(final Object component, final View view, final ConstraintLayout container, final ShapeableImageView avatar, final MaterialTextView nameText, final MaterialTextView subtitleText, final MaterialTextView actionText)
    {
        super(0, view, component);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
