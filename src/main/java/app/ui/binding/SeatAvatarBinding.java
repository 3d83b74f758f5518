package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.base.BaseViewModel;
import app.binding.CountdownView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasavio.commoncomponents.model.SeatInfo;

/**
 * Binds a seat's name text and forwards the same seat info to the included avatar binding held in
 * seatView.
 */
public final class SeatAvatarBinding extends SeatBinding {

  public static final IncludedLayouts INCLUDED_LAYOUTS =
      new IncludedLayouts(4);

  public final AppCompatTextView nameView;

  /**
   * Starts with every bit set so the first executeBindings() pass applies all bindings, whatever invalidateAll() later sets.
   */
  public long dirtyFlags = -1L;

  static {
    String[] includeNames = {"include_meeting_avatar"};
    // Only one layout is included: root slot 1 holds the include, whose view lands in slot 3.
    INCLUDED_LAYOUTS.setIncludes(1, includeNames, new int[] {3},
        new int[] {2131559059});
  }

  public SeatAvatarBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, INCLUDED_LAYOUTS, null));
  }

  private SeatAvatarBinding(@NonNull View root, Object[] bindings) {
    super(null, root, (CountdownView) bindings[3],
        (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);
    // the included avatar binding reports to this binding
    n_2 includedBinding = this.seatView;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.seatFrame.setTag(null);
    this.nameView = (AppCompatTextView) bindings[2];
    this.nameView.setTag(null);
    this.seatLayout.setTag(null);
    // Runs after the bind slots are assigned, since invalidateAll() schedules executeBindings(), which reads them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setSeatInfo(@Nullable SeatInfo SeatInfo) {
    this.seatInfo = SeatInfo;
    synchronized (this) {
      // Bit 0x2 is the seatInfo bit; executeBindings() tests it through the 0x6 mask together with the initial
      // 0x4 bit.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    // Flags are copied and cleared under the lock so a change arriving during executeBindings() queues a new
    // pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SeatInfo SeatInfo = this.seatInfo;
    java.lang.String javaLangStringTeviSeatInfoName = null;

    if ((dirtyFlags & 0x6L) != 0) {
      if (SeatInfo != null) {
        // read seatInfo.name
        javaLangStringTeviSeatInfoName = SeatInfo.getName();
      }
    }
    // A null seatInfo still reaches here and clears the name text and the avatar seat.
    if ((dirtyFlags & 0x6L) != 0) {
      this.seatView.setSeatInfo(SeatInfo);
      TextViewBindingAdapter.setText(this.nameView, javaLangStringTeviSeatInfoName);
    }
    // Always runs, so the included binding flushes its own pending changes even when this one has
    // none.
    executeBindingsOn(this.seatView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (this.seatView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces, not ORs, the flags: 0x4 is the full-refresh bit that executeBindings() matches through 0x6.
      dirtyFlags = 0x4L;
    }
    this.seatView.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSeatView((CountdownView) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSeatView(CountdownView SeatView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Bit 0x1 is set on seatView changes, but executeBindings() never tests it with its 0x6 mask.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.seatView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 45 is the seat info variable
    if (45 == variableId) {
      setSeatInfo((SeatInfo) (Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
