package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;

import app.base.BaseViewModel;
public final class ButtonCardBinding4 extends ButtonTripleBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1 so the first pass always runs.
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
      // Six views: index 0 is the card root, 1 to 5 come from VIEW_IDS.
       this(root, n_2.r(root, 6, null, VIEW_IDS));
   }

   private ButtonCardBinding4(View root, Object[] bindings) {
      super(null, root, (TeviButtonTextSub) bindings[3], (TeviButtonTextSub) bindings[5], (TeviButtonTextSub) bindings[1], (View) bindings[4], (View) bindings[2]);
      ((MaterialCardView) bindings[0]).setTag(null);
      y(root);
      p();
   }

   @Override
   public final void h() {
      synchronized (this) {
         pendingFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean n() {
      synchronized (this) {
         if (pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void p() {
      synchronized (this) {
         pendingFlags = 1L;
      }
      u();
   }

   @Override
   public final boolean s(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean z(int variableId, Object variable) {
      return true;
   }
}
