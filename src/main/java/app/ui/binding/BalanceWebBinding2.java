/*
 * Binds a screen view model's two LiveData strings and its balance StateFlow onto one balance
 * view. setVariable stores the view model and sets bit 8. onFieldChange sets bit 1, 2 or 4 when an
 * observed source changes, and invalidateAll sets bit 16; each of these paths ends in
 * requestRebind. executeBindings takes a snapshot of the flags and clears them, then re-fetches
 * and re-registers only the sources whose mask matches. It passes the results to three
 * TextBindingAdapters calls on the same view.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.channel4.ScreenViewModel;

public final class BalanceWebBinding2 extends BalanceWebBinding {
   public static final SparseIntArray idIndexMap;
   /**
    * Bits 1, 2 and 4 come from onFieldChange, 8 from setVariable and 16 from invalidateAll; this
    * class reads and writes the field only under synchronized(this).
    */
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      idIndexMap = ids;
      ids.put(2131366305, 2);
      idIndexMap.put(2131365174, 3);
   }

   @Override
   protected final void executeBindings() {
      long flags;
      BalanceModel balance;
      // Copying and zeroing under the lock means a bit set while this pass runs is kept for the
      // next pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ScreenViewModel vm = this.viewModel;
      long anyDirty = flags & 31L;
      String currentId = null;
      String detail = null;
      String balanceText = null;
      if (anyDirty != 0L) {
         // 25 is 16+8+1, so this source is re-read on its own change, on a new view model, or on
         // invalidateAll. Example: setVariable sets 8, so 25, 26 and 28 all match; a change on the
         // second LiveData sets only 2, so only the 26 block runs.
         long fieldDirty = flags & 25L;
         if (fieldDirty != 0L) {
            androidx.lifecycle.LiveData currentIdData;
            if (vm != null) {
               currentIdData = vm.getGainMessageLiveData();
            } else {
               currentIdData = null;
            }

            // Passing the new source, or null when there is no view model, replaces the earlier
            // registration in slot 0, so data from an old view model stops triggering rebinds.
            this.updateLiveDataRegistration(0, currentIdData);
            if (currentIdData != null) {
               currentId = (String)currentIdData.getValue();
            }
         }

         fieldDirty = flags & 26L;
         if (fieldDirty != 0L) {
            androidx.lifecycle.LiveData detailData;
            if (vm != null) {
               detailData = vm.getLossMessageLiveData();
            } else {
               detailData = null;
            }

            this.updateLiveDataRegistration(1, detailData);
            if (detailData != null) {
               detail = (String)detailData.getValue();
            }
         }

         fieldDirty = flags & 28L;
         if (fieldDirty != 0L) {
            StateFlow balanceHolder;
            if (vm != null) {
               balanceHolder = vm.getBalanceState();
            } else {
               balanceHolder = null;
            }

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, balanceHolder);
            // A null holder or a null value leaves balanceText null, and bindBalance still
            // receives that null.
            balance = balanceHolder != null ? (BalanceModel)balanceHolder.getValue() : null;
            if (balance != null) {
               balanceText = balance.formatMoney();
            }
         }
      }

      // Each adapter call uses the same mask that fetched its value, so a view never gets a null
      // just because its source was not re-read in this pass.
      if ((flags & 28L) != 0L) {
         TextBindingAdapters.bindBalance(this.balanceView, balanceText);
      }

      if ((flags & 26L) != 0L) {
         TextBindingAdapters.bindBalanceDetail(this.balanceView, detail);
      }

      if ((flags & 25L) != 0L) {
         TextBindingAdapters.bindBalanceCurrentId(this.balanceView, currentId);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns instead of OR-ing, but 16 lies inside all three field masks, so every
         // source is re-read anyway.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   public BalanceWebBinding2(Object component, View root, FrameLayout container, DsAppBar appBar, TvsBalanceView balanceView, WebView webView) {
      super(component, root, container, appBar, balanceView, webView);
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids 0, 1 and 2 map to change bits 1, 2 and 4, matching the
      // updateLiveDataRegistration(0)/updateLiveDataRegistration(1)/ViewDataBindingKtx.updateStateFlowRegistration(2) registrations in executeBindings().
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            kotlinx.coroutines.flow.StateFlow balanceFlow = (kotlinx.coroutines.flow.StateFlow)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }

               return true;
            } else {
               return false;
            }
         }
         androidx.lifecycle.LiveData detailData = (androidx.lifecycle.LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         } else {
            return false;
         }
      }
      androidx.lifecycle.LiveData currentIdData = (androidx.lifecycle.LiveData)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object vm) {
      boolean handled = true;
      // Only variable id 61 is accepted; any other id leaves the view model unchanged and returns
      // false.
      if (61 == variableId) {
         this.viewModel = (ScreenViewModel)vm;
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }
}
