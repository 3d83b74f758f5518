/*
 * Binds an event-detail screen to a SeatViewModel: the seat owner's EventModel supplies the title
 * and description text, and a nickname StateFlow is forwarded to an included avatar binding.
 * setVariable() stores the model and sets bit 4, the two flows set bits 1 and 2 through
 * onFieldChange(), and invalidateAll() sets bit 8. executeBindings() takes and clears these flags
 * under the lock, then updates only the views whose masks intersect them. The included binding
 * shares this binding's lifecycle owner, invalidation and pending state, and it is executed at the
 * end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import app.golive.SeatViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class EventDetailBindingImpl extends ActivityHost {

    /**
     * Fifteen view slots, filled by mapBindings from the include table and the id map below.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(15);
    /**
     * Pairs ten view ids with slots 5 to 14; slots 0 to 3 are absent from it, and slot 4 is filled
     * by the include entry.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts all-ones so that everything counts as dirty until invalidateAll() sets the initial value.
     */
    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 4 and registered as a contained binding; invalidateAll(),
     * hasPendingBindings(), setLifecycleOwner() and executeBindings() all forward to it.
     */
    public final ImageUrlBinding mIncludeAvatarBinding;

    static {
        String[] includeLayotReturnValue = new String[] {"include_channel_avatar_blur"};
        // Include group 1 holds one layout, placed in slot 4 under the given layout resource id;
        // the slot must match the ImageUrlBinding cast in the private constructor.
        INCLUDES.setIncludes(1, includeLayotReturnValue, new int[] {4}, new int[] {2131559044});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131365062, 5);
        VIEWS_WITH_IDS.put(2131364464, 6);
        VIEWS_WITH_IDS.put(2131362158, 7);
        VIEWS_WITH_IDS.put(2131364293, 8);
        VIEWS_WITH_IDS.put(2131364586, 9);
        VIEWS_WITH_IDS.put(2131364278, 10);
        VIEWS_WITH_IDS.put(2131365803, 11);
        VIEWS_WITH_IDS.put(2131364295, 12);
        VIEWS_WITH_IDS.put(2131362350, 13);
        VIEWS_WITH_IDS.put(2131364451, 14);
    }

    public EventDetailBindingImpl(final View view) {
        // mapBindings fills a 15-slot array from the inflated hierarchy; the private constructor
        // then casts each slot to the type the superclass expects.
        this(view, mapBindings(null, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private EventDetailBindingImpl(final View view, final Object[] os) {
        super(null, view, (TeviButtonCircle) os[7], (MaterialButton) os[13], (ConstraintLayout) os[0],
                (FrameLayout) os[1], (LinearLayout) os[8], (NewSeatContainerView) os[6], (ProgressBar) os[9],
                (AppCompatTextView) os[3], (AppCompatTextView) os[11], (AppCompatTextView) os[2]);
        LinearLayout layout2 = (LinearLayout) os[10];
        LinearLayout layout4 = (LinearLayout) os[12];
        NavigationBarPadding navigationPadding = (NavigationBarPadding) os[14];
        StatusBarPadding statusPadding = (StatusBarPadding) os[5];
        // Clears the tags mapBindings used to find these bound views, so the layout's binding tags
        // do not stay on them.
        rootLayout.setTag(null);
        avatarContainer.setTag(null);
        mIncludeAvatarBinding = (ImageUrlBinding) os[4];
        if (mIncludeAvatarBinding != null) {
            setContainedBinding(mIncludeAvatarBinding);
        }
        descriptionText.setTag(null);
        titleText.setTag(null);
        // setRootTag(view) is called before invalidateAll(), so the first rebind sees a fully built binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a change signalled during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SeatViewModel d = this.viewModel;
        String channelNickName = null;
        String simpleVttUrl;
        String eventKolDescription;

        // 0xf covers all four bits; when none is set, both texts stay null and the view updates
        // below are skipped.
        if ((mDirtyFlags & 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8: the seat-owner flow changed, the model was replaced, or
            // everything was invalidated. Example: after setVariable(61, m) the flags are 4, 4 &
            // 0xd = 4, so the flow is re-registered and the title and description are read again.
            if ((mDirtyFlags & 0xdL) != 0L) {
                StateFlow eventData;
                if (d != null) {
                    eventData = d.seatOwnerState;
                } else {
                    eventData = null;
                }
                // Registers (or clears, when null) the observer for listener slot 0; onFieldChange() maps slot
                // 0 to flag 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, eventData);
                EventModel value;
                if (eventData != null) {
                    // The current value is read synchronously; a null model, null flow or null
                    // value leaves both texts null, and those nulls are then written to the text
                    // views.
                    value = (EventModel) eventData.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    simpleVttUrl = value.getTitle();
                    eventKolDescription = value.getDescription();
                }
                else {
                    eventKolDescription = null;
                    simpleVttUrl = null;
                }
            } else {
                eventKolDescription = null;
                simpleVttUrl = null;
            }

            // 0xe is bits 2, 4 and 8. Example: a nickname emission sets only bit 2, so 2 & 0xd = 0
            // leaves the title and description untouched, while 2 & 0xe = 2 refreshes the
            // nickname.
            if ((mDirtyFlags & 0xeL) != 0L) {
                StateFlow kolNickName;
                if (d != null) {
                    kolNickName = d.nicknameState;
                } else {
                    kolNickName = null;
                }
                // Listener slot 1 maps to flag 2 in onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, kolNickName);
                if (kolNickName != null) {
                    channelNickName = (String) kolNickName.getValue();
                }
            }
        }
        else {
            eventKolDescription = null;
            simpleVttUrl = null;
        }

        if ((mDirtyFlags & 0xeL) != 0L) {
            // The nickname is the only value handed to the included binding; that binding applies
            // it when executeBindingsOn runs below.
            this.mIncludeAvatarBinding.setNickname(channelNickName);
        }
        if ((mDirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, eventKolDescription);
            TextViewBindingAdapter.setText(this.titleText, simpleVttUrl);
        }
        // The included binding's own pending work runs on every pass, even when no flag of this
        // binding was set.
        executeBindingsOn(this.mIncludeAvatarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so both bindings rebind
        // together.
        return this.mIncludeAvatarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set; masks 0xd and 0xe both contain it, so the next pass re-registers
            // both flows and rewrites every bound view.
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated before the rebind request, so its pending check also
        // reports true.
        this.mIncludeAvatarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Slot 0 is the seat-owner flow (bit 1) and slot 1 the nickname flow (bit 2). Only field
        // id 0 sets a bit, and any other slot returns false without dirtying anything.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            StateFlow nicknameState = (StateFlow) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow eventState = (StateFlow) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's observers tied to the same lifecycle.
        this.mIncludeAvatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object model) {
        boolean handled;
        // Variable id 61 is the only id accepted; it sets bit 4, which both masks in
        // executeBindings() contain. Other ids return false, so the caller can tell the variable
        // was not consumed.
        if (61 == n) {
            this.viewModel = (SeatViewModel) model;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(61);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
