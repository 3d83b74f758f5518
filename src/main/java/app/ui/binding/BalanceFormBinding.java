/*
 * Connects a form layout to a LuckyNumberViewModel. When the view model is set, or one of its five
 * StateFlows emits, a dirty bit is set and a rebind is requested. executeBindings then re-reads
 * and re-registers only the flows whose bits are set, and pushes label resources, enabled state,
 * list-empty visibility, balance text and the action label into the views. Clicks from three views
 * come back through onItemSelected as an index. Every read and write of mDirtyFlags happens under
 * this object's monitor.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.luckynumber.game.BalanceState;
import app.luckynumber.game.LuckyNumberViewModel;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.ResourceUtils;
import app.callbacks.ViewHelpers;

import java.util.List;

public final class BalanceFormBinding extends FragmentFormBinding implements IndexCallback {

   /**
    * Maps layout view ids to binding slots for views without binding expressions; mapBindings
    * places those views in slots 23 to 31 of the array.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   // Bits 0-4 track the observed flows, bit 5 the view model, bit 6 a full rebind.
   public long mDirtyFlags;
   public final MaterialTextView amountText;
   public final MaterialTextView feeText;
   public final MaterialTextView totalText;
   /**
    * Each listener carries a fixed index and forwards clicks to this binding's onItemSelected;
    * they are created once and attached only in the full-rebind pass.
    */
   public final IndexClickListener firstClickListener;
   public final IndexClickListener secondClickListener;
   public final IndexClickListener thirdClickListener;

   static {
      viewIndexes.put(2131362699, 23);
      viewIndexes.put(2131363419, 24);
      viewIndexes.put(2131366061, 25);
      viewIndexes.put(2131362802, 26);
      viewIndexes.put(2131363143, 27);
      viewIndexes.put(2131362960, 28);
      viewIndexes.put(2131362961, 29);
      viewIndexes.put(2131363434, 30);
      viewIndexes.put(2131362975, 31);
   }

   /**
    * mapBindings walks the inflated tree into a 32-slot array, which the private constructor then
    * splits into typed fields.
    */
   public BalanceFormBinding(View view) {
      this(view, mapBindings(null, view, 32, null, viewIndexes));
   }

   private BalanceFormBinding(View view, Object[] bindings) {
      // Each slot is cast to the type expected at that super-constructor position, so a slot and
      // type that don't agree fails with ClassCastException.
      super(null, view, (TeviButtonSolidMain)bindings[10], (TeviButton)bindings[4], (TeviButton)bindings[22], (TeviButton)bindings[21], (TextInputLayout)bindings[28], (TextInputLayout)bindings[29], (TextInputLayout)bindings[31], (FrameLayout)bindings[1], (ConstraintLayout)bindings[12], (FrameLayout)bindings[27], (ShapeableImageView)bindings[24], (ShapeableImageView)bindings[30], (TextInputEditText)bindings[7], (TextInputEditText)bindings[8], (TextInputEditText)bindings[9], (LinearLayout)bindings[18], (TeviRecyclerView)bindings[17], (MaterialTextView)bindings[2], (MaterialTextView)bindings[11], (MaterialTextView)bindings[5], (MaterialTextView)bindings[6], (MaterialTextView)bindings[14], (MaterialTextView)bindings[15], (MaterialTextView)bindings[16], (MaterialTextView)bindings[25], (View)bindings[13]);
      this.mDirtyFlags = -1L;
      // Clears the tags that the layout's binding markers left on the bound views.
      this.confirmButton.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.cancelButton.setTag((Object)null);
      this.skipButton.setTag((Object)null);
      this.frameOne.setTag((Object)null);
      this.constraintContent.setTag((Object)null);
      this.inputOne.setTag((Object)null);
      this.inputTwo.setTag((Object)null);
      this.inputThree.setTag((Object)null);
      this.linearContent.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.amountText = (MaterialTextView)bindings[19];
      this.amountText.setTag((Object)null);
      this.feeText = (MaterialTextView)bindings[20];
      this.feeText.setTag((Object)null);
      this.totalText = (MaterialTextView)bindings[3];
      this.totalText.setTag((Object)null);
      this.recyclerList.setTag((Object)null);
      this.textOne.setTag((Object)null);
      this.textThree.setTag((Object)null);
      this.textFour.setTag((Object)null);
      this.textTwo.setTag((Object)null);
      this.textFive.setTag((Object)null);
      this.textSix.setTag((Object)null);
      this.textSeven.setTag((Object)null);
      this.separator.setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from the view later.
      this.setRootTag(view);
      this.firstClickListener = new IndexClickListener(this, 1);
      this.secondClickListener = new IndexClickListener(this, 2);
      this.thirdClickListener = new IndexClickListener(this, 3);
      // Sets bit 6 and requests a rebind, so the first executeBindings registers every flow and
      // applies the listeners and dimensions.
      this.invalidateAll();
   }

   /**
    * Handles the three click sources. Source 1 is set on frameOne, source 2 on
    * skipButton and source 3 on cancelButton. If no view model is set yet, every click is
    * ignored.
    */
   @Override
   public final void onItemSelected(int sourceId) {
      // Any index other than 1, 2 or 3 falls through with no effect.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               BaseViewModel gameViewModel = this.viewModel;
               if (gameViewModel != null) {
                  // Source 3 sends a navigation request that carries only an action id and no
                  // arguments.
                  gameViewModel.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361941), false);
               }
            }
         } else {
            BaseViewModel gameViewModel = this.viewModel;
            if (gameViewModel != null) {
               gameViewModel.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361940), false);
            }
         }
      } else {
         LuckyNumberViewModel gameViewModel = this.viewModel;
         if (gameViewModel != null) {
            // Source 1 does not navigate; it hands control to the view model's onTimeout.
            gameViewModel.onTimeout();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshots and clears the flags under the lock, so a flow emission during this pass sets
      // bits for a later pass instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once, so every branch below uses the same view model even if setVariable replaces it
      // during the pass.
      LuckyNumberViewModel gameViewModel = this.viewModel;
      // selection is the only value initialised at declaration, because the 0x70 branch leaves it
      // untouched when there is no flow.
      String selection = null;
      boolean enabled;
      boolean itemsEmpty;
      String balanceMoney;
      int thirdLabelRes;
      int feeRes;
      int firstLabelRes;
      int confirmTextRes;
      int fifthLabelRes;
      int totalRes;
      int sixthLabelRes;
      int hintRes;
      int amountRes;
      int secondLinkTextRes;
      int firstLinkTextRes;
      int secondLabelRes;
      // 0x7f covers bits 0 to 6; when none is set, nothing is read, and no view is written either,
      // since each write below has its own mask.
      if ((0x7fL & dirtyFlags) != 0L) {
         // The labelled block lets a found state skip the zeroing below. Every other path (bits
         // clear, no view model, no flow or a null state) falls through and sets each label
         // resource to 0.
         stateBlock: {
            // 0x61 is bit 0 (labels flow emitted), bit 5 (view model replaced) and bit 6 (full
            // rebind). Example: setVariable leaves flags 0x20, and 0x20 & 0x61 = 0x20, so the
            // labels are re-read from the new view model.
            if ((dirtyFlags & 0x61L) != 0L) {
               StateFlow stateHolder;
               if (gameViewModel != null) {
                  stateHolder = gameViewModel.getGameRegionFlow(); // the labels of this game variant
               } else {
                  stateHolder = null;
               }
               // Points local slot 0 at the current flow, so its emissions reach onFieldChange
               // with localFieldId 0. It runs on each re-read because the view model may have
               // changed.
               androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateHolder);
               BalanceState state;
               if (stateHolder != null) {
                  state = (BalanceState)stateHolder.getValue();
               } else {
                  state = null;
               }
               if (state != null) {
                  amountRes = state.getAmountRes();
                  secondLabelRes = state.getNumberRes();
                  thirdLabelRes = state.getChoiceRes();
                  feeRes = state.getRewardRes();
                  firstLabelRes = state.getGameTypeRes();
                  confirmTextRes = state.getConfirmRes();
                  fifthLabelRes = state.getDrawRes();
                  totalRes = state.getTotalRes();
                  firstLinkTextRes = state.getHistoryRes();
                  sixthLabelRes = state.getDateRes();
                  hintRes = state.getSelectRes();
                  secondLinkTextRes = state.getResultHeaderRes();
                  break stateBlock;
               }
            }
            // When bits 0, 5 and 6 are all clear, these zeros never reach a view, because the
            // label writes below use the same 0x61 guard.
            secondLinkTextRes = 0;
            amountRes = 0;
            secondLabelRes = 0;
            thirdLabelRes = 0;
            feeRes = 0;
            firstLabelRes = 0;
            confirmTextRes = 0;
            fifthLabelRes = 0;
            totalRes = 0;
            firstLinkTextRes = 0;
            sixthLabelRes = 0;
            hintRes = 0;
         }
         // 0x62 joins bit 1 (input-enabled flow) with the view-model and full-rebind bits. 0x64,
         // 0x68 and 0x70 do the same for bits 2, 3 and 4, matching the slot numbers passed to
         // updateStateFlowRegistration.
         if ((dirtyFlags & 0x62L) != 0L) {
            StateFlow enabledHolder;
            if (gameViewModel != null) {
               enabledHolder = gameViewModel.inputEnabled;
            } else {
               enabledHolder = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, enabledHolder);
            // safeUnbox turns a null Boolean (no view model, no flow or a null value) into false,
            // so the inputs stay disabled until the flow holds true.
            enabled = safeUnbox(enabledHolder != null ? (Boolean)enabledHolder.getValue() : null);
         } else {
            enabled = false;
         }
         if ((dirtyFlags & 0x64L) != 0L) {
            StateFlow itemsHolder;
            if (gameViewModel != null) {
               itemsHolder = gameViewModel.getBetList();
            } else {
               itemsHolder = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemsHolder);
            List items;
            if (itemsHolder != null) {
               items = (List)itemsHolder.getValue();
            } else {
               items = null;
            }
            // A null list gives itemsEmpty false, the same as a list with items, so linearContent
            // gets the same visibility in both cases.
            if (items != null) {
               itemsEmpty = items.isEmpty();
            } else {
               itemsEmpty = false;
            }
         } else {
            itemsEmpty = false;
         }
         if ((dirtyFlags & 0x68L) != 0L) {
            StateFlow balanceHolder;
            if (gameViewModel != null) {
               balanceHolder = gameViewModel.getBalanceFlow();
            } else {
               balanceHolder = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, balanceHolder);
            BalanceModel balance;
            if (balanceHolder != null) {
               balance = (BalanceModel)balanceHolder.getValue();
            } else {
               balance = null;
            }
            // The text is the model's own formatted string, and null when any link in the chain is
            // missing.
            if (balance != null) {
               balanceMoney = balance.formatMoney();
            } else {
               balanceMoney = null;
            }
         } else {
            balanceMoney = null;
         }
         if ((dirtyFlags & 0x70L) != 0L) {
            StateFlow selectionHolder;
            if (gameViewModel != null) {
               selectionHolder = gameViewModel.actionLabel;
            } else {
               selectionHolder = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, selectionHolder);
            if (selectionHolder != null) {
               selection = (String)selectionHolder.getValue();
            }
         }
      } else {
         // With no bit in 0x7f set, every value takes its default, and the guarded writes below
         // skip all views.
         selection = null;
         balanceMoney = null;
         confirmTextRes = 0;
         firstLinkTextRes = 0;
         enabled = false;
         secondLinkTextRes = 0;
         totalRes = 0;
         firstLabelRes = 0;
         hintRes = 0;
         amountRes = 0;
         feeRes = 0;
         itemsEmpty = false;
         secondLabelRes = 0;
         thirdLabelRes = 0;
         fifthLabelRes = 0;
         sixthLabelRes = 0;
      }
      // Writes are grouped by mask, so one flow's emission updates only its own views. Example:
      // flags 0x08 fail 0x62, 0x61, 0x70, 0x40 and 0x64 and pass only 0x68, so only textOne is
      // written.
      if ((0x62L & dirtyFlags) != 0L) {
         this.confirmButton.setEnabled(enabled);
         this.inputOne.setEnabled(enabled);
         this.inputTwo.setEnabled(enabled);
         this.inputThree.setEnabled(enabled);
      }
      // Label resource ids go to the buttons and the hint through the view setters, and to the
      // text views through BindingAdapters.applyResource.
      if ((0x61L & dirtyFlags) != 0L) {
         this.confirmButton.setText(confirmTextRes);
         this.cancelButton.setText(firstLinkTextRes);
         this.skipButton.setText(secondLinkTextRes);
         this.inputThree.setHint(hintRes);
         BindingAdapters.applyResource(this.amountText, amountRes);
         BindingAdapters.applyResource(this.feeText, feeRes);
         BindingAdapters.applyResource(this.totalText, totalRes);
         BindingAdapters.applyResource(this.textThree, firstLabelRes);
         BindingAdapters.applyResource(this.textFour, secondLabelRes);
         BindingAdapters.applyResource(this.textTwo, thirdLabelRes);
         BindingAdapters.applyResource(this.textFive, secondLabelRes);
         BindingAdapters.applyResource(this.textSix, fifthLabelRes);
         BindingAdapters.applyResource(this.textSeven, sixthLabelRes);
      }
      if ((0x70L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.actionButton, selection);
      }
      // Only bit 6 drives this block, so listeners and dimension resources are applied on the
      // first pass and after invalidateAll, but not when the view model or a flow changes.
      if ((0x40L & dirtyFlags) != 0L) {
         this.cancelButton.setOnClickListener(this.thirdClickListener);
         this.skipButton.setOnClickListener(this.secondClickListener);
         this.frameOne.setOnClickListener(this.firstClickListener);
         ConstraintLayout layout = this.constraintContent;
         BindingAdapters.applyDimensions(layout, ResourceUtils.layoutDimension(layout, 2131165412), null, null, null, null);
         View list = this.recyclerList;
         BindingAdapters.applyDimensions(list, null, null, null, list.getResources().getDimension(2131165405), this.recyclerList.getResources().getDimension(2131165405));
         MaterialTextView balanceView = this.textOne;
         BindingAdapters.applyDimensions(balanceView, ResourceUtils.textDimension(balanceView, 2131165512), null, null, null, null);
         View separator = this.separator;
         BindingAdapters.applyDimensions(separator, null, ResourceUtils.viewDimension(2131165405, separator), ResourceUtils.viewDimension(2131165405, this.separator), null, null);
      }
      if ((0x64L & dirtyFlags) != 0L) {
         ViewHelpers.setVisible(this.linearContent, itemsEmpty);
      }
      if ((dirtyFlags & 0x68L) != 0L) {
         TextViewBindingAdapter.setText(this.textOne, balanceMoney);
      }
   }

   /**
    * Reports whether any dirty bit is set, checked under the same lock that executeBindings and
    * onFieldChange use.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the flags instead of ORing them: bit 6 alone is enough, because every mask in
         // executeBindings includes it.
         this.mDirtyFlags = 64L;
      }
      this.requestRebind();
   }

   /**
    * Maps a flow's local slot (0 to 4, as passed to updateStateFlowRegistration) to dirty bit 1 <<
    * slot; for example, slot 3 sets 8. Only fieldId 0 counts as a change, and an unknown slot
    * returns false. A true result tells the data binding runtime to schedule a rebind.
    */
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }
                  kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                     }
                  }
                  return changed;
               }
               kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Only variable id 61 is accepted. It stores the view model, which may be null, and sets bit 5
    * so that every flow is re-read and re-registered against the new instance. It then notifies
    * observers of property 61 and requests a rebind. A value of another type throws
    * ClassCastException at the cast, and any other id returns false.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (61 == variableId) {
         this.viewModel = (LuckyNumberViewModel)variable;
         synchronized (this) {
            this.mDirtyFlags |= 32L;
         }
         this.notifyPropertyChanged(61);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
