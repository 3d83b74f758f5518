/*
 * Holds the views of a profile card layout as final public fields: image views, a progress bar,
 * layout containers and four text views. The constructor passes 0, the root view and the opaque
 * first argument to the superclass, then stores each view by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

public abstract class ProfileCardBinding2 extends n_2 {
    /**
     * Set to 0 in the static block and, being final, fixed after class initialization.
     */
    public static final int ID_COUNT;
    public final ConstraintLayout root;
    public final AppCompatImageView avatar;
    public final AppCompatImageView badge;
    public final AppCompatImageView icon;
    public final ProgressBar progress;
    public final ConstraintLayout container;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView timestamp;
    public final AppCompatTextView count;

    static {
        ID_COUNT = 0;
    }

    public ProfileCardBinding2(Object obj, View view, ConstraintLayout root, AppCompatImageView avatar,
            AppCompatImageView badge, AppCompatImageView icon, ProgressBar progress,
            ConstraintLayout container, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, view, obj);
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.icon = icon;
        this.progress = progress;
        this.container = container;
        // The four text views go positionally to title, subtitle, timestamp and count, so argument
        // order decides which view lands in which field.
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.timestamp = appCompatTextView3;
        this.count = appCompatTextView4;
    }
}
