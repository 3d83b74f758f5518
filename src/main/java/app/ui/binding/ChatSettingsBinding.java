/*
 * Keeps the bookkeeping for a bindable layout that observes nothing: invalidateAll marks a single
 * bit and requests a rebind, and hasPendingBindings reports that bit until the next pass resets
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.binding.RootBaseBinding;

/**
 * Layout with static views only. The nine mapped ids give named view slots, and executeBindings() binds nothing
 * but clears the flags.
 */
public final class ChatSettingsBinding extends RootBaseBinding {
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      idIndexMap.put(2131365446, 1);
      idIndexMap.put(2131363679, 2);
      idIndexMap.put(2131363934, 3);
      idIndexMap.put(2131363428, 4);
      idIndexMap.put(2131365442, 5);
      idIndexMap.put(2131363430, 6);
      idIndexMap.put(2131366213, 7);
      idIndexMap.put(2131365998, 8);
      idIndexMap.put(2131365857, 9);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         // 1 is the only bit this class sets, so here the flags move only between 0 and 1.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public ChatSettingsBinding(Object component, View root, ConstraintLayout container) {
      super(component, root, container);
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered for observation, so no field change can mark work.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted and its value discarded, so callers that set variables
      // always see success.
      return true;
   }
}
