/*
 * Holds the views of a home screen layout, among them a refreshable area, a loading indicator, an
 * app bar and a view pager, as final public fields that callers use directly. The constructor
 * passes 0, the root view and the opaque first argument to the superclass, then stores each view
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class HomeScreenBinding extends n_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final ShapeableImageView avatar;
    public final LinearLayout content;
    public final CircularProgressIndicator loadingIndicator;
    public final SwipeRefreshLayout refreshLayout;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public final ViewPager2 pager;

    /**
     * Arguments are stored by position, so callers must pass them in the declared order; two
     * ConstraintLayout parameters side by side mean a swap would still compile.
     */
    public HomeScreenBinding(Object obj, View view, ConstraintLayout root, ConstraintLayout header, ShapeableImageView avatar, LinearLayout content, CircularProgressIndicator loadingIndicator, SwipeRefreshLayout refreshLayout, DsAppBar appBar, MaterialTextView titleText, ViewPager2 pager) {
        super(0, view, obj);
        this.root = root;
        this.header = header;
        this.avatar = avatar;
        this.content = content;
        this.loadingIndicator = loadingIndicator;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.pager = pager;
    }
}
