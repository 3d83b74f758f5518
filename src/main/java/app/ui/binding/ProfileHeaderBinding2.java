/*
 * Abstract profile header binding holding two constraint layouts, an avatar image and five text
 * views, plus a mutable VotingViewModel item. Unlike the other holders in this package it passes 1
 * rather than 0 as n_2's first argument. setItem is left abstract, so a subclass decides how the
 * item reaches the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.n_2;

import app.voting.VotingViewModel;

public abstract class ProfileHeaderBinding2 extends n_2 {
    
    // View references
    public final ConstraintLayout headerLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final ShapeableImageView avatarImage;
    
    public final MaterialTextView nameText;
    
    public final MaterialTextView titleText;
    
    public final MaterialTextView subtitleText;
    
    public final MaterialTextView countText;
    
    public final MaterialTextView dateText;
    
    /**
     * Neither final nor set by the constructor, so it stays null until assigned.
     */
    public VotingViewModel item;
    
    /**
     * Stores the eight views in parameter order and leaves item untouched. Five of the parameters
     * are MaterialTextView, so their order must match the layout.
     */
    public ProfileHeaderBinding2(Object bindingComponent, View root,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ShapeableImageView avatarImage, MaterialTextView nameText,
            MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView countText, MaterialTextView dateText) {
        super(1, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
    }
    
    /**
     * Set item data for binding
     */
    public abstract void setItem(VotingViewModel item);
}
