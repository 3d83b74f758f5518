/*
 * Holds the views of a screen with a list, a scrolling area, swipe to refresh, an app bar, labels
 * and an action button, plus a nested footer binding and a CampaignViewModel field. The
 * constructor passes 2, the root view and the opaque first argument to the superclass, then stores
 * each view by position. Only viewModel is left for later assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.campaign.CampaignViewModel;

public abstract class ScreenWithListBinding extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final ConstraintLayout root;
    public final CoordinatorLayout coordinator;
    /**
     * Holds a binding rather than a view, so the footer's own views are reached through it.
     */
    public final SolidButtonBinding2 footer;
    public final LinearLayout leftPane;
    public final LinearLayout rightPane;
    public final TeviRecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    public final DsAppBar appBar;
    /**
     * label1 to label4 take the four text view arguments in order.
     */
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public CampaignViewModel viewModel;

    /**
     * Two LinearLayout and four MaterialTextView parameters sit side by side, so swapped arguments
     * still compile; the argument order must match the fields.
     */
    public ScreenWithListBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, SolidButtonBinding2 solidButtonBinding2, LinearLayout linearLayout, LinearLayout linearLayout2, TeviRecyclerView teviRecyclerView, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(2, view, obj);
        this.actionButton= teviButtonSolidMain;
        this.root= constraintLayout;
        this.coordinator= coordinatorLayout;
        this.footer= solidButtonBinding2;
        this.leftPane= linearLayout;
        this.rightPane= linearLayout2;
        this.recyclerView= teviRecyclerView;
        this.scrollView= nestedScrollView;
        this.refreshLayout= swipeRefreshLayout;
        this.appBar= dsAppBar;
        this.label1= materialTextView;
        this.label2= materialTextView2;
        this.label3= materialTextView3;
        this.label4= materialTextView4;
    }
}
