/*
 * Binds a live room's title, subtitle and count texts to three StateFlows on a LiveRoomViewModel,
 * each observed as its own local field: subtitleFlow as 0, countFlow as 1 and titleFlow as 2.
 * onFieldChange() turns an emission into bit 1, 2 or 4, setViewModel() adds bit 8 and
 * invalidateAll() sets bit 16. executeBindings() then re-registers and reads only the flows whose
 * mask matches and writes only the matching texts. The count is turned into text with
 * String.valueOf(), while the other two values are cast to String.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.live.LiveRoomViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleStatsBinding extends n_2 {

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public LiveRoomViewModel viewModel;
    /**
     * Bits build up under synchronized(this) until executeBindings() takes them; no other method
     * clears them.
     */
    public long dirtyFlags;

    public TitleStatsBinding(@NonNull View view) {
        // Four slots, slot 0 for the root and 1 to 3 for the texts, with null passed in place of a
        // key table.
        this(view, mapBindings(null, view, 4, null, null));
    }

    private TitleStatsBinding(@NonNull View view, @NonNull Object[] objArr) {
        // The 3 matches the three local field ids (0, 1, 2) that executeBindings() registers.
        super(3, view, null);
        this.titleText = (AppCompatTextView) objArr[1];
        this.subtitleText = (AppCompatTextView) objArr[2];
        this.countText = (AppCompatTextView) objArr[3];
        // invalidateAll() below assigns 16 over this value, and 16 still selects every mask.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        String titleValue = null;
        String subtitleValue;
        String countValue;
        // 31 is any of bits 1, 2, 4, 8 and 16. Each flow has its own mask made of its field bit
        // plus 8 and 16: 25 for the subtitle, 26 for the count and 28 for the title.
        if ((flags & 31) != 0) {
            if ((flags & 25) != 0) {
                StateFlow subtitleFlow;
                if (liveRoomViewModel != null) {
                    subtitleFlow = liveRoomViewModel.subtitleFlow;
                } else {
                    subtitleFlow = null;
                }
                // Re-registers field 0 against whatever subtitleFlow the current view model holds,
                // or against null when there is no view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, subtitleFlow);
                // The value is cast to String, so a flow holding another type throws
                // ClassCastException here.
                subtitleValue = subtitleFlow != null ? (String) subtitleFlow.getValue() : null;
            } else {
                subtitleValue = null;
            }
            if ((flags & 26) != 0) {
                StateFlow countFlow;
                if (liveRoomViewModel != null) {
                    countFlow = liveRoomViewModel.countFlow;
                } else {
                    countFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, countFlow);
                // The room's count is a number (RoomViewModelBase.countFlow); the view shows its text.
                if (countFlow != null && countFlow.getValue() != null) {
                    // A non-null value becomes its String.valueOf() text, so 12 becomes "12"; a
                    // null value leaves the count text null.
                    countValue = String.valueOf(countFlow.getValue());
                } else {
                    countValue = null;
                }
            } else {
                countValue = null;
            }
            if ((flags & 28) != 0) {
                StateFlow titleFlow;
                if (liveRoomViewModel != null) {
                    titleFlow = liveRoomViewModel.titleFlow;
                } else {
                    titleFlow = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, titleFlow);
                if (titleFlow != null) {
                    // Stays null when there is no view model or no flow, which clears the title
                    // below.
                    titleValue = (String) titleFlow.getValue();
                }
            }
        } else {
            subtitleValue = null;
            countValue = null;
        }
        // Each setter uses its flow's mask. For example, a count emission leaves flags at 2, which
        // passes 31 and 26 but not 25 or 28, so only countText is rewritten.
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.countText, countValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so a flow emission or a new view model is pending until the next
            // pass takes it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16, discarding any pending bits, but 16 lies inside all three masks, so
            // every text is refreshed anyway.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Records only fieldId 0 for local fields 0 to 2, as bits 1, 2 and 4. Anything else
        // returns false and leaves the flags unchanged.
        if (localFieldId == 0) {
            StateFlow observableField = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            StateFlow observableField2 = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            StateFlow observableField3 = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object baseViewModel) {
        // Only variable id 61 is handled; other ids return false.
        if (61 != i) {
            return false;
        }
        // An object that is not a LiveRoomViewModel makes this cast throw ClassCastException. null
        // is accepted and blanks all three texts on the next pass.
        setViewModel((LiveRoomViewModel) baseViewModel);
        return true;
    }

    /**
     * Bit 8 is in every mask, so the pass it requests re-registers all three flows against the new
     * model. Listeners for property 61 are told before the rebind is requested.
     */
    public final void setViewModel(@Nullable LiveRoomViewModel liveRoomViewModel) {
        this.viewModel = liveRoomViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
