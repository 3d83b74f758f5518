/*
 * Binds a search results screen to a conversation view model and to an included warning card
 * binding. Three Boolean flows from the model set visibility: lastSeen for the title, muted for
 * the divider and typing for the root layout. A full rebind also sets the divider click listener
 * and the container spacing. Each kind of change sets its own bit in dirtyFlags, and
 * executeBindings() reads and clears the bits, redoes only the selected work, then runs the card's
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to the card as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.ds.components.DsSegmentTab;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.chat2.ConversationViewModel;
import app.callbacks.ViewHelpers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;

public final class SearchResultsBinding3 extends SearchPageBinding2 implements IndexCallback {
    /**
     * Declares 19 binding slots; setIncludes() places the included warning card layout at slot 5
     * inside the view group at slot 0.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps thirteen view ids to slots 6 through 18.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 means the lastSeen flow changed, 0x2 the warning card, 0x4 the muted flow, 0x8 the
     * typing flow, 0x10 a new view model and 0x20 a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Created with id 1; it becomes the divider's click listener on a full rebind.
     */
    public final IndexClickListener backClickListener;

    static {
        includes = new IncludedLayouts(19);
        String[] includedLayoutNames = {"layout_ds_notification_warning_card"};
        SearchResultsBinding3.includes.setIncludes(0, includedLayoutNames, new int[] {5}, new int[] {2131559287});
        viewIds = new SparseIntArray();
        SearchResultsBinding3.viewIds.put(2131362012, 6);
        SearchResultsBinding3.viewIds.put(2131364748, 7);
        SearchResultsBinding3.viewIds.put(2131365100, 8);
        SearchResultsBinding3.viewIds.put(2131364677, 9);
        SearchResultsBinding3.viewIds.put(2131364578, 10);
        SearchResultsBinding3.viewIds.put(2131366003, 11);
        SearchResultsBinding3.viewIds.put(2131365082, 12);
        SearchResultsBinding3.viewIds.put(2131364625, 13);
        SearchResultsBinding3.viewIds.put(2131366273, 14);
        SearchResultsBinding3.viewIds.put(2131364113, 15);
        SearchResultsBinding3.viewIds.put(2131365463, 16);
        SearchResultsBinding3.viewIds.put(2131365430, 17);
        SearchResultsBinding3.viewIds.put(2131365426, 18);
    }

    public SearchResultsBinding3(final View view) {
        this(view, mapBindings(null, view, 19, SearchResultsBinding3.includes, SearchResultsBinding3.viewIds));
    }

    // Receives the child views mapped once by the public constructor.
    private SearchResultsBinding3(final View view, final Object[] bindings) {
        super(null, view, (DsAppBar) bindings[6], (ButtonFrameBinding) bindings[5], (View) bindings[3], (LinearLayout) bindings[4], (TeviSearchViewNew) bindings[7], (SwipeRefreshLayout) bindings[12], (DsSegmentTab) bindings[8], (AppCompatTextView) bindings[1], (ViewPager2) bindings[14]);
        // Every bit stays set while the card is linked, until the constructor's last line,
        // invalidateAll(), replaces the value with 0x20.
        this.dirtyFlags = -1L;
        final androidx.databinding.n_2 warningCard = this.listHeader;
        if (warningCard != null) {
            // Links the card to this binding; the null check leaves a missing card unlinked.
            setContainedBinding(warningCard);
        }
        super.divider.setTag((Object)null);
        super.container.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[2];
        this.rootLayout.setTag((Object)null);
        super.title.setTag((Object)null);
        this.setRootTag(view);
        // It must exist before invalidateAll(), so that the first pass (flag 0x20) attaches a real
        // listener rather than null.
        this.backClickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean lastSeen = null;
        Boolean muted = null;
        Boolean typing = null;
        final ConversationViewModel conversationViewModel = this.viewModel;
        // 0x3d is every bit except 0x2, so a change in the card alone skips all the flow reads
        // here and only reruns the card's bindings at the end.
        if ((0x3dL & dirtyFlags) != 0L) {
            // Each flow block uses its own bit plus 0x10 and 0x20: 0x31 for lastSeen, 0x34 for
            // muted and 0x38 for typing. Example: when muted emits, the flags are 0x4, so only
            // muted is re-read and only the divider's visibility changes.
            if ((dirtyFlags & 0x31L) != 0L) {
                {
                    StateFlow field;
                    if (conversationViewModel != null) {
                        field = conversationViewModel.lastSeenFlow;
                    }
                    else {
                        field = null;
                    }
                    // Local field ids 0, 2 and 3 match the cases in onFieldChange(); id 1 is the warning card.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, field);
                    if (field != null) {
                        lastSeen = (Boolean)field.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                {
                    StateFlow field2;
                    if (conversationViewModel != null) {
                        field2 = conversationViewModel.mutedFlow;
                    }
                    else {
                        field2 = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, field2);
                    if (field2 != null) {
                        muted = (Boolean)field2.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                {
                    StateFlow field3;
                    if (conversationViewModel != null) {
                        field3 = conversationViewModel.typingFlow;
                    }
                    else {
                        field3 = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, field3);
                    if (field3 != null) {
                        typing = (Boolean)field3.getValue();
                    }
                }
            }
        }
        // Only a full rebind sets the listener and the spacing; a model swap (0x10) leaves them as
        // they were.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.divider.setOnClickListener((View.OnClickListener)this.backClickListener);
            BindingAdapters.setSpacing(this.container, ResourceUtils.getDimension(this.container, 2131165412), null, null, null, null);
        }
        // With no view model the three Boolean values stay null and are passed as null to the
        // visibility adapters.
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewHelpers.setVisibleIfTrue((View)super.divider, muted);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.setVisible((View)this.rootLayout, typing);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.setVisible((View)super.title, lastSeen);
        }
        // This runs last on every pass, so the card binds after this layout's own views, even when
        // only the card changed.
        executeBindingsOn(super.listHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, so a rebind is reported while only the
        // card has changes.
        if (super.listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // The card is invalidated too, so both bind in full on the next pass.
        super.listHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                final StateFlow observableField = (StateFlow)object;
                // Only field id 0 marks a change; any other id is ignored with false, and the same
                // holds in each case below.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 1: {
                final ButtonFrameBinding listHeader = (ButtonFrameBinding)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 2: {
                final StateFlow observableField2 = (StateFlow)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 3: {
                final StateFlow observableField3 = (StateFlow)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to the card as well, so its observed values follow the same lifecycle.
        super.listHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object baseViewModel) {
        if (61 != variableId) {
            return false;
        }
        // The older DM list (ui/dm/DMDialogFragment) shares this layout with its own view model,
        // which the layout does not read: the variable then stays null.
        this.viewModel = baseViewModel instanceof ConversationViewModel ? (ConversationViewModel)baseViewModel : null;
        // 0x10 selects all three flow reads. With a null model the flows unregister and the
        // visibility adapters get null.
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
        // Returns true for id 61 even when the value was not a ConversationViewModel and was
        // dropped.
        return true;
    }

    /**
     * The body is empty, so any call, whatever the id, changes nothing.
     */
    @Override
    public final void onItemSelected(final int id) {
    }
}
