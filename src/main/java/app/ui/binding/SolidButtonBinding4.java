package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.donation.ui.PlaceholderViewModel;

/**
 * Binding for a screen with a solid main button; it also acts as the listener that
 * its IndexClickListener calls back into.
 */
public final class SolidButtonBinding4 extends BottomBarBinding implements IndexCallback {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final IndexClickListener clickListener;

   static {
      viewIds.put(2131365174, 2);
      viewIds.put(2131364261, 3);
      viewIds.put(2131363913, 4);
      viewIds.put(2131362402, 5);
      viewIds.put(2131363708, 6);
      viewIds.put(2131365334, 7);
      viewIds.put(2131365335, 8);
      viewIds.put(2131362338, 9);
   }

   public SolidButtonBinding4(View root) {
      this(root, mapBindings(null, root, 10, null, viewIds));
   }

   private SolidButtonBinding4(View root, Object[] bindings) {
      // The casts match the slot indexes in viewIds; slots 0 and 1 are the two tagged containers.
      super(null, root, (TeviButtonSolidMain) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3], (DsAppBar) bindings[2]);
      this.firstContainer.setTag((Object)null);
      this.secondContainer.setTag((Object)null);
      this.setRootTag(root);
      // Built after setRootTag(root) and before invalidateAll(), so executeBindings() never installs a null listener.
      this.clickListener = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 2 comes only from invalidateAll(), so the click listener is attached once per full invalidation,
      // not when the view model changes.
      if ((dirtyFlags & 2L) != 0L) {
         this.firstContainer.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable 61 only marks bit 1, which executeBindings() does not read, so setting it redraws nothing.
      if (61 == variableId) {
         PlaceholderViewModel viewModel = (PlaceholderViewModel)variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Intentionally empty: the callback is received but no action is bound.
    */
   @Override
   public final void onItemSelected(int id) {
   }
}
