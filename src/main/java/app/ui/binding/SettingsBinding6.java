/*
 * Wires six buttons of a layout to view model events. Each of the six IndexClickListener fields is
 * built once in the constructor with this binding and an index from 1 to 6. The first binding
 * pass, marked by dirty bit 2, attaches them to the buttons, and onItemSelected turns an index
 * into an emitEvent code on the current view model. setVariable with id 61 stores an AuthViewModel
 * and sets bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.commoncomponents.StatusBarPadding;
import com.drasavio.ds.components.DsAppBar;

import app.R;
import app.base.BaseViewModel;
import login.AuthViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class SettingsBinding6 extends ButtonGridBinding implements IndexCallback{
   public static final SparseIntArray viewIndexes;
   public final IndexClickListener firstClickHandler;
   public final IndexClickListener secondClickHandler;
   public final IndexClickListener thirdClickHandler;
   public final IndexClickListener fourthClickHandler;
   public final IndexClickListener fifthClickHandler;
   public final IndexClickListener sixthClickHandler;
   /**
    * All bits set until invalidateAll() sets the first-pass bit 2, so nothing is lost before construction
    * ends.
    */
   public long dirtyFlags = -1L;
   static {
      SparseIntArray indexes;
      viewIndexes = indexes = new SparseIntArray();
      indexes.put(R.id.navigation_layout, 7);
      indexes.put(R.id.selection_title, 8);
      indexes.put(2131363537, 9);
      indexes.put(2131362371, 10);
      indexes.put(2131366198, 11);
      indexes.put(R.id.toolbar_subtitle, 12);
      indexes.put(R.id.toolbar_message, 13);
      indexes.put(R.id.toolbar_more, 14);
      indexes.put(R.id.status_action, 15);
   }

   public SettingsBinding6(View root) {
      // 16 slots are requested, one more than the highest table index, 15.
      this(root, mapBindings(null, root, 16, null, viewIndexes));
   }

   private SettingsBinding6(View root, Object[] bindings) {
      // The slot order differs from the superclass parameter order; for example, slot 4 is passed
      // first and slot 10 fourth. Each cast must match the view actually at that slot, or it
      // throws ClassCastException.
      super((Object)null, root, (MaterialButton)bindings[4], (MaterialButton)bindings[1], (MaterialButton)bindings[6], (MaterialButton)bindings[10], (MaterialButton)bindings[2], (MaterialButton)bindings[3], (MaterialButton)bindings[5], (ShapeableImageView)bindings[9], (NavigationBarPadding)bindings[15], (StatusBarPadding)bindings[7], (DsAppBar)bindings[8], (MaterialTextView)bindings[14], (MaterialTextView)bindings[13]);
      // 16 slots; slots 7 to 15 come from viewIndexes and 0 to 6 from tagged views.
      // These two views are read but never passed on or stored.
      MaterialTextView subtitleView = (MaterialTextView)bindings[12];
      MaterialTextView titleView = (MaterialTextView)bindings[11];
      // The tags on the six buttons and the root LinearLayout are cleared once the views are read;
      // setRootTag then links the root view to this binding.
      super.buttonOne.setTag((Object)null);
      super.buttonTwo.setTag((Object)null);
      super.buttonThree.setTag((Object)null);
      super.buttonFive.setTag((Object)null);
      super.buttonSix.setTag((Object)null);
      super.buttonSeven.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      super.setRootTag(root);
      // Mapping from handler to index to event code, via onItemSelected: first 6 to 5, second 4 to
      // 1, third 5 to 2, fourth 2 to 3, fifth 3 to 4, sixth 1 to 0.
      this.firstClickHandler = new IndexClickListener(this, 6);
      this.secondClickHandler = new IndexClickListener(this, 4);
      this.thirdClickHandler = new IndexClickListener(this, 5);
      this.fourthClickHandler = new IndexClickListener(this, 2);
      this.fifthClickHandler = new IndexClickListener(this, 3);
      this.sixthClickHandler = new IndexClickListener(this, 1);
      // invalidateAll runs after all six handlers exist, because the first pass hands them to
      // setOnClickListener.
      this.invalidateAll();
   }

   @Override
   public final void onItemSelected(int index) {
      // The view model is read at click time, so a model set later through setVariable is used
      // without a rebind. With no model, a click does nothing, and an index outside 1 to 6 matches
      // no case.
      switch(index) {
      case 1: {
         BaseViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModel.emitEvent(0, (Object)null);
            return;
         }
         break;
      }
      case 2: {
         BaseViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModel.emitEvent(3, (Object)null);
            return;
         }
         break;
      }
      case 3: {
         BaseViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModel.emitEvent(4, (Object)null);
            return;
         }
         break;
      }
      case 4: {
         BaseViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModel.emitEvent(1, (Object)null);
            return;
         }
         break;
      }
      case 5: {
         BaseViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModel.emitEvent(2, (Object)null);
            return;
         }
         break;
      }
      case 6: {
         BaseViewModel viewModel = super.viewModel;
         if (viewModel != null) {
            viewModel.emitEvent(5, (Object)null);
         }
      }
      }

   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 2 attaches the listeners. Bit 1 from setVariable changes nothing in this pass,
      // because the handlers look up the view model themselves. Example: buttonOne gets the
      // index-4 handler, so a tap emits event 1.
      if ((flags & 2L) != 0L) {
         this.buttonOne.setOnClickListener(this.secondClickHandler);
         this.buttonTwo.setOnClickListener(this.sixthClickHandler);
         this.buttonThree.setOnClickListener(this.firstClickHandler);
         this.buttonFive.setOnClickListener(this.fourthClickHandler);
         this.buttonSix.setOnClickListener(this.fifthClickHandler);
         this.buttonSeven.setOnClickListener(this.thirdClickHandler);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // The value is cast to AuthViewModel, so an object of another type throws ClassCastException
      // here. Any other id returns false and changes nothing.
      if (61 == variableId) {
         super.viewModel = (AuthViewModel)value;
         synchronized(this) {
            // Bit 1 is OR-ed in so a pending bit 2 is kept; property 61 is then announced before
            // the rebind is requested.
            this.dirtyFlags |= 1L;
         }

         super.notifyPropertyChanged(61);
         super.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
