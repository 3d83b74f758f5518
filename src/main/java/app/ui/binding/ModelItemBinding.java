/*
 * Binds a VotingViewModel to a row with two images and three text views. The view references are
 * fixed at construction, and the model field changes through setModel, which a concrete subclass
 * implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.voting.VotingViewModel;

public abstract class ModelItemBinding extends n_2 {

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final MaterialTextView titleText;

    public final MaterialTextView timeText;

    public final MaterialTextView subtitleText;

    /**
     * Public and mutable; it holds null until something assigns it, so direct readers must allow
     * for that.
     */
    public VotingViewModel model;

    /**
     * The text arguments are ordered title, subtitle, time, unlike the field order, and they are
     * stored by position.
     */
    public ModelItemBinding(Object component,
                                  View view,
                                  ShapeableImageView avatarImage,
                                  ShapeableImageView coverImage,
                                  MaterialTextView titleText,
                                  MaterialTextView subtitleText,
                                  MaterialTextView timeText) {
        super(1, view, component);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    public abstract void setModel(VotingViewModel model);
}
