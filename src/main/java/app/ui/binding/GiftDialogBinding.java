/*
 * Binds a layout with three included leader-board rows, a search bar, a header bar whose title
 * shows a balance, and a title text. Six setters and setVariable() store a value, set one dirty
 * bit, announce the property ID and request a rebind. The balance StateFlow of SponsorViewModel
 * and the three included bindings report their changes through onFieldChange(). executeBindings()
 * snapshots the flags, updates only the views whose masks match, then runs the included bindings.
 * Toolbar clicks come back through onPositionChanged(), which forwards an event number to the view
 * model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.balance.SponsorViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;
import app.ui.callbacks.PositionCallback;
import app.ui.callbacks.ClickCallback;
import clicks.ClickCallbackListener;
import com.drasavio.android.R;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.TopSponsorModel;
import com.drasavio.commoncomponents.toolbar.TeviToolBarGiftDialog;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class GiftDialogBinding extends TopSponsorDialogBinding implements PositionCallback {

    /**
     * Three copies of include_leader_board_top nested inside the view at index 3 are bound into
     * slots 6, 7 and 8 of the thirteen-slot array, and those slots reach the superclass as
     * SponsorBinding objects.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public final ClickCallback firstCallback;
    public final ClickCallback secondCallback;
    public final ClickCallback thirdCallback;
    public long mDirtyFlags;

    static {
        (includedLayouts = new IncludedLayouts(13)).setIncludes(3, new String[]{
                "include_leader_board_top",
                "include_leader_board_top",
                "include_leader_board_top"
        }, new int[]{6, 7, 8}, new int[]{
                R.layout.include_leader_board_top,
                R.layout.include_leader_board_top,
                R.layout.include_leader_board_top
        });
        (viewIdMap = new SparseIntArray()).put(R.id.groupViews, 9);
        GiftDialogBinding.viewIdMap.put(2131364716, 10);
        GiftDialogBinding.viewIdMap.put(R.id.searchLayout, 11);
        GiftDialogBinding.viewIdMap.put(R.id.close, 12);
    }

    public GiftDialogBinding(final View rootView) {
        this(rootView, mapBindings(null, rootView, 13, GiftDialogBinding.includedLayouts, GiftDialogBinding.viewIdMap));
    }

    private GiftDialogBinding(final View rootView, final Object[] objArgs) {
        super(null, rootView, (MaterialButton) objArgs[12], (AppCompatImageView) objArgs[4],
                (ConstraintLayout) objArgs[11], (SponsorBinding) objArgs[6],
                (SponsorBinding) objArgs[7], (SponsorBinding) objArgs[8],
                (RecyclerView) objArgs[10], (TeviToolBarGiftDialog) objArgs[1],
                (TeviToolBarGiftDialog) objArgs[2], (AppCompatTextView) objArgs[5]);
        final RelativeLayout mboundView0 = (RelativeLayout) objArgs[9];
        this.mDirtyFlags = -1L;
        this.closeIcon.setTag(null);
        if (this.itemOne != null) {
            setContainedBinding(this.itemOne);
        }
        if (this.itemTwo != null) {
            setContainedBinding(this.itemTwo);
        }
        if (this.itemThree != null) {
            setContainedBinding(this.itemThree);
        }
        ((ConstraintLayout) objArgs[0]).setTag(null);
        ((RelativeLayout) objArgs[3]).setTag(null);
        this.searchBar.setTag(null);
        this.headerBar.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(rootView);
        // The second argument matches a case in onPositionChanged(): 2 for firstCallback, 3 for
        // secondCallback and 1 for thirdCallback.
        this.firstCallback = new ClickCallback(this, 2, 1);
        this.secondCallback = new ClickCallback(this, 3, 1);
        this.thirdCallback = new ClickCallback(this, 1, 1);
        // Must run after the callbacks are created, because the first executeBindings() attaches them to views.
        this.invalidateAll();
    }

    @Override
    public void setSearching(final boolean b) {
        this.isSearching = b;
        synchronized (this) {
            // Bit 0x20 drives the 0x820 block, which chooses search bar or header bar visibility
            // and the title string.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public void setLoading(final boolean b) {
        this.isLoading = b;
        synchronized (this) {
            // Bit 0x400 is tested only through the 0xC00 mask, which sets closeIcon and titleText
            // visibility from isLoading.
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public void setTopSponsor(final TopSponsorModel topSponsor) {
        this.topSponsor = topSponsor;
        synchronized (this) {
            // Bit 0x100 feeds the 0x900 block, which shows itemOne only when a top sponsor is set.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    @Override
    public void setSelectedSponsor(final TopSponsorModel selectedSponsor) {
        this.selectedSponsor = selectedSponsor;
        synchronized (this) {
            // Bit 0x10 feeds the 0x810 block for itemTwo.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public void setSponsorItem(final TopSponsorModel sponsorItem) {
        this.sponsorItem = sponsorItem;
        synchronized (this) {
            // Bit 0x80 feeds the 0x880 block for itemThree.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void setSearchText(final String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            // Bit 0x40 feeds the 0x840 test that puts the text into the search bar's title.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public void onPositionChanged(final int n) {
        // Cases 3 and 1 both emit event 1 and case 2 emits event 2; any other number does nothing,
        // and a null viewModel turns every case into a no-op.
        switch (n) {
            default: {
                break;
            }
            case 2: {
                final SponsorViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitEvent(2, null);
                }
                break;
            }
            case 3: {
                final SponsorViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.emitEvent(1, null);
                }
                break;
            }
            case 1: {
                final SponsorViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.emitEvent(1, null);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TopSponsorModel selectedSponsor = this.selectedSponsor;
        final boolean showLeaderBoard = this.isSearching;
        final String searchText = this.searchText;
        final TopSponsorModel sponsorItem = this.sponsorItem;
        final TopSponsorModel topSponsor = this.topSponsor;
        final SponsorViewModel viewModel = this.viewModel;
        final boolean showRank = this.isLoading;
        final int n = 0;
        // itemTwo is shown only when its block runs and selectedSponsor is non-null; for example,
        // setSelectedSponsor(null) gives flags of 0x10, so b is false, the row is hidden and it
        // receives null.
        final boolean b = (mDirtyFlags & 0x810L) != 0x0L && selectedSponsor != null;
        String b3;
        boolean b4;
        if ((mDirtyFlags & 0x820L) != 0x0L) {
            if ((mDirtyFlags & 0x820L) != 0x0L) {
                long n2;
                if (showLeaderBoard) {
                    n2 = 8192L;
                } else {
                    n2 = 4096L;
                }
                mDirtyFlags |= n2;
            }
            String anObject;
            // While searching, the title reads R.string.leader_info and the header bar is hidden
            // because b4 is false; otherwise the title reads leader_board and the header bar is
            // shown.
            if (showLeaderBoard) {
                anObject = this.titleText.getResources().getString(R.string.leader_info);
            } else {
                anObject = this.titleText.getResources().getString(R.string.leader_board);
            }
            b4 = !showLeaderBoard;
            b3 = anObject;
        } else {
            b4 = false;
            b3 = null;
        }
        final boolean b5 = (mDirtyFlags & 0x840L) != 0x0L;
        final boolean b6 = (mDirtyFlags & 0x880L) != 0x0L && sponsorItem != null;
        int n3 = n;
        // n3 stays 0 unless the 0x900 block applies and topSponsor is non-null, and it is read
        // only inside that same block.
        if ((mDirtyFlags & 0x900L) != 0x0L) {
            n3 = n;
            if (topSponsor != null) {
                n3 = 1;
            }
        }
        String b7 = null;
        Label_0389:
        {
            // Mask 0xA08 joins a full invalidate (0x800), a new view model (0x200) and a balance
            // change (0x8).
            if ((mDirtyFlags & 0xA08L) != 0x0L) {
                StateFlow balanceFlow;
                if (viewModel != null) {
                    balanceFlow = viewModel.balanceFlow;
                } else {
                    balanceFlow = null;
                }
                // Registers the balance flow in listener slot 3, so when it changes onFieldChange() sets bit
                // 0x8 and the next rebind runs this block again.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, balanceFlow);
                BalanceModel balanceModel;
                if (balanceFlow != null) {
                    balanceModel = (BalanceModel) balanceFlow.getValue();
                } else {
                    balanceModel = null;
                }
                // A null view model, flow or balance leaves b7 null, and the header bar title is
                // then set to null.
                if (balanceModel != null) {
                    b7 = balanceModel.formatMoney();
                    break Label_0389;
                }
            }
            b7 = null;
        }
        if ((mDirtyFlags & 0xC00L) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.closeIcon, showRank);
            ViewHelpers.setVisibleIfTrue(this.titleText, showRank);
        }
        if ((mDirtyFlags & 0x900L) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.itemOne.getRoot(), n3 != 0);
            this.itemOne.setSponsor(topSponsor);
        }
        // Positions and click listeners are set only on a full invalidate, which the constructor
        // triggers once; the callback fields are final, so the same objects stay attached.
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            this.itemOne.setPosition(1);
            this.itemTwo.setPosition(2);
            this.itemThree.setPosition(3);
            // thirdCallback goes to the search bar, secondCallback to the header bar, and
            // firstCallback to the header bar's action view through a ClickCallbackListener.
            com.bumptech.glide.EventBase.setToolbarClick(this.searchBar, this.thirdCallback);
            final TeviToolBarGiftDialog toolbar = this.headerBar;
            final ClickCallback firstCallback = this.firstCallback;
            toolbar.getBinding().action.setOnClickListener(new ClickCallbackListener(firstCallback, 8));
            com.bumptech.glide.EventBase.setToolbarClick(this.headerBar, this.secondCallback);
        }
        if ((mDirtyFlags & 0x810L) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.itemTwo.getRoot(), b);
            this.itemTwo.setSponsor(selectedSponsor);
        }
        if ((mDirtyFlags & 0x880L) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.itemThree.getRoot(), b6);
            this.itemThree.setSponsor(sponsorItem);
        }
        if (b5) {
            com.bumptech.glide.EventBase.setToolbarTitle(this.searchBar, searchText);
        }
        if ((mDirtyFlags & 0x820L) != 0x0L) {
            ViewHelpers.setVisibleIfTrue(this.searchBar, showLeaderBoard);
            ViewHelpers.setVisibleIfTrue(this.headerBar, b4);
            TextViewBindingAdapter.setText(this.titleText, b3);
        }
        if ((mDirtyFlags & 0xA08L) != 0x0L) {
            com.bumptech.glide.EventBase.setToolbarTitle(this.headerBar, b7);
        }
        // Each included row then applies its own pending changes, such as the sponsor and position
        // just set on it.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; if they are clear, the result depends on whether any of
            // the three rows is still pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.itemOne.hasPendingBindings() || this.itemTwo.hasPendingBindings() || this.itemThree.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() contains 0x800, so this single bit re-runs every
            // block, and the three rows are invalidated too so they rebind fully.
            this.mDirtyFlags = 2048L;
        }
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int fieldId) {
        // Slots 0 to 2 belong to the three SponsorBinding rows (bits 0x1, 0x2 and 0x4), and slot 3
        // belongs to the balance flow registered in executeBindings() (bit 0x8); any other slot
        // returns false.
        if (n == 0) {
            return this.onFirstSponsorChange((SponsorBinding) o, fieldId);
        }
        if (n == 1) {
            return this.onSecondSponsorChange((SponsorBinding) o, fieldId);
        }
        if (n == 2) {
            return this.onThirdSponsorChange((SponsorBinding) o, fieldId);
        }
        if (n != 3) {
            return false;
        }
        return this.onBalanceFlowChange((StateFlow) o, fieldId);
    }

    private boolean onFirstSponsorChange(final SponsorBinding sponsorBinding, final int n) {
        boolean b = true;
        // Only field id 0 marks the row dirty, and the true result tells the caller that the
        // change was taken.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return b;
        }
        b = false;
        return b;
    }

    private boolean onSecondSponsorChange(final SponsorBinding sponsorBinding, final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return b;
        }
        b = false;
        return b;
    }

    private boolean onThirdSponsorChange(final SponsorBinding sponsorBinding, final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return b;
        }
        b = false;
        return b;
    }

    private boolean onBalanceFlowChange(final StateFlow observableField, final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return b;
        }
        b = false;
        return b;
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three rows, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object viewModel) {
        boolean b = true;
        // Variable IDs match the notifyPropertyChanged() calls in the setters; for an unknown ID the method returns
        // false so the caller knows the ID is not handled here.
        if (55 == n) {
            this.setSelectedSponsor((TopSponsorModel) (Object) viewModel);
            return true;
        } else if (22 == n) {
            // IDs 22 and 24 need a non-null Boolean, because the value is unboxed to a boolean
            // parameter.
            this.setSearching((Boolean) (Object) viewModel);
        } else if (58 == n) {
            this.setSearchText((String) (Object) viewModel);
        } else if (56 == n) {
            this.setSponsorItem((TopSponsorModel) (Object) viewModel);
        } else if (54 == n) {
            this.setTopSponsor((TopSponsorModel) (Object) viewModel);
        } else if (61 == n) {
            // The view model has no setter of its own; storing it sets bit 0x200, which only the
            // 0xA08 balance block tests.
            final SponsorViewModel viewModel2 = (SponsorViewModel) viewModel;
            this.viewModel = viewModel2;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
        } else {
            if (24 != n) {
                b = false;
                return b;
            }
            this.setLoading((Boolean) (Object) viewModel);
        }
        return b;
    }
}
