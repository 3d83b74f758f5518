/*
 * Binds a paged chat-list screen to a view model that exposes five StateFlows: a level string, the
 * item list, a count, a refreshing flag and a load state. setVariable stores the view model and
 * marks it dirty. executeBindings then registers each flow in its own slot, reads the current
 * values and writes them to the views. onFieldChange turns a later emission in slot n into dirty
 * bit 1 << n, so the next pass updates only the affected views. The class also serves as its own
 * RefreshCallback, and its onRefresh forwards to the view model's refresh().
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.base.PagedListViewModel;
import app.minigame2.RefreshListener;
import app.ui.binding.RefreshCallback;
import loading.LoadState;
import app.adapter.PublishersViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

/**
 * Most views come from RecyclerPanelBinding; this class adds the badge views, the swipe layout and
 * the refresh listener.
 */
public final class ChatListFragmentBinding extends RecyclerPanelBinding implements RefreshCallback {
    /**
     * Maps six layout view ids to slots 7 to 12 of the array that the private constructor reads.
     */
    public static final SparseIntArray viewIdMap;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView badgeText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces this with 0x40.
     * That value still matches every mask tested in executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to swipeRefresh only on a pass with bit 0x40
     * set, and only invalidateAll() sets that bit.
     */
    public final RefreshListener refreshListener;
    public final SwipeRefreshLayout swipeRefresh;

    @Override
    protected final void executeBindings() {
        PublishersViewModel vm;
        boolean empty;
        String conversationImage;
        LoadState loadState;
        boolean hasItems;
        List itemList;
        String conversationCount;
        boolean isRefreshing;
        String formatted;
        Drawable drawable;
        long flags;
        // Flags are copied and cleared under the lock before any work is done, so a change that
        // arrives during this pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass; if no view model has been set, every flow below is null and the
        // views receive null or false.
        vm = this.viewModel;

        // Dirty bits: 0x01 level, 0x02 items, 0x04 count text, 0x08 refreshing, 0x10 load state,
        // 0x20 view model, 0x40 full rebind.
        if ((0x7FL & flags) != 0L) {
            // The mask 0x61 means the level flow changed, the view model changed, or a full rebind
            // was asked for. For example, setVariable sets 0x20, and 0x20 & 0x61 is nonzero, so
            // the level is read again from the new view model.
            if ((flags & 0x61) != 0L) {
                StateFlow image = vm != null ? vm.filterState : null;
                // Slot numbers 0 to 4 used here must match the cases in onFieldChange, which maps
                // slot n to bit 1 << n.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, image);
                conversationImage = image != null ? (String) image.getValue() : null;
            } else {
                // This default is never written to a view, because the matching update below tests
                // the same 0x61 mask.
                conversationImage = null;
            }
            if ((flags & 0x62) != 0L) {
                StateFlow items = vm != null ? vm.items : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, items);
                itemList = items != null ? (List) items.getValue() : null;
                // A null list leaves both empty and hasItems false, so both views receive false.
                // An empty list gives empty true and hasItems false, and a list of three items
                // gives the reverse.
                if (itemList != null) {
                    empty = itemList.isEmpty();
                } else {
                    empty = false;
                }
                hasItems = !empty;
            } else {
                empty = false;
                hasItems = false;
            }
            if ((flags & 0x64) != 0L) {
                StateFlow badge = vm != null ? vm.countState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, badge);
                // A count of 5 becomes the text "5"; a null flow or a null value leaves the text
                // null.
                if (badge != null) {
                    // The count is an Integer in this view model; shown as its text.
                    conversationCount = badge.getValue() != null ? String.valueOf(badge.getValue()) : null;
                } else {
                    conversationCount = null;
                }
            } else {
                conversationCount = null;
            }
            if ((flags & 0x68) != 0L) {
                StateFlow refreshing = vm != null ? vm.refreshing : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, refreshing);
                Boolean isRefreshingValue = refreshing != null ? (Boolean) refreshing.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing flow or value passes
                // false to setRefreshing instead of failing on unboxing.
                isRefreshing = safeUnbox(isRefreshingValue);
            } else {
                isRefreshing = false;
            }
            if ((flags & 0x70) != 0L) {
                StateFlow loading = vm != null ? vm.loadStateFlow : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loading);
                if (loading != null) {
                    loadState = (LoadState) loading.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
        } else {
            conversationImage = null;
            empty = false;
            hasItems = false;
            conversationCount = null;
            isRefreshing = false;
            loadState = null;
        }

        // Uses the same mask as the read above, so empty and hasItems are applied only on a pass
        // that computed them.
        if ((flags & 0x62) != 0L) {
            ViewHelpers.setVisibleIfTrue(this.headerLayout, empty);
            ViewHelpers.setVisibleIfTrue(this.recyclerView, hasItems);
        }
        if ((flags & 0x61) != 0L) {
            // A missing level falls back to the default entry
            String levelKey = conversationImage != null ? conversationImage : "";
            AppCompatImageView icon = this.badgeIcon;
            // A switch on a null String would throw, which is why a null level is replaced above.
            // Each of "P1" to "P9" picks its own drawable, and any other value, including that
            // replacement, gets the same drawable as "P1".
            switch (levelKey) {
                case "P1":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233008);
                    break;
                case "P2":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233009);
                    break;
                case "P3":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233010);
                    break;
                case "P4":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233011);
                    break;
                case "P5":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233012);
                    break;
                case "P6":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233013);
                    break;
                case "P7":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233014);
                    break;
                case "P8":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233015);
                    break;
                case "P9":
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233016);
                    break;
                default:
                    drawable = androidx.core.content.ContextCompat.getDrawable(icon.getContext(), 2131233008);
                    break;
            }
            // The drawable is set as the icon's background, not as its image content.
            icon.setBackground(drawable);
            AppCompatTextView level = this.titleText;
            // The same key picks the digit passed to one format string: "P7" gives "7", and any
            // unmatched value formats with "1", which matches the default drawable.
            switch (levelKey) {
                case "P1":
                    formatted = level.getResources().getString(2132021264, "1");
                    break;
                case "P2":
                    formatted = level.getResources().getString(2132021264, "2");
                    break;
                case "P3":
                    formatted = level.getResources().getString(2132021264, "3");
                    break;
                case "P4":
                    formatted = level.getResources().getString(2132021264, "4");
                    break;
                case "P5":
                    formatted = level.getResources().getString(2132021264, "5");
                    break;
                case "P6":
                    formatted = level.getResources().getString(2132021264, "6");
                    break;
                case "P7":
                    formatted = level.getResources().getString(2132021264, "7");
                    break;
                case "P8":
                    formatted = level.getResources().getString(2132021264, "8");
                    break;
                case "P9":
                    formatted = level.getResources().getString(2132021264, "9");
                    break;
                default:
                    formatted = level.getResources().getString(2132021264, "1");
                    break;
            }
            level.setText(formatted);
        }
        if ((flags & 0x64) != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, conversationCount);
        }
        // Only bit 0x40 attaches the listener, so setting a new view model does not attach it
        // again.
        if ((flags & 0x40) != 0L) {
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((flags & 0x68) != 0L) {
            this.swipeRefresh.setRefreshing(isRefreshing);
        }
        // The load state, which may be null, is passed to the recycler view whenever the
        // load-state flow emits or the view model changes.
        if ((flags & 0x70) != 0L) {
            this.recyclerView.onLoadingStateChanged(loadState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough for a full pass, because every mask in executeBindings includes
            // it; it is also the only bit that attaches the refresh listener.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int what) {
        // Case n stands for the flow registered in slot n and sets bit 1 << n; for example, slot
        // 3, the refreshing flow, sets 8. Only what == 0 counts as a change; any other code, and
        // any id above 4, returns false and marks nothing.
        switch (fieldId) {
            case 0:
                StateFlow conversationImage = (StateFlow) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                StateFlow items = (StateFlow) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                StateFlow badge = (StateFlow) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                StateFlow isRefreshing = (StateFlow) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                StateFlow loading = (StateFlow) obj;
                if (what == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        boolean handled = false;
        // Only variable id 61 is handled; any other id returns false and leaves the view model as
        // it was. Bit 0x20 is part of all five read masks, so a new view model refreshes every
        // flow-driven view on the next pass.
        if (61 == fieldId) {
            this.viewModel = (PublishersViewModel) viewModel;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(61);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onRefresh() {
        // Reads the field at call time, so a refresh that runs before a view model is set, or
        // after null has been set, does nothing.
        PagedListViewModel vm = this.viewModel;
        if (vm != null) {
            vm.refresh();
        }
    }

    public ChatListFragmentBinding(View rootView) {
        // Asks for 13 slots; the private constructor reads indices 0 to 12, and slots 7 to 12 are
        // placed through viewIdMap.
        this(rootView, mapBindings(null, rootView, 13, null, viewIdMap));
    }

    // Views are looked up once and shared between the superclass and the fields below.
    private ChatListFragmentBinding(View rootView, Object[] bindings) {
        // Indices 11, 6, 0, 5 and 2 go to the superclass in its parameter order; the headerLayout,
        // rootLayout, recyclerView and titleText fields used below are inherited, not declared in
        // this class.
        super(null, rootView,
                (TeviButtonSolidMain) bindings[11],
                (LinearLayout) bindings[6],
                (ConstraintLayout) bindings[0],
                (TeviRecyclerView) bindings[5],
                (AppCompatTextView) bindings[2]);
        ConstraintLayout header = (ConstraintLayout) bindings[8];
        NavigationBarPadding navPadding = (NavigationBarPadding) bindings[12];
        RelativeLayout badge = (RelativeLayout) bindings[9];
        AppCompatTextView title = (AppCompatTextView) bindings[10];
        MaterialTextView headerText = (MaterialTextView) bindings[7];
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeIcon = (AppCompatImageView) bindings[1];
        this.badgeIcon.setTag(null);
        this.badgeText = (AppCompatTextView) bindings[3];
        this.badgeText.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(rootView);
        // Created after setRootTag() and before invalidateAll(), so the first pass finds it when it attaches the
        // listener.
        refreshListener = new RefreshListener(this, 14);
        invalidateAll();
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131366061, 7);
        map.put(2131363916, 8);
        map.put(2131364672, 9);
        map.put(2131365914, 10);
        map.put(2131362148, 11);
        map.put(2131364451, 12);
        viewIdMap = map;
    }
}
