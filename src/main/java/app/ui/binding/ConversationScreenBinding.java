/*
 * Binds a conversation screen's views to the ChatViewModel held in tagList, plus two nested
 * bindings from included layouts. Construction maps the inflated tree into a 52-slot array, casts
 * the slots into fields, creates three IndexClickListener instances and calls invalidateAll. Each
 * StateFlow of the model is registered under a local field id. When a flow emits, onFieldChange
 * sets that id's bit in dirtyFlags, and the next executeBindings pass reads only the dirty flows
 * and writes their values to views. setVariable swaps the model, and the nested bindings are
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.dm.HighlightOverlayView;
import com.drasavio.android.utils.RoundEditText;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import app.chat2.ChatViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import loading.LoadState;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;

public final class ConversationScreenBinding extends DmFragmentBinding implements IndexCallback {
   /**
    * The views at slots 1 and 15 each host an included layout, and their bindings land in slots 16
    * and 17. The count of 52 matches the array size that mapBindings fills.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(52);
   /**
    * Maps view ids to fixed slots 18 to 51 of the bindings array, so the constructor can fetch
    * those views by index.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit n (1 << n) stands for local field id n in onFieldChange, for ids 0 to 11. Bit 4096 marks
    * a new model and bit 8192 a full rebind. The starting value of -1 sets every bit, but the
    * constructor's call to invalidateAll replaces it with 8192.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView counterText;
   public final ConstraintLayout contentLayout2;
   public final LinearLayout minimizeBar;
   /**
    * Each listener holds this binding and a fixed index (1 for open, 2 for close, 3 for expand).
    * They are attached to views only in the full-rebind block of executeBindings.
    */
   public final IndexClickListener onCloseClick;
   public final IndexClickListener onExpandClick;
   public final IndexClickListener onOpenClick;

   static {
      sIncludes.setIncludes(1, new String[]{"include_conversation_item"}, new int[]{16}, new int[]{2131559045});
      sIncludes.setIncludes(15, new String[]{"item_minimize_miniapp"}, new int[]{17}, new int[]{2131559177});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131364305, 18);
      sViewsWithIds.put(2131362570, 19);
      sViewsWithIds.put(2131363584, 20);
      sViewsWithIds.put(2131365726, 21);
      sViewsWithIds.put(2131364578, 22);
      sViewsWithIds.put(2131366003, 23);
      sViewsWithIds.put(2131363139, 24);
      sViewsWithIds.put(2131364625, 25);
      sViewsWithIds.put(2131364209, 26);
      sViewsWithIds.put(2131362133, 27);
      sViewsWithIds.put(2131364213, 28);
      sViewsWithIds.put(2131364632, 29);
      sViewsWithIds.put(2131365347, 30);
      sViewsWithIds.put(2131362582, 31);
      sViewsWithIds.put(2131365872, 32);
      sViewsWithIds.put(2131365663, 33);
      sViewsWithIds.put(2131363656, 34);
      sViewsWithIds.put(2131362802, 35);
      sViewsWithIds.put(2131363153, 36);
      sViewsWithIds.put(2131362951, 37);
      sViewsWithIds.put(2131363676, 38);
      sViewsWithIds.put(2131362602, 39);
      sViewsWithIds.put(2131362757, 40);
      sViewsWithIds.put(2131363330, 41);
      sViewsWithIds.put(2131366061, 42);
      sViewsWithIds.put(2131363483, 43);
      sViewsWithIds.put(2131363406, 44);
      sViewsWithIds.put(2131363347, 45);
      sViewsWithIds.put(2131366170, 46);
      sViewsWithIds.put(2131362605, 47);
      sViewsWithIds.put(2131365271, 48);
      sViewsWithIds.put(2131365270, 49);
      sViewsWithIds.put(2131365392, 50);
      sViewsWithIds.put(2131366165, 51);
   }

   public ConversationScreenBinding(View root) {
      // mapBindings walks the root once. The private constructor then casts each slot to a fixed
      // type, so a layout change that moves or retypes a view fails here with a
      // ClassCastException.
      this(root, mapBindings(null, root, 52, sIncludes, sViewsWithIds));
   }

   // Maps the view tree once and hands the found views to the base binding.
   private ConversationScreenBinding(View root, Object[] bindings) {
      // The slot numbers must stay in step with sViewsWithIds and sIncludes. Slots 16 and 17 hold
      // the nested bindings and the other slots hold views.
      super(null, root, (LinearLayout) bindings[9], (TeviButtonSolidMain) bindings[27], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[1], (RoundEditText) bindings[37], (FrameLayout) bindings[24], (FrameLayout) bindings[15], (HighlightOverlayView) bindings[11], (View) bindings[14], (View) bindings[13], (ShapeableImageView) bindings[41], (AppCompatImageView) bindings[45], (ShapeableImageView) bindings[44], (ShapeableImageView) bindings[43], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[38], (ImageCardBinding) bindings[17], (LinearLayout) bindings[28], (ChannelItemBaseBinding) bindings[16], (TeviRecyclerView) bindings[25], (RecyclerView) bindings[29], (MaterialTextView) bindings[30], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[32]);
      // Each view taken from the array has its tag reset to null once a field holds it.
      this.headerLayout.setTag(null);
      this.contentLayout.setTag(null);
      this.emptyLayout.setTag(null);
      this.bodyLayout.setTag(null);
      this.previewContainer.setTag(null);
      this.root.setTag(null);
      this.iconFirst.setTag(null);
      this.dividerBottom.setTag(null);
      this.highlightOverlay.setTag(null);
      this.iconSecond.setTag(null);
      // setContainedBinding is skipped when an include slot came back null.
      if (this.itemBinding != null) {
         setContainedBinding(this.itemBinding);
      }

      ((LinearLayout) bindings[0]).setTag(null);
      this.counterText = (AppCompatTextView) bindings[10];
      this.counterText.setTag(null);
      this.contentLayout2 = (ConstraintLayout) bindings[3];
      this.contentLayout2.setTag(null);
      this.minimizeBar = (LinearLayout) bindings[4];
      this.minimizeBar.setTag(null);
      if (this.emojiPicker != null) {
         setContainedBinding(this.emojiPicker);
      }

      this.labelOne.setTag(null);
      this.labelThree.setTag(null);
      // Tags the root with this binding, so the binding can be looked up from the view later.
      this.setRootTag(root);
      this.onCloseClick = new IndexClickListener(this, 2);
      this.onExpandClick = new IndexClickListener(this, 3);
      this.onOpenClick = new IndexClickListener(this, 1);
      // Sets the full-rebind bit and schedules the first pass, which also attaches the click
      // listeners and corner radii.
      this.invalidateAll();
   }

   @Override
   public final void onItemSelected(int index) {
   }

   @Override
   protected final void executeBindings() {
      long dirty;
      // The flags are copied and cleared under the lock. Bits set by emissions during this pass
      // therefore stay for the next pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // This is null until setVariable runs. Every holder is then null, each registration is given
      // null, and every value passed to the views is null, or false for minimizeVisible.
      ChatViewModel model = this.tagList;
      Integer labelOneText;
      Integer backgroundRes;
      Integer counterRes;
      Boolean replyVisible;
      Boolean contentVisible;
      Boolean emojiPickerVisible;
      boolean minimizeVisible;
      Boolean labelThreeVisible;
      Boolean inputState;
      Boolean headerVisible;
      // 13823 is the union of all the per-flow masks below. If none of those bits is set, the
      // values keep their defaults and only the full-rebind block or the nested bindings can do
      // work.
      if ((dirty & 13823L) != 0L) {
         // Each mask is the flow's own bit plus 4096 and 8192. For local id 0 that gives 8192 +
         // 4096 + 1 = 12289. For example, if only labelOneText emits, dirty is 1, and 1 & 12289 is
         // non-zero while every other mask gives 0. So only this flow is re-read and only labelOne
         // is rewritten below.
         if ((dirty & 12289L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.labelOneText;
            } else {
               holder = null;
            }

            // Ties local id 0 to this flow, so its emissions come back through onFieldChange with
            // id 0. A new model replaces the flow held under that id.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, holder);
            if (holder != null) {
               // getValue reads the current value straight away. The cast needs the flow to hold
               // an Integer.
               labelOneText = (Integer) holder.getValue();
            } else {
               labelOneText = null;
            }
         } else {
            labelOneText = null;
         }

         if ((dirty & 12290L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.backgroundRes;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, holder);
            if (holder != null) {
               backgroundRes = (Integer) holder.getValue();
            } else {
               backgroundRes = null;
            }
         } else {
            backgroundRes = null;
         }

         if ((dirty & 12292L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.counterText;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, holder);
            if (holder != null) {
               counterRes = (Integer) holder.getValue();
            } else {
               counterRes = null;
            }
         } else {
            counterRes = null;
         }

         if ((dirty & 12296L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.replyVisible;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, holder);
            if (holder != null) {
               replyVisible = (Boolean) holder.getValue();
            } else {
               replyVisible = null;
            }
         } else {
            replyVisible = null;
         }

         if ((dirty & 12304L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.contentVisible;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, holder);
            if (holder != null) {
               contentVisible = (Boolean) holder.getValue();
            } else {
               contentVisible = null;
            }
         } else {
            contentVisible = null;
         }

         if ((dirty & 12320L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.emojiPickerVisible;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, holder);
            if (holder != null) {
               emojiPickerVisible = (Boolean) holder.getValue();
            } else {
               emojiPickerVisible = null;
            }
         } else {
            emojiPickerVisible = null;
         }

         if ((dirty & 12352L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.minimizeState;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, holder);
            LoadState loadState;
            if (holder != null) {
               loadState = (LoadState) holder.getValue();
            } else {
               loadState = null;
            }

            // minimizeVisible is a primitive, so a null model, flow or state gives false here
            // rather than null.
            if (loadState != null) {
               // Shown while the minimized mini app is loading (LoadState has no separate active state).
               minimizeVisible = loadState.isLoading();
            } else {
               minimizeVisible = false;
            }
         } else {
            minimizeVisible = false;
         }

         if ((dirty & 12416L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.labelThreeVisible;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, holder);
            if (holder != null) {
               labelThreeVisible = (Boolean) holder.getValue();
            } else {
               labelThreeVisible = null;
            }
         } else {
            labelThreeVisible = null;
         }

         if ((dirty & 12544L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.inputState;
            } else {
               holder = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, holder);
            if (holder != null) {
               inputState = (Boolean) holder.getValue();
            } else {
               inputState = null;
            }
         } else {
            inputState = null;
         }

         if ((dirty & 13312L) != 0L) {
            StateFlow holder;
            if (model != null) {
               holder = model.headerVisible;
            } else {
               holder = null;
            }

            // headerVisible uses local id 10 and bit 1024. Id 9 belongs to a nested binding, which
            // is why this flow skips it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, holder);
            if (holder != null) {
               headerVisible = (Boolean) holder.getValue();
            } else {
               headerVisible = null;
            }
         } else {
            headerVisible = null;
         }
      } else {
         // No flow mask matched, so these defaults only satisfy definite assignment. Each write
         // below tests the same mask and is skipped.
         counterRes = null;
         labelOneText = null;
         minimizeVisible = false;
         headerVisible = null;
         replyVisible = null;
         contentVisible = null;
         emojiPickerVisible = null;
         labelThreeVisible = null;
         inputState = null;
         backgroundRes = null;
      }

      // The writes use the same masks as the reads. A view is touched only when its own flow, the
      // model or a full rebind is dirty.
      if ((dirty & 13312L) != 0L) {
         ViewHelpers.bindVisible(this.headerLayout, headerVisible);
      }

      if ((dirty & 12544L) != 0L) {
         BindingAdapters.applyActive(this.contentLayout, inputState);
      }

      if ((dirty & 12296L) != 0L) {
         ViewHelpers.bindVisible(this.emptyLayout, replyVisible);
      }

      // Only bit 8192 reaches this block. Listeners and corner radii are applied once per
      // invalidateAll, not when a value changes or the model is swapped.
      if ((dirty & 8192L) != 0L) {
         this.root.setOnClickListener(this.onOpenClick);
         this.iconFirst.setOnClickListener(this.onExpandClick);
         this.dividerBottom.setOnClickListener(this.onCloseClick);
         AppCompatImageView icon = this.iconSecond;
         // iconSecond's radius comes from a dimension lookup and minimizeBar's from a pixel-size
         // lookup. The four trailing nulls are passed to setCornerRadius unchanged.
         BindingAdapters.setCornerRadius(icon, ResourceUtils.dimension(icon, 2131165512), null, null, null, null);
         LinearLayout bar = this.minimizeBar;
         BindingAdapters.setCornerRadius(bar, ResourceUtils.getDimensionPixelSize(bar, 2131165437), null, null, null, null);
      }

      if ((dirty & 12290L) != 0L) {
         View background = this.highlightOverlay;
         // A null resource leaves the current background in place instead of clearing it.
         if (backgroundRes != null) {
            background.setBackground(AppCompatResources.getDrawable(background.getContext(), backgroundRes));
         }
      }

      if ((dirty & 12292L) != 0L) {
         BindingAdapters.setTextResource(this.counterText, counterRes);
      }

      if ((dirty & 12304L) != 0L) {
         BindingAdapters.setVisible(this.contentLayout2, contentVisible);
      }

      // minimizeVisible is never null, so bindVisible always receives true or false.
      if ((dirty & 12352L) != 0L) {
         ViewHelpers.bindVisible(this.minimizeBar, minimizeVisible);
      }

      if ((dirty & 12320L) != 0L) {
         // Visibility is applied to the root of the included layout, not to a view of this layout.
         BindingAdapters.setVisibleOrInvisible(this.emojiPicker.getRoot(), emojiPickerVisible);
      }

      if ((dirty & 12289L) != 0L) {
         BindingAdapters.setTextResource(this.labelOne, labelOneText);
      }

      if ((dirty & 12416L) != 0L) {
         BindingAdapters.setVisible(this.labelThree, labelThreeVisible);
      }

      // The nested bindings get their own pass after this layout's views, whatever bits were dirty
      // here.
      executeBindingsOn(this.emojiPicker);
      executeBindingsOn(this.itemBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked under the lock, and the lock is released before the
      // nested bindings are asked. The result is true if any of the three bindings has pending
      // work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.emojiPicker.hasPendingBindings()) {
         return true;
      } else {
         return this.itemBinding.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      // 8192 is the flag that forces a full rebind.
      synchronized (this) {
         // This assigns rather than ORs, so pending bits are replaced. Every mask in
         // executeBindings includes 8192, so all values are re-read anyway.
         this.dirtyFlags = 8192L;
      }

      // Both nested bindings are invalidated first, then a single rebind is requested for this
      // binding.
      this.emojiPicker.invalidateAll();
      this.itemBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = true;
      switch (localFieldId) {
      case 0: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }

            return changed;
         }

         return false;
      }
      case 1: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }

            return changed;
         }

         return false;
      }
      case 2: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
            }

            return changed;
         }

         return false;
      }
      case 3: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
            }

            return changed;
         }

         return false;
      }
      case 4: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
            }

            return changed;
         }

         return false;
      }
      case 5: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
            }

            return changed;
         }

         return false;
      }
      case 6: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 64L;
            }

            return changed;
         }

         return false;
      }
      case 7: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 128L;
            }

            return changed;
         }

         return false;
      }
      case 8: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 256L;
            }

            return changed;
         }

         return false;
      }
      // Bits 512 and 2048 come from the nested bindings and are in none of the masks in
      // executeBindings. They only cause a pass that reaches executeBindingsOn.
      case 9: {
         ChannelItemBaseBinding binding = (ChannelItemBaseBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 512L;
            }

            return changed;
         }

         return false;
      }
      case 10: {
         StateFlow state = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1024L;
            }

            return changed;
         }

         return false;
      }
      case 11: {
         ImageCardBinding binding = (ImageCardBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2048L;
            }

            return changed;
         }

         return false;
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // Forwards the same owner to both nested bindings, so all three share one lifecycle owner.
      super.setLifecycleOwner(owner);
      this.emojiPicker.setLifecycleOwner(owner);
      this.itemBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (61 == variableId) {
         this.tagList = (ChatViewModel) value;
         synchronized (this) {
            this.dirtyFlags |= 4096L;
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
