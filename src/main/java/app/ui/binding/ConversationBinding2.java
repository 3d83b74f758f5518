/*
 * Binds a conversation screen in which a MainViewModel variable drives one view: setVariable()
 * stores it, executeBindings() observes its eventState flow and passes the flow's Boolean to the
 * badge visibility adapter on headerLayout.badgeView. Each trigger sets bits in dirtyFlags under
 * the object lock and requests a rebind. executeBindings() then takes all bits at once and writes
 * only the views whose bits were set. headerLayout is itself a binding, so it is invalidated,
 * checked for pending work and bound together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.actions.MainViewModel;
import app.base.BaseViewModel;

public final class ConversationBinding2 extends ContainerBinding5 {

    /**
     * Include table with eight slots. The static block records its one include, and the table is
     * published again as sIncludes.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS;

    // bit 0: eventState, bit 1: conversation item, bit 2: viewModel, bit 3: full rebind
    public long dirtyFlags;

    static {
        String[] layouts = {"include_conversation_item"};
        // Records one include under slot 0 whose binding is stored at index 2 of the mapped array.
        // The name, index and layout id arrays line up by position.
        INCLUDES.setIncludes(0, layouts, new int[]{2}, new int[]{2131559045});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364438, 3);
        VIEW_IDS.put(2131364155, 4);
        VIEW_IDS.put(2131365168, 5);
        VIEW_IDS.put(2131362650, 6);
        VIEW_IDS.put(2131365059, 7);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.navigator;
        // Mask 13 is values 1, 4 and 8: an eventState change, a new viewModel or a full rebind.
        // For example, after setVariable() alone the flags are 4, and 4 & 13 = 4, so the flow is
        // registered again and read.
        long j = dirtyFlags & 13L;
        Boolean bool = null;
        if (j != 0) {
            StateFlow stateLiveData = null;
            if (viewModel != null) {
                stateLiveData = viewModel.getEventState();
            }
            // Observes the current holder at field id 0, so its changes reach onFieldChange() as id 0. The
            // holder is null when there is no viewModel.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateLiveData);
            // bool stays null when there is no viewModel or no flow, and that null goes to the
            // adapter unchanged.
            if (stateLiveData != null) {
                bool = (Boolean) stateLiveData.getValue();
            }
        }
        if (j != 0) {
            BindingAdapters.setVisibleIfTrue(headerLayout.badgeView, bool);
        }
        // Value 8 is set only by invalidateAll(), so the selection and the dimension are applied
        // on a full rebind and not on eventState changes.
        if ((dirtyFlags & 8L) != 0) {
            this.titleLabel.setSelected(true);
            View view = this.titleLabel;
            BindingAdapters.applyDimension(view, view.getResources().getDimension(2131165614), null, null, null, null);
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 8 is enough on its own because mask 13 includes it, so a
            // full rebind also re-reads eventState.
            dirtyFlags = 8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i10, Object obj, int i11) {
        boolean changed = false;
        // Field id 1 sets value 2, which neither mask in executeBindings() tests. It only marks
        // the binding pending, and any other id is reported as unhandled.
        if (i10 != 0) {
            if (i10 != 1) {
                return false;
            }
            if (i11 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (i11 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner j) {
        super.setLifecycleOwner(j);
        headerLayout.setLifecycleOwner(j);
    }

    @Override
    public final boolean setVariable(int i10, Object manageViewModel) {
        // Only variable id 61 is accepted. Any other id returns false with the flags untouched. A
        // non-null value that is not a MainViewModel fails the cast.
        if (61 != i10) {
            return false;
        }
        this.navigator = (MainViewModel) manageViewModel;
        synchronized (this) {
            // Sets bit 4, which is in mask 13, so the next executeBindings() re-reads eventState from the new
            // viewModel.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    public ConversationBinding2(Object obj, View view, ConstraintLayout constraintLayout, LinearLayout itemRoot,
            FragmentContainerView fragmentContainerView, ChannelItemBaseBinding conversationItem,
            AppCompatTextView titleLabel) {
        super(obj, view, constraintLayout, itemRoot, fragmentContainerView, conversationItem, titleLabel);
    }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = INCLUDES;
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;
}
