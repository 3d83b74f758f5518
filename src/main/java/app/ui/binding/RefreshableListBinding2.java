/*
 * Binds a refreshable participant list to a ParticipantsViewModel through five StateFlows: items,
 * message text, count, refreshing flag and load state. Each flow is registered at its own local
 * index, and an emission comes back through onFieldChange() as bit 1, 2, 4, 8 or 16. A new view
 * model sets bit 32, and invalidateAll() sets bit 64. In executeBindings(), every section's mask
 * includes bits 32 and 64 plus its own flow bit, so a single flow change updates only the views
 * that depend on it. Swipe-to-refresh and onDismiss() both lead back into the model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import app.adapter.ParticipantsViewModel;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import app.cache.mapping.TextBindingAdapters;
import app.minigame2.RefreshListener;
import loading.LoadState;
import app.ui.callbacks.DismissCallback;
import app.ui.page.WebPageBase;
import androidx.core.content.ContextCompat;

public final class RefreshableListBinding2 extends WebPageBase implements DismissCallback {

    // views that carry an id but no binding expression, by binding index
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131366061, 7);
        viewIdMap.put(2131363916, 8);
        viewIdMap.put(2131365914, 9);
        viewIdMap.put(2131362148, 10);
        viewIdMap.put(2131364451, 11);

    }

    // pending change bits; all set until the first bind
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Created once, in the constructor; executeBindings hands this same instance to the
     * SwipeRefreshLayout whenever bit 64 is set.
     */
    public final RefreshListener refreshListener;
    public final AppCompatTextView messageText;

    public RefreshableListBinding2(final View view) {
        // mapBindings fills twelve slots. Slots 0 to 6 come from tagged views and slots 7 to 11
        // from the ids in viewIdMap.
        this(view, mapBindings(null, view, 12, null, viewIdMap));
    }

    private RefreshableListBinding2(final View view, final Object[] bindings) {
        // The base constructor receives slots 1, 6, 0, 5 and 2 by position, so the order of these
        // casts must match its parameter order.
        super(null, view, (AppCompatImageView) bindings[1], (LinearLayout) bindings[6], (ConstraintLayout) bindings[0], (TeviRecyclerView) bindings[5], (AppCompatTextView) bindings[2]);
        final TeviButtonSolidMain refreshButton = (TeviButtonSolidMain) bindings[10];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        final NavigationBarPadding navigationBarPadding = (NavigationBarPadding) bindings[11];
        final AppCompatTextView titleText = (AppCompatTextView) bindings[9];

        final MaterialTextView emptyText = (MaterialTextView) bindings[7];

        (this.levelIcon).setTag((Object) null);
        (this.emptyLayout).setTag((Object) null);
        (this.rootLayout).setTag((Object) null);
        this.messageText = (AppCompatTextView) bindings[3];
        (this.messageText).setTag((Object) null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        (this.refreshLayout).setTag((Object) null);
        (this.recyclerView).setTag((Object) null);
        (this.levelLabel).setTag((Object) null);
        setRootTag(view);
        // Built before invalidateAll() so the first pass, which attaches it under bit 64, never
        // hands a null listener to refreshLayout.
        this.refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    @Override
    public final void onDismiss() {
        final ParticipantsViewModel viewModel = (ParticipantsViewModel) this.viewModel;

        // With no view model set, dismissal does nothing; otherwise the current model is asked to
        // refresh.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isMessageVisible = false;
        boolean isRecyclerViewVisible = false;
        boolean isRefreshing = false;

        String message = null;

        int participantLevel = 0;
        LoadState loadingState = null;

        ParticipantsViewModel viewModel = (ParticipantsViewModel) this.viewModel;

        // 127 covers all seven bits, so this block reads flows only when at least one bit is
        // pending.
        if ((dirtyFlags & 127L) != 0L) {

            if ((dirtyFlags & 97L) != 0L) {

                StateFlow itemsState = viewModel != null ? viewModel.itemsState : null;
                // Registers field 0 so a change to itemsState raises bit 1 through onFieldChange(); passing
                // null drops the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemsState);

                List items = null;

                if (itemsState != null) {
                    items = (List) itemsState.getValue();
                }

                boolean isEmpty = false;

                if (items != null) {
                    isEmpty = items.isEmpty();
                }

                // A null model, flow or list leaves isEmpty false, which shows the list and hides
                // the empty layout. An empty list does the reverse.
                isMessageVisible = isEmpty;
                isRecyclerViewVisible = !isEmpty;
            }

            if ((dirtyFlags & 98L) != 0L) {

                StateFlow messageState = viewModel != null ? viewModel.combinedState : null; // this version's text state (count/page)
                // Local index 1 ties combinedState to bit 2, so a new message rebinds only
                // messageText; the other sections' masks don't include bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, messageState);

                if (messageState != null) {
                    message = (String) messageState.getValue();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {

                StateFlow levelState = viewModel != null ? viewModel.countState : null; // this version's count (seat layout size)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, levelState);

                Integer levelValue = levelState != null ? (Integer) levelState.getValue() : null;
                // safeUnbox turns a missing count into 0, which takes the default badge branch
                // below.
                participantLevel = safeUnbox(levelValue);
            }

            if ((dirtyFlags & 104L) != 0L) {

                StateFlow refreshingState = viewModel != null ? viewModel.refreshingState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, refreshingState);

                Boolean refreshing = refreshingState != null ? (Boolean) refreshingState.getValue() : null;
                // A null refreshing value unboxes to false, so the spinner is turned off until the
                // model reports otherwise.
                isRefreshing = safeUnbox(refreshing);
            }

            if ((dirtyFlags & 112L) != 0L) {

                StateFlow loadStateFlow = viewModel != null ? viewModel.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loadStateFlow);

                if (loadStateFlow != null) {
                    // Stays null without a model or flow, and that null is still passed to the
                    // recycler view below.
                    loadingState = (LoadState) loadStateFlow.getValue();
                }
            }
        }

        // Example: countState emits 4, so onFieldChange sets bit 4 and dirtyFlags is 4. 4 & 100 is
        // non-zero, but masks 97, 98, 104 and 112 all give zero, so only the badge and label are
        // redrawn.
        if ((dirtyFlags & 100L) != 0L) {

            Drawable iconDrawable = null;
            AppCompatImageView iconView = (AppCompatImageView) this.levelIcon;
            AppCompatTextView labelView = (AppCompatTextView) this.levelLabel;
            String statusText = null;

            // levels 2, 4 and 6 have their own badge; any other level uses the "9" badge
            switch (participantLevel) {

                case 2:
                    iconDrawable = ContextCompat.getDrawable(iconView.getContext(), 2131232446);
                    // All four branches use the same string resource and change only the digit
                    // passed as its format argument.
                    statusText = labelView.getResources().getString(2132021281, "2");
                    break;

                case 4:
                    iconDrawable = ContextCompat.getDrawable(iconView.getContext(), 2131232447);
                    statusText = labelView.getResources().getString(2132021281, "4");
                    break;

                case 6:
                    iconDrawable = ContextCompat.getDrawable(iconView.getContext(), 2131232448);
                    statusText = labelView.getResources().getString(2132021281, "6");
                    break;

                default:
                    iconDrawable = ContextCompat.getDrawable(iconView.getContext(), 2131232449);
                    statusText = labelView.getResources().getString(2132021281, "9");
                    break;
            }

            // The badge drawable is set as the view's background, not as its image source.
            iconView.setBackground(iconDrawable);
            labelView.setText(statusText);
        }

        if ((dirtyFlags & 97L) != 0L) {
            // The two flags are always opposite, so exactly one of the empty layout and the list
            // is passed true.
            ViewHelpers.setVisibleIfTrue((LinearLayout) this.emptyLayout, isMessageVisible);
            ViewHelpers.setVisibleIfTrue((TeviRecyclerView) this.recyclerView, isRecyclerViewVisible);
        }

        if ((dirtyFlags & 98L) != 0L) {
            // Runs even when message is null, so a missing model passes null text to the adapter.
            TextBindingAdapters.bindText(this.messageText, message);
        }

        // Bit 64 is only set by invalidateAll(), so the refresh listener is attached once per full rebind, not
        // on every field change.
        if ((dirtyFlags & 64L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 104L) != 0L) {
            // Mirrors the model's refreshing flag, which also stops a spinner that the user's own
            // pull started.
            this.refreshLayout.setRefreshing(isRefreshing);
        }

        if ((dirtyFlags & 112L) != 0L) {
            ((TeviRecyclerView) this.recyclerView).onLoadingStateChanged(loadingState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings() clears the bits, because
        // the field starts at -1 and then holds 64.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Resets to just bit 64; until setVariable() supplies a view model the reads below see null and fall
     * back to defaults.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int bindingIndex, final Object value, final int fieldId) {
        // Local index n maps to bit 1 << n: 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 16. Only field
        // id 0 counts; anything else returns false and triggers no rebind.
        switch (bindingIndex) {

            case 0: {

                final StateFlow field = (StateFlow) value;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }

            case 1: {

                final StateFlow field = (StateFlow) value;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }

            case 2: {

                final StateFlow field = (StateFlow) value;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            }

            case 3: {

                final StateFlow field = (StateFlow) value;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            }

            case 4: {

                final StateFlow field = (StateFlow) value;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(final int bindingId, final Object viewModel) {
        // Bit 32 is in every section mask, so a new model makes the next pass read all five flows
        // and re-register them, which drops the old model's registrations.
        if (bindingId == 61) {
            this.viewModel = (ParticipantsViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 32L;
            }

            notifyPropertyChanged(61);
            requestRebind();
            return true;
        }

        return false;
    }

}
