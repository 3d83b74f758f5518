/*
 * Declares typed view references for a large layout and adds a LiveRoomViewModel slot. The layout
 * includes two RecyclerViews, a ViewPager2, a TabLayout, a CoordinatorLayout and several
 * ConstraintLayout containers. The constructor forwards the root view, component and the int 5 to
 * n_2 and stores each view in its field. The class binds nothing itself; model handling is left to
 * a concrete subclass through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.widget.gift.GiftToolBarView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;

import app.live.LiveRoomViewModel;
public abstract class GiftHomeBinding extends n_2
{
    /**
     * Neither final nor set by the constructor, so it stays null until assigned; code reading it
     * must allow for null.
     */
    public LiveRoomViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView backButton;
    public final ShapeableImageView roomCover;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout toolbarLayout;
    /**
     * giftList and rvCoins are both RecyclerViews and differ only by their constructor position.
     */
    public final RecyclerView giftList;
    /**
     * divider and recipientDivider are typed only as plain View, so any view type can be passed
     * for them.
     */
    public final View divider;
    public final TabLayout tabs;
    public final GiftToolBarView giftToolBar;
    public final MaterialTextView countText;
    public final TvsBalanceView balanceView;
    public final ViewPager2 pager;
    public final AppCompatTextView tvClose;
    public final ConstraintLayout recipientBar;
    public final AppCompatImageView recipientArrow;
    public final ConstraintLayout recipientPanel;
    public final View recipientDivider;
    public final ConstraintLayout pkBar;
    public final AppCompatImageView allPkButton;
    public final AppCompatImageView singlePkButton;
    public final RecyclerView rvCoins;
    /**
     * btnPack is typed as an AppCompatImageView and btnGift as an AppCompatTextView, not as button
     * classes.
     */
    public final AppCompatImageView btnPack;
    public final AppCompatTextView btnGift;

    /**
     * Every view is taken by position and many share a type: several ConstraintLayouts,
     * AppCompatImageViews and AppCompatTextViews, plus pairs of ShapeableImageViews, RecyclerViews
     * and Views. A misordered call still compiles and wires the wrong view into a field.
     */
    public GiftHomeBinding(Object obj, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                           CoordinatorLayout coordinator, ShapeableImageView avatarImage, AppCompatImageView backButton,
                           ShapeableImageView roomCover, AppCompatTextView titleText, AppCompatTextView subtitleText,
                           ConstraintLayout toolbarLayout, RecyclerView giftList, View divider, TabLayout tabs,
                           GiftToolBarView giftToolBar, MaterialTextView countText, TvsBalanceView balanceView, ViewPager2 pager,
                           AppCompatTextView tvClose, ConstraintLayout recipientBar, AppCompatImageView recipientArrow,
                           ConstraintLayout recipientPanel, View recipientDivider, ConstraintLayout pkBar,
                           AppCompatImageView allPkButton, AppCompatImageView singlePkButton, RecyclerView rvCoins,
                           AppCompatImageView btnPack, AppCompatTextView btnGift)
    {
        super(5, view, obj);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.avatarImage = avatarImage;
        this.backButton = backButton;
        this.roomCover = roomCover;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
        this.giftList = giftList;
        this.divider = divider;
        this.tabs = tabs;
        this.giftToolBar = giftToolBar;
        this.countText = countText;
        this.balanceView = balanceView;
        this.pager = pager;
        this.tvClose = tvClose;
        this.recipientBar = recipientBar;
        this.recipientArrow = recipientArrow;
        this.recipientPanel = recipientPanel;
        this.recipientDivider = recipientDivider;
        this.pkBar = pkBar;
        this.allPkButton = allPkButton;
        this.singlePkButton = singlePkButton;
        this.rvCoins = rvCoins;
        this.btnPack = btnPack;
        this.btnGift = btnGift;
    }

    /**
     * Abstract, so this class gives no binding behaviour for the model; the viewModel field is the
     * only storage it declares.
     */
    public abstract void setViewModel(LiveRoomViewModel liveRoomViewModel);
}
