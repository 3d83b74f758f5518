/*
 * Binds a screen to SpaceEditViewModel by observing five of its StateFlows: banners, refreshing,
 * loadState, filterFlow and coverFlow. setVariable stores the view model and marks bit 5, each
 * flow change marks its own bit through onFieldChange, and invalidateAll marks bit 6.
 * executeBindings then takes and clears the flags under the lock, reads only the flows whose masks
 * are hit, re-registers them, and pushes derived values into the views. onDismiss() asks the
 * current view model, if any, to refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.channel2.EventFilter;
import app.channel2.SpaceEditViewModel;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceUtils;
import loading.LoadState;
import app.ui.callbacks.DevicePushListener;
import app.ui.callbacks.DismissCallback;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import java.util.List;

public final class EventsFragmentBinding extends ProfileBinding implements DismissCallback {
  /**
   * Layout view ids mapped to binding slots 13 to 18, read by mapBindings in the public
   * constructor.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // Bits 0-4: observed view model states, bit 5: view model variable, bit 6: full rebind.
  public long mDirtyFlags = -1L;

  public final MaterialTextView tvStatus;

  public final MaterialTextView tvHeader;

  public final LinearLayout llHeader;

  public final MaterialTextView tvPriceType;

  public final ShapeableImageView ivCurrency;

  public final MaterialTextView tvAmount;

  public final SwipeRefreshLayout refreshList;

  /**
   * Built with this binding before invalidateAll() runs in the constructor, then set as the
   * swipe-refresh listener during each full rebind.
   */
  public final DevicePushListener mCallback24;

  static {
    viewsWithIds.put(2131365619, 13);
    viewsWithIds.put(2131364730, 14);
    viewsWithIds.put(2131364234, 15);
    viewsWithIds.put(2131363458, 16);
    viewsWithIds.put(2131362178, 17);
    viewsWithIds.put(2131365463, 18);
  }

  public EventsFragmentBinding(View root) {
    // 19 slots cover indices 0 to 18, 18 being the highest in viewsWithIds; the private
    // constructor casts the slots to their view types by fixed index.
    this(root, mapBindings(null, root, 19, null, viewsWithIds));
  }

  private EventsFragmentBinding(View root, Object[] bindings) {
    // The superclass receives the views it declares from fixed slots; a slot holding a view of
    // another class fails its cast here at construction.
    super(null, root, (TeviButton) bindings[17], (ConstraintLayout) bindings[1],
        (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[16], (LinearLayout) bindings[12],
        (TeviRecyclerView) bindings[11], (NestedScrollView) bindings[14], (MaterialTextView) bindings[8]);
    container.setTag(null);
    avatarImage.setTag(null);
    linearList.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvStatus = (MaterialTextView) bindings[10];
    this.tvStatus.setTag(null);
    this.tvHeader = (MaterialTextView) bindings[3];
    this.tvHeader.setTag(null);
    this.llHeader = (LinearLayout) bindings[4];
    this.llHeader.setTag(null);
    this.tvPriceType = (MaterialTextView) bindings[5];
    this.tvPriceType.setTag(null);
    this.ivCurrency = (ShapeableImageView) bindings[6];
    this.ivCurrency.setTag(null);
    this.tvAmount = (MaterialTextView) bindings[7];
    this.tvAmount.setTag(null);
    this.refreshList = (SwipeRefreshLayout) bindings[9];
    this.refreshList.setTag(null);
    listView.setTag(null);
    emptyText.setTag(null);
    // Looked up by id on the root instead of taken from the bindings array, so it is null if no
    // view with that id exists under root.
    this.backButton = root.findViewById(com.drasavio.android.R.id.backButton);
    setRootTag(root);
    mCallback24 = new DevicePushListener(this, 14);
    // Sets bit 6 only. Because every state mask includes bit 6, the first pass also reads every
    // flow as well as applying spacing and the listener, getting null values while no view model
    // is set.
    invalidateAll();
  }

  @Override
  public final void onDismiss() {
    // Copied to a local so the null check and the call use the same reference, even if setVariable
    // replaces the view model meanwhile.
    SpaceEditViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.refresh();
    }
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change marked during this pass stays set
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SpaceEditViewModel viewModel = this.viewModel;
    boolean bannersEmpty;
    boolean hasBanners;
    boolean refreshing;
    String filterName;
    String priceLabel;
    String priceText;
    String banner;
    LoadState loadState;
    String title;
    boolean notFree;
    boolean hasEvent;
    // 0x7f is the union of all seven bits; when none is set, every derived value keeps its empty
    // default.
    if ((0x7fL & dirtyFlags) != 0L) {
      // Mask 0x61 means banners (bit 0), view model (bit 5) or full rebind (bit 6); the masks
      // 0x62, 0x64, 0x68 and 0x70 below differ only in the state bit.
      if ((dirtyFlags & 0x61L) != 0L) {
        StateFlow bannersState;
        if (viewModel != null) {
          bannersState = viewModel.banners;
        } else {
          bannersState = null;
        }
        // Re-registered on every such pass, so after setVariable the flow of the new view model is
        // the one observed in slot 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bannersState);
        List bannerList;
        if (bannersState != null) {
          bannerList = (List) bannersState.getValue();
        } else {
          bannerList = null;
        }
        // A null list leaves bannersEmpty false and makes hasBanners true. linearList then gets
        // false and listView gets true, exactly as with a non-empty list; only an empty list flips
        // them.
        if (bannerList != null) {
          bannersEmpty = bannerList.isEmpty();
        } else {
          bannersEmpty = false;
        }
        hasBanners = !bannersEmpty;
      } else {
        bannersEmpty = false;
        hasBanners = false;
      }
      if ((dirtyFlags & 0x62L) != 0L) {
        StateFlow refreshingState;
        if (viewModel != null) {
          refreshingState = viewModel.refreshing;
        } else {
          refreshingState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, refreshingState);
        // safeUnbox turns a missing flow or a null value into false, so the refresh indicator is
        // cleared instead of the unboxing failing.
        refreshing = safeUnbox(refreshingState != null ? (Boolean) refreshingState.getValue() : null);
      } else {
        refreshing = false;
      }
      if ((dirtyFlags & 0x64L) != 0L) {
        StateFlow loadStateState;
        if (viewModel != null) {
          loadStateState = viewModel.loadState;
        } else {
          loadStateState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadStateState);
        if (loadStateState != null) {
          loadState = (LoadState) loadStateState.getValue();
        } else {
          loadState = null;
        }
      } else {
        loadState = null;
      }
      if ((dirtyFlags & 0x68L) != 0L) {
        StateFlow filterState;
        if (viewModel != null) {
          filterState = viewModel.filterFlow;
        } else {
          filterState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, filterState);
        EventFilter filter;
        if (filterState != null) {
          filter = (EventFilter) filterState.getValue();
        } else {
          filter = null;
        }
        if (filter != null) {
          // name() feeds the status switch below, which compares it with lowercase labels.
          filterName = filter.name();
        } else {
          filterName = null;
        }
      } else {
        filterName = null;
      }
      long coverDirty = dirtyFlags & 0x70L;
      if (coverDirty != 0L) {
        StateFlow coverState;
        if (viewModel != null) {
          coverState = viewModel.coverFlow;
        } else {
          coverState = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, coverState);
        EventModel event;
        if (coverState != null) {
          event = (EventModel) coverState.getValue();
        } else {
          event = null;
        }
        boolean free;
        BannerModel images;
        String price;
        if (event != null) {
          free = event.isFree();
          images = event.getImages();
          title = event.getTitle();
          price = event.formatPrice();
        } else {
          free = false;
          images = null;
          title = null;
          price = null;
        }
        if (coverDirty != 0L) {
          dirtyFlags |= free ? 256L : 128L;
        }
        hasEvent = event != null;
        // Example: a free event picks the first string and sets notFree false, which goes to the
        // currency icon's and amount's visibility; a paid event picks the second string and passes
        // true to both.
        priceLabel = tvPriceType.getResources().getString(free ? 2132020843 : 2132019263);
        notFree = !free;
        // The format string receives price as its argument, and price is null when coverFlow holds
        // no event.
        priceText = tvAmount.getResources().getString(2132020882, price);
        if (images != null) {
          banner = images.getBanner();
        } else {
          banner = null;
        }
        if (banner == null) {
          banner = null;
        }
      } else {
        priceLabel = null;
        hasEvent = false;
        priceText = null;
        banner = null;
        title = null;
        notFree = false;
      }
    } else {
      priceLabel = null;
      bannersEmpty = false;
      hasEvent = false;
      refreshing = false;
      priceText = null;
      banner = null;
      title = null;
      filterName = null;
      loadState = null;
      hasBanners = false;
      notFree = false;
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      ViewHelpers.setVisible(container, hasEvent);
      // Receives the banner string from the event's images, or null when the event or its images
      // are missing.
      BindingAdapters.setImage(avatarImage, banner);
      TextViewBindingAdapter.setText(tvPriceType, priceLabel);
      ViewHelpers.setVisible(ivCurrency, notFree);
      TextViewBindingAdapter.setText(tvAmount, priceText);
      ViewHelpers.setVisible(tvAmount, notFree);
      TextViewBindingAdapter.setText(emptyText, title);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
      // Bit 6 alone also reaches this block; with no view model, both values come from the
      // null-list path above.
      ViewHelpers.setVisible(linearList, bannersEmpty);
      ViewHelpers.setVisible(listView, hasBanners);
    }
    if ((0x68L & dirtyFlags) != 0L) {
      MaterialTextView statusText = tvStatus;
      String statusLabel;
      // Each known name wraps its own label in the same outer format string. Example: "ended"
      // takes the third case, while "ENDED" or a null filter both get the default label, because a
      // String switch is case-sensitive.
      if (filterName != null) {
        switch (filterName) {
          case "coming_soon":
            statusLabel = statusText.getContext().getResources()
                .getString(2132020869, statusText.getContext().getString(2132020821));
            break;
          case "preparing":
            statusLabel = statusText.getContext().getResources()
                .getString(2132020869, statusText.getContext().getString(2132020879));
            break;
          case "ended":
            statusLabel = statusText.getContext().getResources()
                .getString(2132020869, statusText.getContext().getString(2132020840));
            break;
          case "cancelled":
            statusLabel = statusText.getContext().getResources()
                .getString(2132020869, statusText.getContext().getString(2132020819));
            break;
          default:
            statusLabel = statusText.getContext().getResources()
                .getString(2132020869, statusText.getContext().getString(2132020808));
            break;
        }
      } else {
        statusLabel = statusText.getContext().getResources()
            .getString(2132020869, statusText.getContext().getString(2132020808));
      }
      statusText.setText(statusLabel);
    }
    // Bit 6 is set only by invalidateAll(), so spacing and the refresh listener are applied once per full
    // rebind, not on every state change.
    if ((0x40L & dirtyFlags) != 0L) {
      MaterialTextView headerText = tvHeader;
      BindingAdapters.applySpacing(headerText, ResourceUtils.getTextDimension(headerText, 2131165606), null, null,
          null, null);
      LinearLayout headerLayout = llHeader;
      BindingAdapters.applySpacing(headerLayout, ResourceUtils.layoutDimension(headerLayout, 2131165606), null, null,
          null, null);
      refreshList.setOnRefreshListener(mCallback24);
    }
    if ((0x62L & dirtyFlags) != 0L) {
      // Written on every refreshing change, so the indicator also stops when the view model
      // reports false after a pull.
      refreshList.setRefreshing(refreshing);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
      // The state is forwarded as is, and is null when no view model is bound.
      listView.onLoadingStateChanged(loadState);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing into them, which drops any pending state bits; bit 6
      // still matches every mask, so no work is lost.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration (0 banners, 1 refreshing, 2
    // loadState, 3 filterFlow, 4 coverFlow); any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBanners((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelRefreshing((StateFlow) object, fieldId);
      case 2 :
        return onChangeViewModelLoadState((StateFlow) object, fieldId);
      case 3 :
        return onChangeViewModelFilterFlow((StateFlow) object, fieldId);
      case 4 :
        return onChangeViewModelCoverFlow((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBanners(StateFlow ViewModelBanners, int fieldId) {
    // Only fieldId 0 counts as a value change. The bit set here lies only in mask 0x61, so the
    // next pass redoes only the banner visibility work.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(StateFlow ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadState(StateFlow ViewModelLoadState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilterFlow(StateFlow ViewModelFilterFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCoverFlow(StateFlow ViewModelCoverFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 61 is accepted, and the same id is notified. Bit 5 is in all five state masks but
    // not in bit 6, so the next pass re-reads every flow of the new view model without repeating
    // the spacing or the listener.
    if (61 == variableId) {
      viewModel = (SpaceEditViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(61);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
