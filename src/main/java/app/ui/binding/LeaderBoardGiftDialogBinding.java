/*
 * Binds a leaderboard gift dialog made of three included sponsor rows, a search toolbar, a gift
 * toolbar showing a formatted balance, a loading container and a title text. Setters and
 * setVariable store a value, set one bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose mask (their bit
 * plus 2048, the full-rebind bit) matches. Toolbar clicks come back through the three
 * ClickCallback fields into onPositionChanged, which forwards an event to the view model, and
 * changes from the rows and the balance flow arrive in onFieldChange as further dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.TopSponsorModel;
import com.drasavio.commoncomponents.toolbar.TeviToolBarGiftDialog;

import app.balance.SponsorViewModel;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callbacks.ClickCallback;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import clicks.ClickCallbackListener;
import app.ui.callbacks.PositionCallback;

public final class LeaderBoardGiftDialogBinding extends TopSponsorDialogBinding implements PositionCallback {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2048. Bits
     * 1, 2 and 4 belong to the rows, 8 to the balance flow, 16 to 1024 to the variables, and 2048
     * to a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 4 of the mapped views, shown by executeBindings only while isLoading is true.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    static {
        // Sixteen slots in all; the view in slot 3 includes the same layout three times, into
        // slots 6, 7 and 8, which become the three SponsorBinding rows.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(3, new String[]{"include_leader_board_top", "include_leader_board_top", "include_leader_board_top"}, new int[]{6, 7, 8}, new int[]{2131559055, 2131559055, 2131559055});
        // Views mapped by id alone take slots 9 to 15, and of these slots 11 to 14 are passed to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364676, 9);
        sViewsWithIds.put(2131364730, 10);
        sViewsWithIds.put(2131364716, 11);
        sViewsWithIds.put(2131363578, 12);
        sViewsWithIds.put(2131363999, 13);
        sViewsWithIds.put(2131362333, 14);
        sViewsWithIds.put(2131364454, 15);
    }

    public LeaderBoardGiftDialogBinding(View root) {
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private LeaderBoardGiftDialogBinding(View root, Object[] objArr) {
        super(null, root,
                (MaterialButton) objArr[14],
                (AppCompatImageView) objArr[12],
                (ConstraintLayout) objArr[13],
                (SponsorBinding) objArr[6],
                (SponsorBinding) objArr[7],
                (SponsorBinding) objArr[8],
                (RecyclerView) objArr[11],
                (TeviToolBarGiftDialog) objArr[1],
                (TeviToolBarGiftDialog) objArr[2],
                (AppCompatTextView) objArr[5]
        );

        // Each non-null row is registered as a contained binding of this one.
        if (this.itemOne != null) setContainedBinding(this.itemOne);
        if (this.itemTwo != null) setContainedBinding(this.itemTwo);
        if (this.itemThree != null) setContainedBinding(this.itemThree);

        ((ConstraintLayout) objArr[0]).setTag(null);
        ((RelativeLayout) objArr[3]).setTag(null);
        container = (androidx.constraintlayout.widget.ConstraintLayout) objArr[4];
        // Clearing these tags and then tagging the root completes the mapping before any binding
        // runs.
        container.setTag(null);
        searchBar.setTag(null);
        headerBar.setTag(null);
        titleText.setTag(null);
        setRootTag(root);

        // The second argument is the id handed back to onPositionChanged; searchBar gets id
        // 1, the gift toolbar action button id 2, and the gift toolbar itself id 3.
        this.mCallback1 = new ClickCallback(this, 2, 1);
        this.mCallback2 = new ClickCallback(this, 3, 1);
        this.mCallback3 = new ClickCallback(this, 1, 1);

        // Sets the full-rebind bit so the first pass installs the click listeners and row
        // positions and sets every view state.
        invalidateAll();
    }

    @Override
    public final void setSearching(boolean z) {
        // Each setter stores its value, sets its own bit, notifies its property id and requests a
        // rebind. Here bit 32 is tested by mask 2080, so setSearching(true) shows searchBar and
        // hides headerBar on the next pass.
        this.isSearching = z;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean z) {
        // Bit 1024 feeds mask 3072, which changes only the container's visibility.
        this.isLoading = z;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setTopSponsor(TopSponsorModel topSponsorModel) {
        // topSponsor fills itemOne; bit 256 feeds mask 2304.
        this.topSponsor = topSponsorModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void setSelectedSponsor(TopSponsorModel topSponsorModel) {
        this.selectedSponsor = topSponsorModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setSponsorItem(TopSponsorModel topSponsorModel) {
        // sponsorItem fills itemThree; bit 128 feeds mask 2176.
        this.sponsorItem = topSponsorModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setSearchText(String str) {
        // Bit 64 feeds mask 2112, which sets searchBar's title to this text, null included.
        this.searchText = str;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void onPositionChanged(int i2) {
        // Ids 1 and 3 both emit event 1 and id 2 emits event 2. With no view model set the click
        // is dropped, and any other id does nothing.
        if (i2 == 1) {
            BaseViewModel sponsorViewModel = this.viewModel;
            if (sponsorViewModel != null) {
                sponsorViewModel.emitEvent(1, null);
            }
        } else if (i2 == 2) {
            BaseViewModel sponsorViewModel2 = this.viewModel;
            if (sponsorViewModel2 != null) {
                sponsorViewModel2.emitEvent(2, null);
            }
        } else if (i2 == 3) {
            BaseViewModel sponsorViewModel3 = this.viewModel;
            if (sponsorViewModel3 != null) {
                sponsorViewModel3.emitEvent(1, null);
            }
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        BalanceModel balanceModelValue;

        long j;
        boolean z2;
        String balline = null;
        StateFlow liveDataHolderA = null;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // leaves its bit set for the next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied into locals once, so every check below works on the same values.
        TopSponsorModel topSponsorModel = this.selectedSponsor;
        boolean z6 = this.isSearching;
        String subtitle = this.searchText;
        TopSponsorModel topSponsorModel2 = this.sponsorItem;
        TopSponsorModel topSponsorModel3 = this.topSponsor;
        SponsorViewModel sponsorViewModel = this.viewModel;
        boolean z7 = this.isLoading;
        boolean z5 = false;

        // 2064 is 2048 plus 16, so the second sponsor is shown again on a full rebind or when
        // setSelectedSponsor is called. A null model hides that sponsor row.
        boolean z = (j & 2064) != 0 && topSponsorModel != null;
        if ((j & 2080) != 0) {
            if ((j & 2080) != 0) {

                if (z6) {
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            // The follow text and the visibility of the two toolbars depend only on isSearching.
            // Only one toolbar is shown at a time: the subtitle toolbar while following, the gift
            // toolbar otherwise.
            str = this.titleText.getResources().getString(z6 ? 2132019486 : 2132019485);
            z2 = !z6;
        } else {
            z2 = false;
            str = null;
        }
        // itemThree is visible only when sponsorItem is non-null, and this is evaluated on a full
        // rebind or after setSponsorItem.
        boolean z3 = (j & 2176) != 0 && topSponsorModel2 != null;
        // The same rule applies to itemOne and topSponsor, through bit 256.
        if ((j & 2304) != 0 && topSponsorModel3 != null) {
            z5 = true;
        }
        // Mask 2568 is 2048 plus 512 plus 8: a full rebind, a new view model or an emission from
        // the balance flow. The flow is registered under local id 3, which is how onFieldChange id
        // 3 sets bit 8. With no view model, null is passed to the registration and balline stays
        // null, so the gift toolbar title is cleared.
        if ((j & 2568) != 0) {
            if (sponsorViewModel != null) {
                liveDataHolderA = sponsorViewModel.balanceFlow;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveDataHolderA);
            if (liveDataHolderA != null) {
                balanceModelValue = (BalanceModel) liveDataHolderA.getValue();
            } else {
                balanceModelValue = null;
            }
            if (balanceModelValue != null) {
                balline = balanceModelValue.formatMoney();
            }
        }
        if ((j & 2304) != 0) {
            ViewHelpers.setVisibleIfTrue(this.itemOne.getRoot(), z5);
            this.itemOne.setSponsor(topSponsorModel3);
        }
        // Positions and click listeners are set only on a full rebind, not on each variable
        // change. headerBar's action button gets mCallback1 wrapped in a ClickCallbackListener,
        // while the toolbars themselves get mCallback3 and mCallback2.
        if ((j & 2048) != 0) {
            this.itemOne.setPosition(1);
            this.itemTwo.setPosition(2);
            this.itemThree.setPosition(3);
            com.bumptech.glide.EventBase.setToolbarClick(this.searchBar, this.mCallback3);
            TeviToolBarGiftDialog teviToolBarGiftDialog = this.headerBar;
            ClickCallback clickCallback = this.mCallback1;
            teviToolBarGiftDialog.getBinding().action.setOnClickListener(new ClickCallbackListener(clickCallback, 8));
            com.bumptech.glide.EventBase.setToolbarClick(this.headerBar, this.mCallback2);
        }
        if ((j & 2064) != 0) {
            ViewHelpers.setVisibleIfTrue(this.itemTwo.getRoot(), z);
            this.itemTwo.setSponsor(topSponsorModel);
        }
        if ((j & 2176) != 0) {
            ViewHelpers.setVisibleIfTrue(this.itemThree.getRoot(), z3);
            this.itemThree.setSponsor(topSponsorModel2);
        }
        // For example, setLoading(true) sets bit 1024, and 1024 & 3072 is non-zero, so the
        // container becomes visible while the rows are left alone.
        if ((j & 3072) != 0) {
            ViewHelpers.setVisibleIfTrue(this.container, z7);
        }
        if ((j & 2112) != 0) {
            com.bumptech.glide.EventBase.setToolbarTitle(this.searchBar, subtitle);
        }
        if ((j & 2080) != 0) {
            ViewHelpers.setVisibleIfTrue(this.searchBar, z6);
            ViewHelpers.setVisibleIfTrue(this.headerBar, z2);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        if ((j & 2568) != 0) {
            com.bumptech.glide.EventBase.setToolbarTitle(this.headerBar, balline);
        }
        // The rows are executed on every pass, even when only row bits 1, 2 or 4 were set, since
        // none of the masks above test those bits.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemTwo);
        executeBindingsOn(this.itemThree);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any of the three rows has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2048 drops any single bits already set, and nothing is missed because 2048
            // is in every mask.
            this.mDirtyFlags = 2048L;
        }
        // The rows are invalidated too, so their views are rebound along with this one.
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i2, Object obj, int i3) {
        boolean z;
        // Field ids 0, 1 and 2 are the rows and 3 is the balance flow. Only property id 0 sets bit
        // 1, 2, 4 or 8 and returns true; any other property or field id returns false and requests
        // nothing.
        if (i2 == 0) {
            SponsorBinding sponsorBinding = (SponsorBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    z = true;
                }
                return z;
            }
            return false;
        } else if (i2 == 1) {
            SponsorBinding sponsorBinding2 = (SponsorBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    z = true;
                }
                return z;
            }
            return false;
        } else if (i2 == 2) {
            SponsorBinding sponsorBinding3 = (SponsorBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    z = true;
                }
                return z;
            }
            return false;
        } else if (i2 != 3) {
            return false;
        } else {
            StateFlow observableField = (StateFlow) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    z = true;
                }
                return z;
            }
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each row, so all three observe with this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i2, Object baseViewModel) {
        boolean z = true;
        // Maps each variable id to its setter. The view model id 61 is handled inline with bit
        // 512, and an unknown id returns false so the caller knows the variable was not taken.
        if (55 == i2) {
            setSelectedSponsor((TopSponsorModel) (Object) baseViewModel);
        } else if (22 == i2) {
            setSearching((Boolean) (Object) baseViewModel);
        } else if (58 == i2) {
            setSearchText((String) (Object) baseViewModel);
        } else if (56 == i2) {
            setSponsorItem((TopSponsorModel) (Object) baseViewModel);
        } else if (54 == i2) {
            setTopSponsor((TopSponsorModel) (Object) baseViewModel);
        } else if (61 == i2) {
            this.viewModel = (SponsorViewModel) baseViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (24 == i2) {
            setLoading((Boolean) (Object) baseViewModel);
        } else {
            z = false;
        }
        return z;
    }
}
