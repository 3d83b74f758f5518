/*
 * Base binding for a profile header that comes in two layout shapes, a text layout and an image
 * layout, chosen by which constructor a subclass calls. Both constructors fill the same view
 * fields, which are typed as View or Object so one field can hold either shape's widget. Both pass
 * 1 as the first superclass argument. Neither constructor assigns pendingData, so it stays null
 * unless set elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Header base with two constructors for two layout shapes. countdown is typed as Object because it
 * holds either a text view or a CountdownView.
 */
public abstract class ProfileHeaderBinding extends n_2 {
    public final ConstraintLayout root;
    /**
     * Declared as View because the text layout passes plain views here while the image layout
     * passes image views.
     */
    public final View avatar, cover, badge, icon;
    public final Object countdown;
    public final View divider, footer;
    /**
     * The text layout passes MaterialTextView, which is accepted because it extends
     * AppCompatTextView.
     */
    public final AppCompatTextView nameLabel, timeLabel, scoreLabel, countLabel;
    public Object pendingData;
    /**
     * Set only by the text-layout constructor.
     */
    public Object pendingExtra;

    /**
     * Text layout: root comes first and pendingExtra last. The image constructor puts four image
     * views first and root seventh, so arguments cannot be moved between the two calls unchanged.
     */
    public ProfileHeaderBinding(Object obj, View view,
                                ConstraintLayout root,
                                View avatar,
                                View badge,
                                View icon,
                                View cover,
                                AppCompatTextView nameLabel,
                                MaterialTextView countdown,
                                MaterialTextView divider,
                                MaterialTextView footer,
                                MaterialTextView timeLabel,
                                MaterialTextView scoreLabel,
                                MaterialTextView countLabel,
                                MaterialTextView pendingExtra) {
        super(1, view, obj);
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.icon = icon;
        this.cover = cover;
        this.nameLabel = nameLabel;
        this.countdown = countdown;
        this.divider = divider;
        this.footer = footer;
        this.timeLabel = timeLabel;
        this.scoreLabel = scoreLabel;
        this.countLabel = countLabel;
        this.pendingExtra = pendingExtra;
    }

    /**
     * Image layout. countdown is a CountdownView, divider is a FrameLayout and footer is a
     * ConstraintLayout. pendingExtra stays null.
     */
    public ProfileHeaderBinding(Object obj, View view,
                                AppCompatImageView avatar,
                                ShapeableImageView cover,
                                AppCompatImageView badge,
                                AppCompatImageView icon,
                                CountdownView countdown,
                                FrameLayout divider,
                                ConstraintLayout root, ConstraintLayout footer, AppCompatTextView nameLabel, AppCompatTextView timeLabel, AppCompatTextView scoreLabel, AppCompatTextView countLabel) {
        super(1, view, obj);
        this.avatar = avatar;
        this.cover = cover;
        this.badge = badge;
        this.icon = icon;
        this.countdown = countdown;
        this.divider = divider;
        this.root = root;
        this.footer = footer;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
        this.scoreLabel = scoreLabel;
        this.countLabel = countLabel;
    }

}
