/*
 * Holds final references to eleven views of a layout, among them a ViewPager2, a
 * SwipeRefreshLayout, a CircularProgressIndicator, a ShapeableImageView, an app bar and three
 * MaterialTextViews. The constructor only stores them and passes the root and binding component to
 * the n_2 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class PagerBinding extends n_2 {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final DsAppBar appBar;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView footerText;

    /**
     * Most parameters have distinct types, so a wrong order fails to compile. The exceptions are
     * the three MaterialTextViews: swapping title, subtitle and footer compiles but attaches the
     * wrong views.
     */
    public PagerBinding(Object _bindingComponent, View _root, FrameLayout contentFrame,
            ConstraintLayout rootLayout, ShapeableImageView avatarImage,
            LinearLayout emptyContainer, CircularProgressIndicator progressIndicator,
            ViewPager2 pager, SwipeRefreshLayout refreshLayout, DsAppBar appBar,
            MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView footerText) {
        // Passes 0 as the first n_2 argument, as FormBinding and HeaderBinding do.
        super(0, _root, _bindingComponent);
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.emptyContainer = emptyContainer;
        this.progressIndicator = progressIndicator;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
