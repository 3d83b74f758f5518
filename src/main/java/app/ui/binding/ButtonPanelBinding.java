/*
 * Wires seven option buttons to a view model's event stream. The constructor maps the layout's
 * views, clears their binding tags and builds one click listener per button, each built with a
 * source id from 1 to 7. The first executeBindings pass attaches them, driven by bit 0x2 from
 * invalidateAll. onItemSelected reads dataHolder at click time and emits a fixed event code with a
 * null payload, so replacing the view model through setVariable needs no listener rebinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;
import login.AuthViewModel;

public final class ButtonPanelBinding extends ButtonGridBinding2 implements IndexCallback {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365174, 8);
    sViewsWithIds.put(2131365791, 9);
  }

  /**
   * Starts at -1 so every bit looks dirty until the constructor's invalidateAll narrows it to 0x2;
   * bit 0x1 records a new view model.
   */
  public long mDirtyFlags = -1L;

  public final IndexClickListener mCallback46;

  public final IndexClickListener mCallback47;

  public final IndexClickListener mCallback48;

  public final IndexClickListener mCallback49;

  public final IndexClickListener mCallback50;

  public final IndexClickListener mCallback51;

  public final IndexClickListener mCallback52;

  public ButtonPanelBinding(@NonNull View root) {
    // Ten slots: 0 is the root layout, 1 to 7 are the buttons, and 8 and 9 are the app bar and
    // text view found through the id table.
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private ButtonPanelBinding(@NonNull View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[5], (MaterialButton) bindings[2],
        (MaterialButton) bindings[7], (MaterialButton) bindings[3], (MaterialButton) bindings[4],
        (MaterialButton) bindings[6], (DsAppBar) bindings[8], (MaterialTextView) bindings[9]);
    this.optionButtonOne.setTag(null);
    this.optionButtonFive.setTag(null);
    this.optionButtonFour.setTag(null);
    this.optionButtonSeven.setTag(null);
    this.optionButtonSix.setTag(null);
    this.optionButtonThree.setTag(null);
    this.optionButtonTwo.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The ids given here are the case labels of onItemSelected; the listener for button one
    // carries id 1, and case 1 emits event 6.
    mCallback46 = new IndexClickListener(this, 5);
    mCallback47 = new IndexClickListener(this, 6);
    mCallback48 = new IndexClickListener(this, 3);
    mCallback49 = new IndexClickListener(this, 4);
    mCallback50 = new IndexClickListener(this, 1);
    mCallback51 = new IndexClickListener(this, 2);
    mCallback52 = new IndexClickListener(this, 7);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets this bit, so listeners are attached once after construction or a
    // full invalidate; a later setVariable sets 0x1 alone and leaves them as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      // The pairing of buttons with ids gives these event codes: one 6, two 2, three 4, four 0,
      // five 1, six 3, seven 5. For example, button two gets the id-6 listener, and case 6 emits
      // 2.
      this.optionButtonOne.setOnClickListener(mCallback50);
      this.optionButtonFive.setOnClickListener(mCallback46);
      this.optionButtonFour.setOnClickListener(mCallback51);
      this.optionButtonSeven.setOnClickListener(mCallback52);
      this.optionButtonSix.setOnClickListener(mCallback48);
      this.optionButtonThree.setOnClickListener(mCallback49);
      this.optionButtonTwo.setOnClickListener(mCallback47);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 61 is accepted, and it is cast to AuthViewModel, so a value of another type
    // throws ClassCastException; any other id returns false and leaves dataHolder unchanged.
    if (61 == variableId) {
      dataHolder = (AuthViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Each click source id forwards a fixed event code to the view model.
  @Override
  public final void onItemSelected(int sourceId) {
    // A null dataHolder makes every case a no-op, and ids outside 1 to 7 fall to the default
    // branch and are ignored.
    switch(sourceId) {
      case 1: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(6, null);
        }
        break;
      }
      case 2: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(0, null);
        }
        break;
      }
      case 3: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(3, null);
        }
        break;
      }
      case 4: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(4, null);
        }
        break;
      }
      case 5: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(1, null);
        }
        break;
      }
      case 6: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(2, null);
        }
        break;
      }
      case 7: {
        final BaseViewModel viewModel = dataHolder;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.emitEvent(5, null);
        }
        break;
      }
      default:
        break;
    }
  }
}
