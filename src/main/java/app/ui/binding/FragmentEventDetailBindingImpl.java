/*
 * Binds an event model and an event view model to an event detail layout that includes a nested
 * image binding. Setters and flow changes set bits in mDirtyFlags and request a rebind.
 * executeBindings() takes and clears those bits under the lock, then updates only the views whose
 * inputs changed: the channel thumbnail and header visibility come from the event, and the
 * secondary button text comes from the view model's loading flow. The nested binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BaseViewModel;
import app.subscription.EventViewModel;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class FragmentEventDetailBindingImpl extends EventItemBinding6 {

  /**
   * Declares one included layout in slot 0, placed at view index 3 with its layout resource; the
   * 23 covers view indices 0 through 22, and 22 is the highest index used in sViewIds.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"include_channel_avatar_blur"},
      new int[] {3},
      new int[] {2131559044});
  }

  /**
   * Maps view ids to indices 4 through 22; index 3 is taken by the included layout declared in
   * sIncludes.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131365061, 4);
    sViewIds.put(2131363419, 5);
    sViewIds.put(2131363450, 6);
    sViewIds.put(2131365393, 7);
    sViewIds.put(2131361993, 8);
    sViewIds.put(2131361992, 9);
    sViewIds.put(2131362276, 10);
    sViewIds.put(2131362139, 11);
    sViewIds.put(2131364013, 12);
    sViewIds.put(2131363706, 13);
    sViewIds.put(2131365987, 14);
    sViewIds.put(2131365981, 15);
    sViewIds.put(2131362294, 16);
    sViewIds.put(2131363967, 17);
    sViewIds.put(2131363547, 18);
    sViewIds.put(2131365985, 19);
    sViewIds.put(2131365984, 20);
    sViewIds.put(2131362133, 21);
    sViewIds.put(2131364451, 22);
  }

  /**
   * Read and written only inside synchronized(this); executeBindings() swaps it to 0 and works
   * from its own copy.
   */
  public long mDirtyFlags;

  public FragmentEventDetailBindingImpl(Object _bindingComponent, View _root,
      TeviButton cancelButton, TeviButton declineButton, TeviButton acceptButton,
      TeviButtonSolidMain primaryButton, TeviButtonSolidMain secondaryButton,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, ImageUrlBinding contentBinding,
      ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, cancelButton,
      declineButton, acceptButton, primaryButton, secondaryButton,
      leftIcon, rightIcon, contentBinding,
      headerLayout, bodyLayout, footerLayout,
      titleText);
  }

  /**
   * The field is assigned before the flag is set and the rebind is requested, so the pending
   * rebind reads the new event; notifyPropertyChanged(10) uses the same id that setVariable()
   * routes here.
   */
  @Override
  public final void setEvent(EventModel Event) {
    this.event = Event;
    synchronized(this) {
      // Bit 0x4 marks an event change, and executeBindings() re-reads the channel thumbnail and age restriction
      // when it is set.
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  /**
   * 0x10 is the full-rebind bit, which makes every branch in executeBindings() run; the included
   * binding is invalidated as well, because its views are rebound through its own flags.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding or the included one has work queued; the nested check runs
   * outside this object's lock.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Forwards the owner to the nested binding as well, so that both bindings observe under the same
   * lifecycle owner.
   */
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 10 goes through setEvent(), and id 61 stores the view model and sets bit 0x8; any other
    // id leaves state untouched and returns false, which tells the caller that the variable is not
    // part of this layout.
    boolean variableSet = true;
      if (10 == variableId) {
          setEvent((EventModel) (Object) variable);
      }
      else if (61 == variableId) {
          // The cast throws ClassCastException when the value is not an EventViewModel; a null
          // value is accepted and stored.
          this.viewModel = (EventViewModel) variable;
          synchronized(this) {
            mDirtyFlags |= 8;
          }
          notifyPropertyChanged(61);
          requestRebind();
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Local field 0 is the loading StateFlow registered in executeBindings() and field 1 is the
   * nested binding; each handler marks its bit and returns true only for field id 0.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return Object_event((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 1 :
        return contentBinding((ImageUrlBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Sets bit 0x1 so that the next executeBindings() re-reads the loading flow; any other field id
   * is ignored.
   */
  private boolean Object_event(kotlinx.coroutines.flow.StateFlow Object_event, int fieldId) {
      if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
      }
      return false;
  }

  /**
   * Sets bit 0x2 for changes that the nested binding reports with field id 0; the nested views
   * themselves are refreshed by executeBindingsOn() at the end of executeBindings().
   */
  private boolean contentBinding(ImageUrlBinding contentBinding, int fieldId) {
      if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
      }
      return false;
  }

  @Override
  protected final void executeBindings() {
    // Copying and clearing the flags in one locked step means that changes made during the rebind
    // set fresh bits and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventModel event = this.event;
    EventViewModel viewModel = this.viewModel;
    String secondaryButtonText = null;
    Boolean eventAgeRestriction;
    String eventChannelImagesThumb;
    // 0x4: event changed, 0x10: full rebind
    if ((dirtyFlags & 0x14L) != 0) {
        ChannelInformModel eventChannel;
        // Each null link in the event → channel → images chain ends the chain with null values
        // instead of throwing.
        if (event != null) {
            // read event.getAgeRestriction()
            eventAgeRestriction = event.getAgeRestriction();
            // read event.getChannel()
            eventChannel = event.getChannel();
        }
        else {
            eventChannel = null;
            eventAgeRestriction = null;
        }
        BannerModel eventChannelImages;
        // Example: an event whose channel has no images leaves eventChannelImagesThumb null, so
        // setImageUrl(null) is called below.
        if (eventChannel != null) {
            // read event.getChannel().getImages()
            eventChannelImages = eventChannel.getImages();
        }
        else {
            eventChannelImages = null;
        }
        // read event.getChannel().getImages().getThumb()
        eventChannelImagesThumb = eventChannelImages != null ? eventChannelImages.getThumb() : null;
    }
    else {
        // These nulls are never applied when neither bit is set, because the matching view updates
        // below are guarded by the same 0x14 test.
        eventChannelImagesThumb = null;
        eventAgeRestriction = null;
    }
    // 0x1: loading state changed, 0x8: view model changed, 0x10: full rebind
    long loadingDirtyFlags = dirtyFlags & 0x19L;
    if (loadingDirtyFlags != 0) {
        StateFlow viewModelLoadingFlow;
        if (viewModel != null) {
            // read viewModel.loadingFlow
            viewModelLoadingFlow = viewModel.loadingFlow;
        }
        else {
            viewModelLoadingFlow = null;
        }
        // Re-registers local field 0 on the current view model's flow, or on null to drop the old
        // one, so later value changes arrive through onFieldChange() as bit 0x1.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingFlow);

        // safeUnbox turns a null flow or a null value into false, so a missing view model shows
        // the non-loading text.
        boolean loading = safeUnbox(viewModelLoadingFlow != null ? (Boolean) viewModelLoadingFlow.getValue() : null);
        if (loadingDirtyFlags != 0) {
            // Bits 0x20 and 0x40 record which branch was taken, but only in the local copy; they
            // are not written back to mDirtyFlags.
            dirtyFlags |= loading ? 64L : 32L;
        }

        Resources resources;
        int textId;
        // The string depends only on loading: a flow value of true selects the first resource id,
        // while false or null selects the second; both are read through the secondary button's
        // resources.
        if (loading) {
            resources = secondaryButton.getResources();
            textId = 2132017425;
        }
        else {
            resources = secondaryButton.getResources();
            textId = 2132018680;
        }
        secondaryButtonText = resources.getString(textId);
    }
    // Uses the same 0x19 mask as the computation above, so secondaryButtonText is applied only
    // when it was actually computed.
    if ((0x19L & dirtyFlags) != 0) {
          TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
    }
    // The thumbnail and the header visibility both come from the event, so they share the 0x14
    // guard used when they were read.
    if ((dirtyFlags & 0x14L) != 0) {
          this.contentBinding.setImageUrl(eventChannelImagesThumb);
          ViewHelpers.setVisibleIfTrue(this.headerLayout, eventAgeRestriction);
    }
    // Runs the included binding's pending work after the parent has pushed the new image URL into
    // it.
    executeBindingsOn(contentBinding);
  }
}
