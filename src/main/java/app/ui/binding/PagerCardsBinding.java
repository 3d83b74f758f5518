/*
 * Holds final references to three ConstraintLayouts, two image views, four text views and a
 * ViewPager2. A subclass constructor hands these in and callers read them directly, while the
 * class declares no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerCardsBinding extends n_2 {

    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView descView;
    public final ViewPager2 pager;

    /**
     * Each argument is stored as given, with no null check, so a null argument leaves its field
     * null. The leading 0, _root and _bindingComponent are passed straight to n_2.
     */
    public PagerCardsBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout layoutFirst,
            ConstraintLayout layoutSecond,
            ConstraintLayout layoutThird,
            AppCompatImageView imageFirst,
            AppCompatImageView imageSecond,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView labelView,
            AppCompatTextView descView,
            ViewPager2 pager
    ) {
        super(0, _root, _bindingComponent);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.descView = descView;
        this.pager = pager;
    }

}
