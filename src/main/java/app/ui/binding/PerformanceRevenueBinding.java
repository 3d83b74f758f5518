package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.drasavio.android.model.PerformanceEventModel;
import com.drasavio.commoncomponents.itemmenu.TeviItemRevenue;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.device.DeviceInfo;
import app.subscription.EventViewModel;
import app.live.LiveRoomViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.helpers.AppUtils;

/**
 * Binds the performance revenue screen. Each flag bit marks one input as changed; executeBindings() redraws only
 * the views that depend on the bits set since the last pass.
 */
public final class PerformanceRevenueBinding extends RevenueSummaryBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. These slots hold views that
     * have no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView grossRevenueText;
    public final TeviItemRevenue giftRevenue;
    // Bits: 1 presenter event data, 2 view model live data, 4 view model, 8 presenter, 16 all
    public long mDirtyFlags;
    public final TeviItemRevenue ticketRevenue;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 8);
        sViewsWithIds.put(2131365620, 9);
        sViewsWithIds.put(2131365621, 10);
    }

    public PerformanceRevenueBinding(View view) {
        // The 11 slots are the views 0 to 7 taken in the constructor, plus the three id-mapped
        // slots 8 to 10.
        this(null, view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private PerformanceRevenueBinding(Object obj, View view, Object[] objArr) {
        super(null, view, (TeviItemRevenue) objArr[4], (TeviItemRevenue) objArr[5], (TeviItemRevenue) objArr[6], (TeviItemRevenue) objArr[3], (CoordinatorLayout) objArr[0], (DsAppBar) objArr[8]);
        // Every bit starts set. The invalidateAll() call below narrows this to 16, the "all" bit, so the first
        // pass binds every view.
        mDirtyFlags = -1L;
        firstItem.setTag(null);
        secondItem.setTag(null);
        thirdItem.setTag(null);
        fourthItem.setTag(null);
        coordinator.setTag(null);
        ticketRevenue = (TeviItemRevenue) objArr[1];
        ticketRevenue.setTag(null);
        giftRevenue = (TeviItemRevenue) objArr[2];
        giftRevenue.setTag(null);
        grossRevenueText = (AppCompatTextView) objArr[7];
        grossRevenueText.setTag(null);
        // setRootTag(view) must run before invalidateAll(). The tags cleared above, and the views being attached, need
        // to be in place before the first rebind is scheduled.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flag. Bit 16 falls inside both masks used by executeBindings(), 22 and
            // 25, so one pass refreshes every group.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangePresenterEventLiveData((Object) obj, i2);
            case 1:
                return onChangeViewModelLiveCreatedAt((Object) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangePresenterEventLiveData(Object observableValue, int i) {
        // Only field id 0, a whole-value change, marks the binding dirty. Any other id returns
        // false, so nothing is rebound.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelLiveCreatedAt(Object observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Ids 41 and 61 are the variable ids that setViewModel and setPresenter report through
        // notifyPropertyChanged(). Any other id is rejected.
        boolean z = true;
        switch (i) {
            case 41:
                setViewModel((LiveRoomViewModel) baseViewModel);
                break;
            case 61:
                setPresenter((EventViewModel) baseViewModel);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void setViewModel(LiveRoomViewModel liveRoomViewModel) {
        // The field is written before the bit is set. A rebind pass that sees bit 4 therefore also
        // reads the new view model.
        viewModel = liveRoomViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    private void setPresenter(EventViewModel eventViewModel) {
        presenter = eventViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        boolean z;
        String str11;
        String str12;
        String str13;
        String str14;
        Integer num = null;
        StateFlow liveDataHolder = null;
        synchronized (this) {
            // The flags are taken and cleared in one step under the lock. A change that arrives
            // during this pass sets new bits and gets its own later pass, so it is never lost.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveRoomViewModel liveRoomViewModel = viewModel;
        EventViewModel eventViewModel = presenter;
        // 22: view model or its live data changed, or everything
        long j2 = j & 22;
        // With bits 2, 4 and 16, 22 & j is nonzero; for example j = 4 gives 4. The listener is
        // registered again every time so it follows whatever holder the current view model holds.
        if (j2 != 0) {
            StateFlow liveDataHolder2 = liveRoomViewModel != null ? liveRoomViewModel.getLiveCounter() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveDataHolder2);
            if (liveDataHolder2 != null) {
                num = (Integer) liveDataHolder2.getValue();
            }
            // If there is no view model, holder or value, num stays null. It is handed to safeUnbox
            // before formatting.
            str3 = AppUtils.formatDuration(safeUnbox(num));
        } else {
            str3 = null;
        }
        // 25: presenter or its event data changed, or everything
        long j3 = j & 25;
        // With bits 1, 8 and 16, 25 & j is nonzero. For example, j = 8 (a new presenter) gives 8.
        if (j3 != 0) {
            if (eventViewModel != null) {
                liveDataHolder = eventViewModel.performanceEvent;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataHolder);
            PerformanceEventModel performanceEventModel = liveDataHolder != null ? (PerformanceEventModel) liveDataHolder.getValue() : null;
            if (performanceEventModel != null) {
                String ticketQuantity = performanceEventModel.ticketQuantity();
                String ticketPriceDisplay = performanceEventModel.getTicketPriceDisplay();
                String interactiveGameQuantity = performanceEventModel.interactiveGameQuantity();
                str7 = performanceEventModel.giftQuantity();
                str9 = performanceEventModel.grossRevenue();
                String interactiveGameAmount = performanceEventModel.interactiveGameAmount();
                String viewLiveQuantity = performanceEventModel.viewLiveQuantity();
                String newMembers = performanceEventModel.newMembers();
                z = performanceEventModel.isShowTicket();
                String giftAmount = performanceEventModel.giftAmount();
                str12 = performanceEventModel.getViewLiveTotalDisplay();
                str13 = performanceEventModel.ticketAmount();
                str5 = interactiveGameQuantity;
                str8 = giftAmount;
                str4 = viewLiveQuantity;
                str6 = interactiveGameAmount;
                str11 = newMembers;
                str2 = ticketPriceDisplay;
                str = ticketQuantity;
            } else {
                // If there is no event yet, every field is null and the fourth item is hidden,
                // because z is false.
                str = null;
                str2 = null;
                str4 = null;
                str5 = null;
                str6 = null;
                str7 = null;
                str8 = null;
                str9 = null;
                z = false;
                str11 = null;
                str12 = null;
                str13 = null;
            }
            // The string resource is formatted even when the price is null, so the price text is
            // always replaced.
            str14 = fourthItem.getResources().getString(2132019586, str2);
        } else {
            str = null;
            str2 = null;
            str4 = null;
            str5 = null;
            str6 = null;
            str7 = null;
            str8 = null;
            str9 = null;
            z = false;
            str11 = null;
            str12 = null;
            str13 = null;
            str14 = null;
        }
        // The views are written only for the groups that changed. This keeps the created-at
        // duration and the event fields independent of each other.
        if (j3 != 0) {
            firstItem.setItemQuantity(str7);
            firstItem.setItemValue(str8);
            secondItem.setItemQuantity(str5);
            secondItem.setItemValue(str6);
            thirdItem.setItemQuantity(str4);
            thirdItem.setItemValue(str12);
            ViewHelpers.setVisibleIfTrue(fourthItem, z);
            fourthItem.getBinding().titleView.setText(str14);
            fourthItem.setItemQuantity(str);
            fourthItem.setItemValue(str13);
            giftRevenue.setItemValue(str11);
            TextBindingAdapters.bindText(grossRevenueText, str9);
        }
        if (j2 != 0) {
            ticketRevenue.setItemValue(str3);
        }
    }
}
