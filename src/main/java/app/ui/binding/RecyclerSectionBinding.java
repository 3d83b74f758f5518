/*
 * Binds a history section for a lucky-number game from two sources. The item view model supplies a
 * region StateFlow that picks the title and empty-message strings. The config loader supplies a
 * list StateFlow that decides whether the list or the empty state shows. Each flow is registered
 * under its own local id, so new values come back through onFieldChange as dirty bits. The avatar
 * gets a click listener that triggers the loader's initialize through onItemSelected.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import adapters.BindingAdapters;
import app.luckynumber.game.BalanceState;
import app.luckynumber.game.ConfigLoader;
import app.luckynumber.game.LuckyNumberViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

public final class RecyclerSectionBinding extends ListBinding implements IndexCallback {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Only the divider, slot 6, is found by id.
        viewIdIndex.put(2131362802, 6);
    }

    // Dirty bits: 1 = game state, 2 = region flow, 4 = item, 8 = handler, 16 = invalidate all
    public long timerHandler = -1L;
    /**
     * Built with this binding and id 1, and set on the avatar only on a full-invalidate pass.
     */
    public final IndexClickListener clickListener;

    public RecyclerSectionBinding(View view) {
        // 7 slots: 0 root, 1 to 5 tagged views, 6 the divider.
        this(view, mapBindings(null, view, 7, null, viewIdIndex));
    }

    private RecyclerSectionBinding(View view, Object[] objects) {
        super(null, view, (ShapeableImageView) objects[1], (MaterialTextView) objects[2], (MaterialTextView) objects[4], (TeviRecyclerView) objects[3], (ShapeableImageView) objects[5]);
        TeviDivider divider = (TeviDivider) objects[6];
        avatar.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        recyclerView.setTag(null);
        badge.setTag(null);
        setRootTag(view);

        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setItem(LuckyNumberViewModel item) {
        // Stored before the bit is set so the pass reads the new item. 32 is the matching variable
        // id in setVariable.
        this.mItem = item;
        synchronized (this) {
            timerHandler |= 4L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // Does nothing if no loader has been set.
        BaseViewModel handler = this.mConfigLoader;
        if (handler != null) {
            handler.initialize();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.timerHandler;
            // Snapshot and clear under the lock, so flow updates during the pass schedule another.
            this.timerHandler = 0L;
        }
        LuckyNumberViewModel item = this.mItem;
        ConfigLoader handler = this.mConfigLoader;
        // 0x16 = 2|4|16: the region flow changed, the item changed, or a full invalidate. Example:
        // setItem leaves 4, and 4 & 0x16 = 4, so this branch runs.
        long regionFlags = 0x16L & dirtyFlags;
        List giftform = null;
        boolean isEmpty = false;
        int titleValue;
        int descriptionValue;
        if (regionFlags != 0L) {
            StateFlow gameRegionFlow;
            if (item != null) {
                gameRegionFlow = item.getGameRegionFlow();
            } else {
                gameRegionFlow = null;
            }
            // Re-registers local id 1 against the current flow. A null item drops the old
            // subscription.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, gameRegionFlow);
            BalanceState balance;
            if (gameRegionFlow != null) {
                balance = (BalanceState) gameRegionFlow.getValue();
            } else {
                balance = null;
            }
            if (balance != null) {
                titleValue = balance.getHistoryRes(); // the history screen's title of this game variant
                descriptionValue = balance.getEmptyRes(); // shown while the history is empty
            } else {
                // No region state means both resource ids are 0.
                descriptionValue = 0;
                titleValue = 0;
            }
        } else {
            descriptionValue = 0;
            titleValue = 0;
        }
        // 0x19 = 1|8|16: the game-state list changed, the loader changed, or a full invalidate.
        long stateFlags = 0x19L & dirtyFlags;
        boolean notEmpty;
        if (stateFlags != 0L) {
            StateFlow latestGameState;
            if (handler != null) {
                latestGameState = handler.items;
            } else {
                latestGameState = null;
            }
            // Local id 0 watches the loader's items flow, so a new list sets bit 1 through
            // onChangeHandlerGameState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, latestGameState);
            if (latestGameState != null) {
                giftform = (List) latestGameState.getValue();
            }
            if (giftform != null) {
                // A null list leaves isEmpty false, so the list shows and the empty views hide. An
                // empty list gives true: description and badge show, list hides.
                isEmpty = giftform.isEmpty();
            }
            notEmpty = !isEmpty;
        } else {
            notEmpty = false;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Bit 16 is only set by invalidateAll, so the listener is attached once per full
            // invalidate.
            this.avatar.setOnClickListener(this.clickListener);
        }
        if (regionFlags != 0L) {
            BindingAdapters.setTextResource(titleText, titleValue);
            BindingAdapters.setTextResource(descriptionText, descriptionValue);
        }
        if (stateFlags != 0L) {
            ViewHelpers.setVisibleIfTrue(descriptionText, isEmpty);
            ViewHelpers.setVisibleIfTrue(recyclerView, notEmpty);
            ViewHelpers.setVisibleIfTrue(this.badge, isEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the binding's own bits count; there are no child bindings.
            if (timerHandler != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 replaces partial bits. Both masks include it, so every view is refreshed.
            this.timerHandler = 16L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is the loader's list and 1 is
        // the item's region flow.
        switch (localId) {
            case 0:
                return onChangeHandlerGameState((StateFlow) object, fieldId);
            case 1:
                return onChangeItemGameRegionFlow((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHandlerGameState(StateFlow holder, int fieldId) {
        // Only field id 0 marks bit 1; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.timerHandler |= 1L;
            }
            return true;
        } else
            return false;
    }

    private boolean onChangeItemGameRegionFlow(StateFlow holder, int fieldId) {
        // Same rule for the region flow, marking bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.timerHandler |= 2L;
            }
            return true;
        } else
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 32 goes through setItem. Id 61 stores the loader, sets bit 8 and notifies. Any other
        // id returns false.
        if (32 == variableId) {
            setItem((LuckyNumberViewModel) value);
        } else {
            if (61 != variableId) {
                return false;
            }
            mConfigLoader = (ConfigLoader) value;
            synchronized (this) {
                timerHandler |= 8L;
            }
            notifyPropertyChanged(61);
            requestRebind();
        }
        return true;
    }
}
