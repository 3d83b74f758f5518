/*
 * Binds a voting view to a VotingViewerViewModel set as variable 61 and observes that model's
 * votes StateFlow. Each pass reads the current VotingVotesModel and from it sets the root's click
 * listener and clickability, the visibility of mboundView2 and mboundView4, and the question text
 * on mboundView3. mCallback1 is built with this binding as its IndexCallback, and onItemSelected
 * hands the flow's current value back to the model. Dirty bits are 1 for a flow change, 2 for a
 * new view model and 4 for a full invalidation.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;
import com.drasavio.socket.model.VotingVotesModel;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.callbacks.ViewHelpers;
import adapters.ImageBinder;
import app.cache.mapping.TextBindingAdapters;
import resources.ResourceResolver;
import app.voting2.VotingViewerViewModel;

public final class VotingBinding2 extends VotingViewBinding  implements IndexCallback {

    /**
     * Ids for slots 5 to 7 only; slots 0 to 4 are filled without entries in this table.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365174, 5);
        viewIdMap.put(2131365719, 6);
        viewIdMap.put(2131364625, 7);
    }
    /**
     * -1 keeps every bit set until the first pass; invalidateAll then sets 4.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView3;
    public final MaterialTextView mboundView4;
    /**
     * Created with index 1 and this binding as its callback, and attached to the root on each pass
     * where a vote bit is dirty.
     */
    public final IndexClickListener mCallback1;

    public VotingBinding2(final View root) {
        this(root, mapBindings(null, root, 8, null, viewIdMap));
    }

    private VotingBinding2(final View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1],
                (RecyclerView) bindings[7], (DsAppBar) bindings[5],
                (MaterialTextView) bindings[6]);
        this.rootView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The listener is built after setRootTag(root) and before invalidateAll(), so it exists by the first pass.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the view model and its flow afresh on each call and does nothing if either is null;
     * the flow's current value, which may itself be null, goes to onVotingLoaded.
     */
    @Override
    public final void onItemSelected(int index) {
        final VotingViewerViewModel view = this.viewModel;
        if (view != null) {
            StateFlow viewModelVotesLiveData = view.getVotesLiveData();
            if (viewModelVotesLiveData != null) {
                view.onVotingLoaded((VotingVotesModel) viewModelVotesLiveData.getValue());
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving mid-pass sets a bit for the next
            // pass instead of being erased.
            dirtyFlagsLocal = this.dirtyFlags;
            dirtyFlags = 0;
        }
        final VotingViewerViewModel view = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a flow change, a new view model or a full invalidation
        // all recompute the vote values; for example setVariable alone gives 2 & 7 = 2.
        long dirtyFlagsVotes = dirtyFlagsLocal & 7L;

        // These defaults apply when no vote bit is dirty; the view writes below use the same
        // condition, so they are not applied in that case.
        boolean view_getHasContent0;
        boolean view_getHasContent = false;
        Boolean voted;
        String view_getQuestion = null;

        if (dirtyFlagsVotes != 0) {
            StateFlow viewModelVotesLiveData = null;

            if (view != null) {
                viewModelVotesLiveData = view.getVotesLiveData();
            }

            // subscribe to viewModel.votesLiveData if it isn't already subscribed
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVotesLiveData);

            VotingVotesModel viewModelVotesLiveDataGetValue = null;

            if (viewModelVotesLiveData != null) {
                viewModelVotesLiveDataGetValue = (VotingVotesModel) viewModelVotesLiveData.getValue();
            }

            // Two opposite flags from one null check: with a votes model the root becomes
            // clickable and mboundView2 gets false, and without one the root is not clickable and
            // mboundView2 gets true.
            view_getHasContent = viewModelVotesLiveDataGetValue != null;
            view_getHasContent0 = viewModelVotesLiveDataGetValue == null;

            if (viewModelVotesLiveDataGetValue != null) {
                // voted is a boxed Boolean; it is passed on as null when there is no votes model.
                voted = viewModelVotesLiveDataGetValue.isVoted();
                view_getQuestion = viewModelVotesLiveDataGetValue.getQuestion();
            } else {
                voted = null;
            }
        } else {
            voted = null;
            view_getHasContent0 = false;
        }

        if (dirtyFlagsVotes != 0) {
            View clickTarget = this.rootView;
            // setOnClickListener makes an Android view clickable, so setClickable has to come
            // after it for a false value to hold when no votes model exists.
            clickTarget.setOnClickListener(this.mCallback1);
            clickTarget.setClickable(view_getHasContent);

            ViewHelpers.setVisibleIfTrue(this.mboundView2, view_getHasContent0);
            TextBindingAdapters.bindText(this.mboundView3, view_getQuestion);
            ViewHelpers.setVisibleIfTrue(this.mboundView4, voted);
        }

        // Bit 4 comes from invalidateAll or the initial -1, so the drawable on mboundView4 is set
        // on the first pass and after each full invalidation, not on every votes change.
        if ((dirtyFlagsLocal & 4) != 0) {
            MaterialTextView view_ = this.mboundView4;
            // Only the first drawable argument is given; the other four are passed as null.
            ImageBinder.setDrawables(view_, ResourceResolver.getDrawable(view_, 2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigning 4 replaces any pending bits; since mask 7 includes 4, the next
                    // pass also recomputes the vote values.
                    dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only field 0, the votes flow registered under id 0 in executeBindings, is handled; other
        // ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVotesLiveData((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 for fieldId 0; for example a flow update after invalidateAll leaves 4 | 1 = 5
     * until the next pass.
     */
    private boolean onChangeViewModelVotesLiveData(kotlinx.coroutines.flow.StateFlow ViewModelVotesLiveData, int fieldId) {
        switch (fieldId) {
            // 0 stands for any change of the observed value
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        
        // Stores the view model and sets bit 2 so the next pass re-reads its flow. It then
        // notifies listeners of property 61 and requests a rebind; any other id returns false.
        if (61 == variableId) {
            this.viewModel = (VotingViewerViewModel) variable;
            synchronized (this) {
                        this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

}
