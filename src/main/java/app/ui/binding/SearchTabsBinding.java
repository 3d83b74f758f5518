/*
 * Binds a four-page tabbed list screen. The constructor fills 26 view slots, clears view tags,
 * creates five IndexClickListener instances that call back into onItemSelected, and schedules a
 * full pass. Handlers set through setVariable expose StateFlows; executeBindings registers each
 * flow under a local field id, and onFieldChange turns a later emission into the matching dirty
 * bit. Each pass then recomputes only the groups whose bits are set: the page index decides which
 * lists, labels and tab highlights are shown, and the two list handlers feed load states to rvTop
 * and rvExtra.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.utils.RoundEditText;
import com.drasavio.commoncomponents.button.CustomTab;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import app.base.PagedListViewModel2;
import app.callbacks.ViewHelpers;
import app.feed3.ListLoader;
import app.feed3.ListRefresher;
import app.feed3.SpaceListViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import loading.LoadState;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SearchTabsBinding extends SearchScreenBinding implements IndexCallback {

    /**
     * Pairs each lookup key with a slot from 15 to 25 in the 26-slot bindings array. The
     * constructor's casts use those slot numbers, so an entry and its cast must change together.
     */
    public static final SparseIntArray VIEW_IDS;
    public final IndexClickListener tabThirdListener;
    public final IndexClickListener emptyListener;
    public final IndexClickListener tabSecondListener;
    public final IndexClickListener tabFourthListener;
    public final IndexClickListener tabFirstListener;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362452, 15);
        VIEW_IDS.put(2131364092, 16);
        VIEW_IDS.put(2131363970, 17);
        VIEW_IDS.put(2131364748, 18);
        VIEW_IDS.put(2131363938, 19);
        VIEW_IDS.put(2131363578, 20);
        VIEW_IDS.put(2131365720, 21);
        VIEW_IDS.put(2131363913, 22);
        VIEW_IDS.put(2131362951, 23);
        VIEW_IDS.put(2131363676, 24);
        VIEW_IDS.put(2131362053, 25);
    }

    public SearchTabsBinding(final View root) {
        this(root, mapBindings(null, root, 26, null, VIEW_IDS));
    }

    private SearchTabsBinding(final View root, final Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[25], (ConstraintLayout) bindings[1], (View) bindings[15],
                (RoundEditText) bindings[23], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[24],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[19],
                (CoordinatorLayout) bindings[16], (RecyclerView) bindings[6], (TeviRecyclerView) bindings[8],
                (TeviRecyclerView) bindings[9], (TeviRecyclerView) bindings[7], (CustomTab) bindings[12],
                (CustomTab) bindings[10], (CustomTab) bindings[13], (CustomTab) bindings[11],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // This all-ones value is replaced at the end of the constructor by invalidateAll, which
        // sets only bit 0x100.
        this.dirtyFlags = -1L;

        this.layoutHeader.setTag(null);
        this.ivClear.setTag(null);
        this.layoutEmpty.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvList.setTag(null);
        this.rvTop.setTag(null);
        this.rvBottom.setTag(null);
        this.rvExtra.setTag(null);
        this.tabFirst.setTag(null);
        this.tabSecond.setTag(null);
        this.tabThird.setTag(null);
        this.tabFourth.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCount.setTag(null);
        this.tvSubtitle.setTag(null);
        this.setRootTag(root);
        // The second argument is the index handed back to onItemSelected: tabSecond uses 1,
        // tabFourth 2, tabFirst 3, tabThird 4 and layoutEmpty 5. executeBindings attaches each
        // listener to its view on a full pass.
        this.tabThirdListener = new IndexClickListener(this, 4);
        this.emptyListener = new IndexClickListener(this, 5);
        this.tabSecondListener = new IndexClickListener(this, 1);
        this.tabFourthListener = new IndexClickListener(this, 2);
        this.tabFirstListener = new IndexClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void onItemSelected(final int index) {
        switch (index) {
            default:
                return;
            case 4:
                // Each case reads clickHandler into a local and skips the call when no handler has
                // been set.
                final SpaceListViewModel clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.refresh(3);
                    return;
                }
                return;
            case 3:
                final SpaceListViewModel clickHandler2 = this.clickHandler;
                if (clickHandler2 != null) {
                    clickHandler2.refresh(2);
                    return;
                }
                return;
            case 2:
                final SpaceListViewModel clickHandler3 = this.clickHandler;
                if (clickHandler3 != null) {
                    clickHandler3.refresh(1);
                    return;
                }
                return;
            case 1:
                final SpaceListViewModel clickHandler4 = this.clickHandler;
                if (clickHandler4 != null) {
                    clickHandler4.refresh(0);
                    return;
                }
                return;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Handlers are read into locals once per pass, so every group in this pass sees the same
        // handler objects.
        final PagedListViewModel2 swipeHandler = this.swipeHandler;
        final PagedListViewModel2 tabHandler = this.tabHandler;
        final SpaceListViewModel clickHandler = this.clickHandler;

        // 0x12a combines bits 0x2 (swipe load-state flow changed), 0x8 (swipe has-more flow
        // changed), 0x20 (swipeHandler replaced) and 0x100 (full pass). Any one of them rereads
        // both swipe flows.
        final long swipeFlags = 0x12aL & dirtyFlags;
        LoadState swipeLoadState;
        boolean swipeHasMore;
        if (swipeFlags != 0L) {
            StateFlow loadStateHolder;
            StateFlow hasMoreHolder;
            if (swipeHandler != null) {
                loadStateHolder = swipeHandler.getLoadStateFlow();
                hasMoreHolder = swipeHandler.getHasMore();
            } else {
                hasMoreHolder = null;
                loadStateHolder = null;
            }
            // Registration slots 1 and 3 are the localFieldId values that onFieldChange later
            // receives for these flows, and they map back to bits 0x2 and 0x8.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadStateHolder);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, hasMoreHolder);
            swipeLoadState = loadStateHolder != null ? (LoadState) loadStateHolder.getValue() : null;
            // safeUnbox turns a missing handler or a null value into false.
            swipeHasMore = safeUnbox(hasMoreHolder != null ? (Boolean) hasMoreHolder.getValue() : null);
        } else {
            swipeHasMore = false;
            swipeLoadState = null;
        }

        // 0x151 combines bits 0x1 (tab has-more flow), 0x10 (tab load-state flow), 0x40
        // (tabHandler replaced) and 0x100. Registration slots 0 and 4 below map back to 0x1 and
        // 0x10.
        final long tabFlags = 0x151L & dirtyFlags;
        LoadState tabLoadState;
        boolean tabHasMore;
        if (tabFlags != 0L) {
            StateFlow hasMoreHolder;
            StateFlow loadStateHolder;
            if (tabHandler != null) {
                hasMoreHolder = tabHandler.getHasMore();
                loadStateHolder = tabHandler.getLoadStateFlow();
            } else {
                loadStateHolder = null;
                hasMoreHolder = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasMoreHolder);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadStateHolder);
            final Boolean hasMore = hasMoreHolder != null ? (Boolean) hasMoreHolder.getValue() : null;
            tabLoadState = loadStateHolder != null ? (LoadState) loadStateHolder.getValue() : null;
            tabHasMore = safeUnbox(hasMore);
        } else {
            tabHasMore = false;
            tabLoadState = null;
        }

        // 0x184 combines bit 0x4 (page index flow, registration slot 2), 0x80 (clickHandler
        // replaced) and 0x100.
        final long pageFlags = dirtyFlags & 0x184L;
        boolean page3Selected;
        boolean notPage0;
        boolean page1Selected;
        boolean page2Selected;
        boolean page0Selected;
        if (pageFlags != 0L) {
            StateFlow pageIndexHolder;
            if (clickHandler != null) {
                pageIndexHolder = clickHandler.pageIndexFlow;
            } else {
                pageIndexHolder = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, pageIndexHolder);
            // With no clickHandler or a null value, safeUnbox yields 0, so the screen shows page
            // 0's layout. An index outside 0 to 3 leaves every page flag false while notPage0 is
            // true.
            final int pageIndex = safeUnbox(pageIndexHolder != null ? (Integer) pageIndexHolder.getValue() : null);
            page3Selected = pageIndex == 3;
            page2Selected = pageIndex == 2;
            notPage0 = pageIndex != 0;
            page1Selected = pageIndex == 1;
            page0Selected = pageIndex == 0;
        } else {
            page3Selected = false;
            page0Selected = false;
            notPage0 = false;
            page2Selected = false;
            page1Selected = false;
        }

        // Example: index 2 sets page2Selected and notPage0. rvTop and tvSubtitle then get true and
        // tabFirst gets the selected state, while ivClear, rvList, tvTitle, tvCount and the other
        // lists and tabs get false.
        if (pageFlags != 0L) {
            ViewHelpers.setVisibleIfTrue(this.ivClear, page0Selected);
            ViewHelpers.setVisibleIfTrue(this.rvList, page0Selected);
            ViewHelpers.setVisibleIfTrue(this.rvTop, page2Selected);
            ViewHelpers.setVisibleIfTrue(this.rvBottom, page3Selected);
            ViewHelpers.setVisibleIfTrue(this.rvExtra, page1Selected);
            com.bumptech.glide.AppUtils.updateTabSelection(this.tabFirst, page2Selected);
            com.bumptech.glide.AppUtils.updateTabSelection(this.tabSecond, page0Selected);
            com.bumptech.glide.AppUtils.updateTabSelection(this.tabThird, page3Selected);
            com.bumptech.glide.AppUtils.updateTabSelection(this.tabFourth, page1Selected);
            ViewHelpers.setVisibleIfTrue(this.tvTitle, page0Selected);
            ViewHelpers.setVisibleIfTrue(this.tvCount, page0Selected);
            ViewHelpers.setVisibleIfTrue(this.tvSubtitle, notPage0);
        }
        // Bit 0x100 is set only by invalidateAll, so the click listeners are attached on the first
        // pass and on any later full pass, not when a flow emits.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.layoutEmpty.setOnClickListener(this.emptyListener);
            this.tabFirst.setOnClickListener(this.tabFirstListener);
            this.tabSecond.setOnClickListener(this.tabSecondListener);
            this.tabThird.setOnClickListener(this.tabThirdListener);
            this.tabFourth.setOnClickListener(this.tabFourthListener);
        }
        if (tabFlags != 0L) {
            // TeviRecyclerView.setLoadState shows/hides the loading row; it takes no has-more flag.
            this.rvTop.setLoadState(tabLoadState);
        }
        // rvExtra takes the swipe handler's load state, while rvTop above takes the tab handler's.
        if (swipeFlags != 0L) {
            this.rvExtra.setLoadState(swipeLoadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x100 is enough for a full pass, since that bit is in all three group
            // masks and in the listener check.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot used in executeBindings, 0 to 4, and each slot
        // maps to bit 1 << slot. Only fieldId 0 marks the binding dirty; any other combination
        // returns false.
        switch (localFieldId) {
            default:
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Ids 62, 63 and 61 store swipeHandler, tabHandler and clickHandler with bits 0x20, 0x40
        // and 0x80, so only that handler's group is recomputed. A non-null value of the wrong
        // class throws ClassCastException, and an unknown id returns false.
        if (62 == variableId) {
            this.swipeHandler = (ListRefresher) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(62);
            this.requestRebind();
        } else if (63 == variableId) {
            this.tabHandler = (ListLoader) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(63);
            this.requestRebind();
        } else if (61 == variableId) {
            this.clickHandler = (SpaceListViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
        } else {
            b = false;
        }
        return b;
    }
}
