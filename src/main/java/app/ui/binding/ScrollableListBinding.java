/*
 * Holds the views of a scrolling screen with an app bar, pull-to-refresh, header and body
 * containers, a recycler view, two buttons and several text views, plus a CashOutSummaryViewModel
 * field. All fields but one come from constructor arguments stored in parameter order. countText
 * is instead searched for in the root's view tree during construction. The constructor passes 1,
 * the root and the binding component to the base constructor and performs no checks.
 */
package app.ui.binding;

import android.view.View;
import com.drasavio.android.R;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.cashout.ui.CashOutSummaryViewModel;

public abstract class ScrollableListBinding extends n_2 {

    public final TeviButtonSolidMain actionButton;
    public final MaterialButton button;
    public final CoordinatorLayout coordinator;
    public final LinearLayout headerContainer;
    public final LinearLayout bodyContainer;
    public final TeviRecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public final SwipeRefreshLayout refreshLayout;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;

    public final MaterialTextView summaryText;
    public final MaterialTextView noteText;
    public final MaterialTextView footerText;
    /** The summary's count (BindSummaryContinuation); null in a layout without it. */
    public final TextView countText;

    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public CashOutSummaryViewModel viewModel;

    public ScrollableListBinding(final Object bindingComponent, final View root, final TeviButtonSolidMain actionButton, final MaterialButton button, final CoordinatorLayout coordinator, final LinearLayout headerContainer, final LinearLayout bodyContainer, final TeviRecyclerView recyclerView, final NestedScrollView scrollView, final SwipeRefreshLayout refreshLayout, final DsAppBar appBar, final MaterialTextView titleText, final MaterialTextView summaryText, final MaterialTextView noteText, final MaterialTextView footerText) {
        super(1, root, bindingComponent);

        this.actionButton = actionButton;
        this.button = button;
        this.coordinator = coordinator;
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.titleText = titleText;

        this.summaryText = summaryText;
        this.noteText = noteText;
        this.footerText = footerText;
        // The lookup runs once over the root's tree at construction, so a matching view added
        // later is not picked up. Unlike the other fields, it does not depend on the caller's
        // argument order.
        this.countText = root.findViewById(R.id.count_text);
    }

}
