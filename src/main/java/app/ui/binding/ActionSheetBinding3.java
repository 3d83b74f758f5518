/*
 * Binds a layout with seven tappable buttons; a tap forwards an event number to the AuthViewModel
 * held in lifecycleOwner. The constructor maps 24 views, clears tags, builds seven
 * IndexClickListener objects with indices 1 to 7, and calls invalidateAll(). On a full
 * invalidation, executeBindings() attaches those listeners and applies spacing to seven text rows.
 * onItemSelected() then turns a listener's index into an event. Setting the view model only
 * records it, because the handlers read lifecycleOwner when a tap happens.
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

import adapters.ImageBinder;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import login.AuthViewModel;
import resources.ResourceResolver;

public final class ActionSheetBinding3 extends MethodDetailBinding2 implements IndexCallback {
   /**
    * Maps view ids to binding slots 15 to 23; slots 0 to 14 are absent from it, and those are
    * exactly the views whose tags the constructor clears.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Value 1 is raised by setVariable() and value 2 is assigned by invalidateAll(); only value 2
    * is tested in executeBindings().
    */
   public long dirtyFlags;
   /**
    * One listener per tappable button; each carries the index that onItemSelected() switches on,
    * and all seven are attached only inside executeBindings().
    */
   public final IndexClickListener clickHandler6;
   public final IndexClickListener clickHandler4;
   public final IndexClickListener clickHandler1;
   public final IndexClickListener clickHandler7;
   public final IndexClickListener clickHandler5;
   public final IndexClickListener clickHandler3;
   public final IndexClickListener clickHandler2;

   public ActionSheetBinding3(View root) {
       // Asks mapBindings() for 24 slots, indices 0 to 23, and lets viewIdMap resolve slots 15 to
       // 23.
       this(root, mapBindings(null, root, 24, null, viewIdMap));
   }

   private ActionSheetBinding3(View root, Object[] bindings) {
      // The base binding keeps these views as the fields used below, such as this.stripeButton and
      // this.holderNameRow.
      super(null, root, (MaterialButton)bindings[1], (MaterialButton)bindings[9], (MaterialButton)bindings[3], (MaterialButton)bindings[13], (MaterialButton)bindings[18], (MaterialButton)bindings[5], (MaterialButton)bindings[7], (MaterialButton)bindings[11], (ShapeableImageView)bindings[17], (NavigationBarPadding)bindings[23], (StatusBarPadding)bindings[15], (DsAppBar)bindings[16], (MaterialTextView)bindings[22], (MaterialTextView)bindings[2], (MaterialTextView)bindings[10], (MaterialTextView)bindings[4], (MaterialTextView)bindings[14], (MaterialTextView)bindings[6], (MaterialTextView)bindings[8], (MaterialTextView)bindings[12], (MaterialTextView)bindings[21], (MaterialTextView)bindings[19]);
      MaterialButton stripeButton = (MaterialButton)bindings[1];
      MaterialButton stripeNameButton = (MaterialButton)bindings[9];
      MaterialButton accountNameRow = (MaterialButton)bindings[3];
      MaterialButton accountNumberRow = (MaterialButton)bindings[13];
      MaterialButton actionButton = (MaterialButton)bindings[18];
      MaterialButton bankTransferRow = (MaterialButton)bindings[5];
      MaterialButton bankNameRow = (MaterialButton)bindings[7];
      MaterialButton contactEmailRow = (MaterialButton)bindings[11];
      ShapeableImageView headerImage = (ShapeableImageView)bindings[17];
      NavigationBarPadding navigationBarPadding = (NavigationBarPadding)bindings[23];
      StatusBarPadding statusBarPadding = (StatusBarPadding)bindings[15];
      DsAppBar appBar = (DsAppBar)bindings[16];
      MaterialTextView infoText = (MaterialTextView)bindings[22];
      MaterialTextView detailText = (MaterialTextView)bindings[20];
      MaterialTextView holderNameRow = (MaterialTextView)bindings[2];
      MaterialTextView individualSsnRow = (MaterialTextView)bindings[10];
      MaterialTextView usdtNetworkRow = (MaterialTextView)bindings[4];
      MaterialTextView methodNameRow = (MaterialTextView)bindings[14];
      MaterialTextView phoneNumberRow = (MaterialTextView)bindings[6];
      MaterialTextView vaiAddressRow = (MaterialTextView)bindings[8];
      MaterialTextView walletNameRow = (MaterialTextView)bindings[12];
      MaterialTextView labelText = (MaterialTextView)bindings[21];
      MaterialTextView captionText = (MaterialTextView)bindings[19];
      // All bits set, so the first pass binds everything until invalidateAll() narrows it to the
      // full-invalidation bit.
      this.dirtyFlags = -1L;
      // Clears the tags on the views in slots 0 to 14, the ones not resolved through viewIdMap,
      // including the root LinearLayout below.
      this.stripeButton.setTag((Object)null);
      this.stripeNameButton.setTag((Object)null);
      this.accountNameRow.setTag((Object)null);
      this.accountNumberRow.setTag((Object)null);
      this.bankTransferRow.setTag((Object)null);
      this.bankNameRow.setTag((Object)null);
      this.contactEmailRow.setTag((Object)null);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag((Object)null);
      this.holderNameRow.setTag((Object)null);
      this.individualSsnRow.setTag((Object)null);
      this.usdtNetworkRow.setTag((Object)null);
      this.methodNameRow.setTag((Object)null);
      this.phoneNumberRow.setTag((Object)null);
      this.vaiAddressRow.setTag((Object)null);
      this.walletNameRow.setTag((Object)null);
      // Stores this binding on the root view so it can be found from that view later.
      this.setRootTag(root);
      // Index to event, as traced through onItemSelected(): handler 1 (stripeButton) emits 6, 2
      // (accountNameRow) 0, 3 (bankTransferRow) 3, 4 (bankNameRow) 4, 5 (stripeNameButton) 1, 6
      // (contactEmailRow) 2, 7 (accountNumberRow) 5.
      this.clickHandler6 = new IndexClickListener(this, 6);
      this.clickHandler4 = new IndexClickListener(this, 4);
      this.clickHandler1 = new IndexClickListener(this, 1);
      this.clickHandler7 = new IndexClickListener(this, 7);
      this.clickHandler5 = new IndexClickListener(this, 5);
      this.clickHandler3 = new IndexClickListener(this, 3);
      this.clickHandler2 = new IndexClickListener(this, 2);
      // Requests the first full bind; it must run last so the listeners exist when executeBindings() attaches
      // them.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copies and clears the flags under the same lock that setVariable() and invalidateAll()
         // use. A flag raised while this method runs therefore stays set for the next pass instead
         // of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // listeners and spacing are bound only on a full invalidation
      if ((dirtyFlags & 2L) != 0L) {
         // The listeners are attached only on a full invalidation. A setVariable() call alone
         // (value 1) does not reattach them, and it need not, since they look up lifecycleOwner
         // only when a tap arrives.
         this.stripeButton.setOnClickListener(this.clickHandler1);
         this.stripeNameButton.setOnClickListener(this.clickHandler5);
         this.accountNameRow.setOnClickListener(this.clickHandler2);
         this.accountNumberRow.setOnClickListener(this.clickHandler7);
         this.bankTransferRow.setOnClickListener(this.clickHandler3);
         this.bankNameRow.setOnClickListener(this.clickHandler4);
         this.contactEmailRow.setOnClickListener(this.clickHandler6);
         // Each of the seven text rows gets the same resource id, looked up twice and passed as
         // the two middle spacing arguments; the other arguments stay null.
         MaterialTextView row = this.holderNameRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.holderNameRow, 2131165608),
            null
         );
         row = this.individualSsnRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.individualSsnRow, 2131165608),
            null
         );
         row = this.usdtNetworkRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.usdtNetworkRow, 2131165608),
            null
         );
         row = this.methodNameRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.methodNameRow, 2131165608),
            null
         );
         row = this.phoneNumberRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.phoneNumberRow, 2131165608),
            null
         );
         row = this.vaiAddressRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.vaiAddressRow, 2131165608),
            null
         );
         row = this.walletNameRow;
         ImageBinder.applySpacing(
            row,
            null,
            null,
            ResourceResolver.dimenForText(row, 2131165608),
            ResourceResolver.dimenForText(this.walletNameRow, 2131165608),
            null
         );
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any flag remains set: for example 2 after invalidateAll() until
      // executeBindings() runs, or 1 after setVariable().
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so a pending value 1 from setVariable() is dropped; nothing in
         // executeBindings() reads that value.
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
      // Only variable id 61 is accepted. The cast throws ClassCastException for a value that is
      // not an AuthViewModel, before any flag changes. Other ids return false and leave the state
      // untouched.
      if (61 == variableId) {
         this.lifecycleOwner = (AuthViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onItemSelected(int sourceId) {
      // Turns a listener index into an event number. With no view model set, the tap is dropped,
      // and indices outside 1 to 7 fall to the empty default.
      switch (sourceId) {
         case 1:
            AuthViewModel viewModel1 = this.lifecycleOwner;
            if (viewModel1 != null) {
               viewModel1.emitEvent(6, null);
            }
            return;
         case 2:
            AuthViewModel viewModel2 = this.lifecycleOwner;
            if (viewModel2 != null) {
               viewModel2.emitEvent(0, null);
            }
            return;
         case 3:
            AuthViewModel viewModel3 = this.lifecycleOwner;
            if (viewModel3 != null) {
               viewModel3.emitEvent(3, null);
            }
            return;
         case 4:
            AuthViewModel viewModel4 = this.lifecycleOwner;
            if (viewModel4 != null) {
               viewModel4.emitEvent(4, null);
            }
            return;
         case 5:
            AuthViewModel viewModel5 = this.lifecycleOwner;
            if (viewModel5 != null) {
               viewModel5.emitEvent(1, null);
            }
            return;
         case 6:
            AuthViewModel viewModel6 = this.lifecycleOwner;
            if (viewModel6 != null) {
               viewModel6.emitEvent(2, null);
            }
            return;
         case 7:
            AuthViewModel viewModel7 = this.lifecycleOwner;
            if (viewModel7 != null) {
               viewModel7.emitEvent(5, null);
            }
            break;
         default:
      }
   }

   static {
      // Each entry pairs a view id with its slot; slot 18 is actionButton, which gets no listener
      // in executeBindings().
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131365059, 15);
      viewIdMap.put(2131365174, 16);
      viewIdMap.put(2131363537, 17);
      viewIdMap.put(2131362371, 18);
      viewIdMap.put(2131366198, 19);
      viewIdMap.put(2131365432, 20);
      viewIdMap.put(2131365791, 21);
      viewIdMap.put(2131365363, 22);
      viewIdMap.put(2131364451, 23);
   }
}
