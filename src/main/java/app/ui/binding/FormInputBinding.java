/*
 * Concrete binding for a form layout that forwards its buttons, text inputs, input layouts, app
 * bar and labels to FormBindingBase and binds no expressions. Its only state is mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, all under the object's lock. The static table maps thirteen layout
 * ids to binding slots 1 to 13, and the alias after it is the same instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class FormInputBinding extends FormBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so hasPendingBindings stays false until invalidateAll runs.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131365174, 1);
      sViewsWithIds.put(2131363601, 2);
      sViewsWithIds.put(2131365540, 3);
      sViewsWithIds.put(2131365393, 4);
      sViewsWithIds.put(2131365461, 5);
      sViewsWithIds.put(2131363775, 6);
      sViewsWithIds.put(2131362964, 7);
      sViewsWithIds.put(2131362160, 8);
      sViewsWithIds.put(2131362161, 9);
      sViewsWithIds.put(2131365469, 10);
      sViewsWithIds.put(2131363769, 11);
      sViewsWithIds.put(2131362933, 12);
      sViewsWithIds.put(2131362163, 13);
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * No observable is ever registered in this class, so a field change never marks the binding
    * dirty.
    */
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Reports every variable id as handled, whatever the value.
    */
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public FormInputBinding(Object _bindingComponent, View _root, TeviButton firstButton, TeviButton secondButton, TeviButtonSolidMain submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, DsAppBar appBar, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel, MaterialTextView fourthLabel) {
      super(_bindingComponent, _root, firstButton, secondButton, submitButton, firstInput, secondInput, firstInputLayout, secondInputLayout, appBar, firstLabel, secondLabel, thirdLabel, fourthLabel);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = sViewsWithIds;
}
