/*
 * Binds four radio buttons and a confirm button to a PageIndexViewModel, mapping the options to
 * page indexes 2, 4, 6 and 9. The view model's StateFlow index, observed in slot 0, decides which
 * radio is checked, and its LiveData, observed in slot 1, decides whether confirm is enabled. Each
 * radio gets an IndexClickListener built with id 1 to 4, the positions onItemSelected turns into
 * setPageIndex calls. Dirty bits are 1 for the flow, 2 for the LiveData, 4 for a new view model
 * and 8 for invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.cache.mapping.TextBindingAdapters;
import app.flow.PageIndexViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class RadioOptionsBinding2 extends OptionsBindingBase implements IndexCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
    * pass runs.
    */
   public long mDirtyFlags = -1L;
   /**
    * Created once per binding and attached to the radios only in the bit-8 pass of
    * executeBindings.
    */
   public final IndexClickListener clickOption4;
   public final IndexClickListener clickOption2;
   public final IndexClickListener clickOption3;
   public final IndexClickListener clickOption1;

   static {
      sViewsWithIds.put(2131366061, 6);
      sViewsWithIds.put(2131363419, 7);
      sViewsWithIds.put(2131364288, 8);
   }

   public RadioOptionsBinding2(View root) {
      // Nine slots are mapped; the id table fills slots 6 to 8, and the constructor reads slots 0
      // to 5 and 7.
      this(root, mapBindings(null, root, 9, null, sViewsWithIds));
   }

   private RadioOptionsBinding2(View root, Object[] bindings) {
      super(null, root, (TeviButtonSolidMain)bindings[5], (ShapeableImageView)bindings[7], (View)bindings[0], (MaterialRadioButton)bindings[1], (MaterialRadioButton)bindings[2], (MaterialRadioButton)bindings[3], (MaterialRadioButton)bindings[4]);
      this.confirmButton.setTag(null);
      this.divider.setTag(null);
      this.radioOption1.setTag(null);
      this.radioOption2.setTag(null);
      this.radioOption3.setTag(null);
      this.radioOption4.setTag(null);
      this.setRootTag(root);
      // Built before invalidateAll so the listeners already exist when the bit-8 pass attaches
      // them; ids 1 to 4 are the positions onItemSelected switches on.
      this.clickOption4 = new IndexClickListener(this, 4);
      this.clickOption2 = new IndexClickListener(this, 2);
      this.clickOption3 = new IndexClickListener(this, 3);
      this.clickOption1 = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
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
      // Slot 1 holds the LiveData and sets bit 2, slot 0 holds the StateFlow and sets bit 1; any
      // other slot, or a fieldId other than 0, reports no change.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         }

         androidx.lifecycle.LiveData indexLive = (androidx.lifecycle.LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      StateFlow indexFlow = (StateFlow)object;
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
         this.viewModel = (PageIndexViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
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

      PageIndexViewModel viewModel = this.viewModel;
      boolean viewModelSelected6;
      boolean viewModelSelected4;
      boolean viewModelSelected9;
      boolean confirmEnabled;
      boolean viewModelSelected2;
      // Mask 15 is all four bits; 13 is bits 1, 4 and 8, which feed the radio states, and 14 is
      // bits 2, 4 and 8, which feed the confirm button.
      if((dirtyFlags & 15L) != 0L) {
         if((dirtyFlags & 13L) != 0L) {
            StateFlow viewModelIndexFlow;
            if(viewModel != null) {
               viewModelIndexFlow = viewModel.indexFlow;
            } else {
               viewModelIndexFlow = null;
            }

            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // flow, or drops it when the view model is null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIndexFlow);
            // safeUnbox turns a null flow or null value into 0, which matches none of 2, 4, 6 and
            // 9, so every radio ends unchecked; a value of 6 checks only the third option.
            int viewModelIndexFlowValue = ViewDataBinding.safeUnbox(viewModelIndexFlow != null ? (Integer)viewModelIndexFlow.getValue() : null);
            viewModelSelected6 = viewModelIndexFlowValue == 6;
            viewModelSelected4 = viewModelIndexFlowValue == 4;
            if(viewModelIndexFlowValue == 2) {
               viewModelSelected2 = true;
            } else {
               viewModelSelected2 = false;
            }
            viewModelSelected9 = viewModelIndexFlowValue == 9;
         } else {
            viewModelSelected9 = false;
            viewModelSelected2 = false;
            viewModelSelected6 = false;
            viewModelSelected4 = false;
         }

         if((dirtyFlags & 14L) != 0L) {
            androidx.lifecycle.LiveData viewModelIndexLive;
            if(viewModel != null) {
               viewModelIndexLive = viewModel.indexLive;
            } else {
               viewModelIndexLive = null;
            }

            this.updateLiveDataRegistration(1, viewModelIndexLive);
            // A null LiveData or null value unboxes to false, leaving confirm disabled.
            confirmEnabled = ViewDataBinding.safeUnbox(viewModelIndexLive != null ? (Boolean)viewModelIndexLive.getValue() : null);
         } else {
            confirmEnabled = false;
         }
      } else {
         viewModelSelected2 = false;
         viewModelSelected9 = false;
         confirmEnabled = false;
         viewModelSelected6 = false;
         viewModelSelected4 = false;
      }

      if((dirtyFlags & 14L) != 0L) {
         this.confirmButton.setEnabled(confirmEnabled);
      }

      if((dirtyFlags & 13L) != 0L) {
         // Each radio's checked state is an equality test against its own index, so at most one of
         // the four is checked.
         CompoundButtonBindingAdapter.setChecked(this.radioOption1, viewModelSelected2);
         CompoundButtonBindingAdapter.setChecked(this.radioOption2, viewModelSelected4);
         CompoundButtonBindingAdapter.setChecked(this.radioOption3, viewModelSelected6);
         CompoundButtonBindingAdapter.setChecked(this.radioOption4, viewModelSelected9);
      }

      // One-time setup of click listeners and accessibility labels
      if((dirtyFlags & 8L) != 0L) {
         this.radioOption1.setOnClickListener(this.clickOption1);
         MaterialRadioButton option1 = this.radioOption1;
         // The same format string gets each option's index as its argument, so every label names
         // the page index that radio selects.
         TextBindingAdapters.setContentDescription(option1, option1.getResources().getString(2132021281, "2"));
         this.radioOption2.setOnClickListener(this.clickOption2);
         MaterialRadioButton option2 = this.radioOption2;
         TextBindingAdapters.setContentDescription(option2, option2.getResources().getString(2132021281, "4"));
         this.radioOption3.setOnClickListener(this.clickOption3);
         MaterialRadioButton option3 = this.radioOption3;
         TextBindingAdapters.setContentDescription(option3, option3.getResources().getString(2132021281, "6"));
         this.radioOption4.setOnClickListener(this.clickOption4);
         MaterialRadioButton option4 = this.radioOption4;
         TextBindingAdapters.setContentDescription(option4, option4.getResources().getString(2132021281, "9"));
      }
   }

   /**
    * Positions 1 to 4 set page index 2, 4, 6 or 9 in the same order as the radios; any other
    * position, or a null view model, does nothing.
    */
   public final void onItemSelected(int position) {
      PageIndexViewModel viewModel;
      switch(position) {
      case 1:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.setPageIndex(2);
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.setPageIndex(4);
         }
         break;
      case 3:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.setPageIndex(6);
         }
         break;
      case 4:
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.setPageIndex(9);
         }
         break;
      default:
         break;
      }
   }
}
