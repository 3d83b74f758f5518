/*
 * Binds one text input's current value to whether the submit button is enabled. The view model set
 * through setVariable supplies a StateFlow; executeBindings registers that flow in observable slot
 * 0, so each emitted value reaches onFieldChange, sets dirty bit 1 and requests another pass.
 * Dirty bits are 1 for a new flow value, 2 for a new view model and 4 for invalidateAll, and
 * executeBindings recomputes the button state when any of the three is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.report.FormViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public final class InputFormBinding extends InputFormBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131365174, 2);
      sViewsWithIds.put(2131364656, 3);
      sViewsWithIds.put(2131363771, 4);
      sViewsWithIds.put(2131362936, 5);
   }

   public InputFormBinding(View root) {
      // Six slots are mapped: the id table fills slots 2 to 5, and the constructor casts slot 0 to
      // the root LinearLayout and slot 1 to the submit button.
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private InputFormBinding(View root, Object[] bindings) {
      super(null, root, (TeviButton)bindings[1], (AppCompatEditText)bindings[5], (RadioGroup)bindings[3], (DsAppBar)bindings[2]);
      this.submitButton.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      // Forces a first executeBindings pass, so the button's enabled state is set even before any
      // view model arrives.
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 is the only registered observable and fieldId 0 means its whole value changed; any
      // other combination reports no change.
      if(localFieldId != 0) {
         return false;
      }

      StateFlow inputHolder = (StateFlow)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if(61 == variableId) {
         this.mViewModel = (FormViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FormViewModel viewModel = this.mViewModel;
      long changedFlags = dirtyFlags & 7L;
      boolean submitEnabled = false;
      if(changedFlags != 0L) {
         String inputValue = null;
         StateFlow inputHolder;
         if(viewModel != null) {
            inputHolder = viewModel.inputHolder;
         } else {
            inputHolder = null;
         }

         // Registers the holder in slot 0 so its changes reach onFieldChange() with localFieldId 0.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, inputHolder);
         if(inputHolder != null) {
            inputValue = (String)inputHolder.getValue();
         }

         // A null flow or null value leaves submitEnabled false, which the flip below turns into
         // true; for "" isEmpty gives true, flipped to false, and for "abc" it gives false,
         // flipped to true.
         if(inputValue != null) {
            submitEnabled = inputValue.isEmpty();
         }

         // Submit is enabled unless the input is empty
         submitEnabled ^= true;
      }

      if(changedFlags != 0L) {
         this.submitButton.setEnabled(submitEnabled);
      }
   }
}
