/*
 * Binds a card layout that has no data variables. It finds five child views once through VIEW_IDS
 * and hands them to ButtonTripleBinding, and after that it only tracks whether a rebind is
 * pending. A full invalidation sets one dirty bit, and executeBindings clears it without writing
 * to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;
public final class ButtonCardBinding4 extends ButtonTripleBinding {
   /**
    * Keys are view ids and values are slots 1 to 5 of the array that mapBindings fills; slot 0
    * holds the MaterialCardView cast in the constructor.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts as -1, with all bits set, so hasPendingBindings reports true until the constructor's
    * invalidateAll replaces it with 1.
    */
   public long pendingFlags = -1L;

   static {
      VIEW_IDS.put(2131362263, 1);
      VIEW_IDS.put(2131362826, 2);
      VIEW_IDS.put(2131362140, 3);
      VIEW_IDS.put(2131362824, 4);
      VIEW_IDS.put(2131362186, 5);
   }

   public ButtonCardBinding4(View root) {
       this(root, mapBindings(null, root, 6, null, VIEW_IDS));
   }

   private ButtonCardBinding4(View root, Object[] bindings) {
      // The parent takes the slots in the order 3, 5, 1, 4, 2, so changing a value in VIEW_IDS
      // means changing the matching index here.
      super(null, root, (TeviButtonTextSub) bindings[3], (TeviButtonTextSub) bindings[5], (TeviButtonTextSub) bindings[1], (View) bindings[4], (View) bindings[2]);
      ((MaterialCardView) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         pendingFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         pendingFlags = 1L;
      }
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
