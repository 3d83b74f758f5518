/*
 * Shows a balance, read from the StateFlow in MiniGameViewModel, as formatted text in titleText,
 * and applies spacing to rightImage and titleText on a full invalidation. setVariable() and flow
 * emissions raise flags. executeBindings() then re-registers the flow, reads its current value and
 * writes the text, so a new view model or a new balance updates the text without redoing spacing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;

import adapters.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.minigame2.MiniGameViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import resources.ResourceResolver;

public final class BalanceBinding2 extends MediaCardBinding3 {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   public BalanceBinding2(Object bindingComponent, View root, ShapeableImageView iconImage, ShapeableImageView rightImage, MaterialTextView titleText) {
      super(bindingComponent, root, iconImage, rightImage, titleText);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MiniGameViewModel viewModel = this.viewModel;
      // bit 0: balance changed, bit 1: view model set, bit 2: full invalidation
      long balanceDirty = dirtyFlags & 7L;
      String balanceText = null;
      // Worked case: after setVariable() the flags are 2, so 2 & 7 = 2 and this block runs while
      // the spacing block, which needs 4, is skipped. After invalidateAll() the flags are 4, so
      // both blocks run.
      if (balanceDirty != 0L) {
         StateFlow flow;
         if (viewModel != null) {
            flow = viewModel.flow;
         } else {
            flow = null;
         }

         // Registers flow as observed field 0, replacing any earlier one, so its changes come back
         // through onFieldChange() as bit 0.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
         BalanceModel balance;
         if (flow != null) {
            balance = (BalanceModel)flow.getValue();
         } else {
            balance = null;
         }

         // A missing view model, flow or value leaves balanceText null, and that null is still
         // written below.
         if (balance != null) {
            balanceText = balance.formatMoneyGame();
         }
      }

      if ((dirtyFlags & 4L) != 0L) {
         ShapeableImageView image = this.rightImage;
         ImageBinder.applySpacing(image, ResourceResolver.dimenForShapeable(image, 2131165426), null, null, null, null);
         MaterialTextView text = this.titleText;
         ImageBinder.applySpacing(text, ResourceResolver.dimenForText(text, 2131165412), null, null, null, null);
      }

      // Guarded by the same test as the computation above, so the text is written only in passes
      // where balanceText was actually derived.
      if (balanceDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, balanceText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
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
         // Sets only the full-invalidation value; the 7 mask in executeBindings() still includes
         // it, so the text is refreshed too.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onChangeFlow((kotlinx.coroutines.flow.StateFlow)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeFlow(kotlinx.coroutines.flow.StateFlow flow, int fieldId) {
      // Field id 0 counts as a value change and raises value 1; any other field id reports no
      // change.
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
   public final boolean setVariable(int variableId, Object variable) {
      // Only id 61 is accepted; the cast to MiniGameViewModel happens before any flag is set.
      if (61 == variableId) {
         this.viewModel = (MiniGameViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(61);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131362693, 3);
      viewIdMap.put(2131363356, 4);
      viewIdMap.put(2131363289, 5);
      viewIdMap.put(2131362661, 6);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewIdMap;
}
