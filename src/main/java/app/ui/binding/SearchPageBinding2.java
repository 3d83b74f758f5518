/*
 * Holds the views of a search page binding, plus a slot for a ConversationViewModel. Nine
 * references come in through the constructor. Five more are looked up by id under the root view,
 * so whether they exist depends on the inflated layout. The class has no binding logic and, being
 * abstract, is created only through subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.chat2.ConversationViewModel;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsSegmentTab;

public abstract class SearchPageBinding2 extends n_2 {
    public final DsAppBar appBar;
    /**
     * A nested binding object for the list header rather than a plain view, so its own views are
     * reached through it.
     */
    public final ButtonFrameBinding listHeader;
    public final View divider;
    public final LinearLayout container;
    public final TeviSearchViewNew searchView;
    public final SwipeRefreshLayout refreshLayout;
    public final DsSegmentTab tabs;
    public final AppCompatTextView title;
    public final ViewPager2 pager;
    /** The older DM list's views (ui/dm/DMDialogFragment): its header buttons, list and the notifications-off warning. */
    public final View btnNotification;
    public final View btnNewConversation;
    public final View btnMore;
    public final TeviRecyclerView recyclerView;
    public final View clNotificationWarning;
    /**
     * Neither final nor set by the constructor, so it stays null until some other code assigns it.
     */
    public ConversationViewModel viewModel;
    
    public SearchPageBinding2(Object obj, View view, DsAppBar appBar, ButtonFrameBinding listHeader, View divider, LinearLayout container, TeviSearchViewNew searchView, SwipeRefreshLayout refreshLayout, DsSegmentTab tabs, AppCompatTextView title, ViewPager2 pager) {
        super(4, view, obj);
        this.appBar = appBar;
        this.listHeader = listHeader;
        this.divider = divider;
        this.container = container;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
        // findViewById returns null when no view under the root has that id, so each of these five
        // fields can be null and must be checked before use.
        this.btnNotification = view.findViewById(R.id.btn_notification);
        this.btnNewConversation = view.findViewById(R.id.btn_new_conversation);
        this.btnMore = view.findViewById(R.id.btn_more);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.clNotificationWarning = view.findViewById(R.id.warningCard);
    }
}
