/*
 * Binds a form screen to the LuckyNumberViewModel held in formState. Four StateFlows of that model
 * are observed as local fields 0 to 3, and their values drive button text and enabled state, input
 * hints, text resources, a money amount and a label. pendingFlags holds one bit per flow plus bits
 * for a new model and for a full invalidation, and executeBindings rereads and rewrites only the
 * parts whose bits are set. Two click listeners route back into onItemSelected, which either
 * triggers a back press or asks the model to run a navigation request.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import resources.ResourceUtils;
import kotlinx.coroutines.flow.StateFlow;
import app.luckynumber.game.BalanceState;
import app.luckynumber.game.LuckyNumberViewModel;
import app.cache.mapping.TextBindingAdapters;

public final class WalletFormBinding extends ComposeFormBinding implements IndexCallback {
   /**
    * Keys are view ids and values are slots 15 to 25 of the 26-slot array from mapBindings; slots
    * 0 to 14 are filled without this map.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts at -1, so a pending rebind is reported until the constructor's invalidateAll sets it
    * to 0x20. Bits: 0x1 the game region flow, 0x2 inputEnabled, 0x4 balance, 0x8 actionLabel
    * (local fields 0 to 3), 0x10 a new formState, 0x20 a full invalidation.
    */
   public long pendingFlags = -1L;
   /**
    * These three text views are fields of this class rather than of ComposeFormBinding; the
    * constructor takes them from slots 12, 13 and 3.
    */
   public final MaterialTextView balanceText;
   public final MaterialTextView availableText;
   public final MaterialTextView feeText;
   /**
    * Created after setRootTag(root) and before invalidateAll(), so the listeners exist when the first pass attaches
    * them.
    */
   public final IndexClickListener emojiComment;
   /**
    * Built with index 2, which onItemSelected maps to the navigation request. executeBindings
    * attaches it to resetButton and attaches emojiComment, index 1, to leftFrame.
    */
   public final IndexClickListener attachImage;

   static {
      VIEW_IDS.put(2131362699, 15);
      VIEW_IDS.put(2131363419, 16);
      VIEW_IDS.put(2131366061, 17);
      VIEW_IDS.put(2131362802, 18);
      VIEW_IDS.put(2131364457, 19);
      VIEW_IDS.put(2131362700, 20);
      VIEW_IDS.put(2131363143, 21);
      VIEW_IDS.put(2131362960, 22);
      VIEW_IDS.put(2131362975, 23);
      VIEW_IDS.put(2131364731, 24);
      VIEW_IDS.put(2131364113, 25);
   }

   public WalletFormBinding(View root) {
      this(root, mapBindings(null, root, 26, null, VIEW_IDS));
   }

   private WalletFormBinding(View root, Object[] bindings) {
      // The parent receives seventeen views picked out of the slot array by index, and the same
      // indexes are cast again below, so a slot change has to be made in both places.
      super(null, root, (TeviButtonSolidMain) bindings[9], (TeviButton) bindings[4], (TeviButton) bindings[14], (TextInputLayout) bindings[22], (TextInputLayout) bindings[23], (FrameLayout) bindings[1], (FrameLayout) bindings[21], (ShapeableImageView) bindings[16], (TextInputEditText) bindings[7], (TextInputEditText) bindings[8],
            (TeviRecyclerView) bindings[11], (View) bindings[24], (MaterialTextView) bindings[2], (MaterialTextView) bindings[10],
            (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[17]);
      TeviButtonSolidMain mainButton = (TeviButtonSolidMain) bindings[9];
      TeviButton button = (TeviButton) bindings[4];
      TeviButton secondButton = (TeviButton) bindings[14];
      ConstraintLayout headerLayout = (ConstraintLayout) bindings[15];
      ConstraintLayout contentLayout = (ConstraintLayout) bindings[20];
      TeviDivider divider = (TeviDivider) bindings[18];
      TextInputLayout titleLayout = (TextInputLayout) bindings[22];
      TextInputLayout bodyLayout = (TextInputLayout) bindings[23];
      FrameLayout leftFrame = (FrameLayout) bindings[1];
      FrameLayout imageFrame = (FrameLayout) bindings[21];
      ShapeableImageView image = (ShapeableImageView) bindings[16];
      TextInputEditText titleInput = (TextInputEditText) bindings[7];
      TextInputEditText bodyInput = (TextInputEditText) bindings[8];
      LinearLayout bottomLayout = (LinearLayout) bindings[25];
      NestedScrollView scrollView = (NestedScrollView) bindings[19];
      submitButton.setTag(null);
      cancelButton.setTag(null);
      resetButton.setTag(null);
      leftFrame.setTag(null);
      titleEditText.setTag(null);
      bodyEditText.setTag(null);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      balanceText = (MaterialTextView) bindings[12];
      balanceText.setTag(null);
      availableText = (MaterialTextView) bindings[13];
      availableText.setTag(null);
      feeText = (MaterialTextView) bindings[3];
      feeText.setTag(null);
      listView.setTag(null);
      titleLabel.setTag(null);
      bodyLabel.setTag(null);
      counterText.setTag(null);
      hintText.setTag(null);
      setRootTag(root);
      emojiComment = new IndexClickListener(this, 1);
      attachImage = new IndexClickListener(this, 2);
      // Sets only bit 0x20 and requests the first pass, which attaches both listeners; while
      // formState is null, every flow registration gets null and all resource values fall back to
      // 0.
      invalidateAll();
   }

   @Override
   public final void onItemSelected(int sourceId) {
      if (sourceId != 1) {
         if (sourceId == 2) {
            BaseViewModel model = formState;
            if (model != null) {
               // ActionOnlyNavDirections carries only a destination id and no arguments.
               model.runRequest(new androidx.navigation.ActionOnlyNavDirections(2131361942), false);
            }
         }
      } else {
         LuckyNumberViewModel model = formState;
         // In this branch, FragmentManager.findFragment throws IllegalStateException when the root
         // is not inside a fragment's view, and requireActivity throws when that fragment is not
         // attached.
         if (model != null) {
            // Back: the view model of this version has no back handler; the hosting screen's back press.
            androidx.fragment.app.FragmentManager.findFragment(this.getRoot()).requireActivity().getOnBackPressedDispatcher().onBackPressed();
         }
      }
   }

   /**
    * Flags are copied and cleared under the lock, so a change during the pass sets its bit again
    * and schedules another pass. Example: if only the balance flow changes, flags is 0x4, the
    * outer test passes and only the 0x34 read runs. Only titleLabel gets new text; the other
    * values keep their defaults and are never written, because their write blocks are masked out.
    */
   @Override
   protected final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = pendingFlags;
         pendingFlags = 0L;
      }
      // Read once, so the whole pass works against one model reference even if setVariable
      // replaces formState meanwhile.
      LuckyNumberViewModel model = formState;
      boolean enabled = false;
      int resetTextRes;
      String label;
      String moneyText;
      int balanceTextRes;
      int totalTextRes;
      int noteTextRes;
      int availableTextRes;
      int submitTextRes;
      int feeTextRes;
      int maximumTextRes;
      int hintRes;
      // 0x3f covers every flag bit. When flags is 0 the else branch zeroes all values, and because
      // every write block below is also masked, nothing is written.
      if ((0x3fL & flags) != 0L) {
         // Labeled block: a non-null BalanceState fills the nine resource ids and breaks out,
         // while a missing model, flow or state, or flags with no 0x31 bit, falls through to all
         // zeros.
         stateRead: {
            if ((flags & 0x31L) != 0L) {
               StateFlow uiState;
               if (model != null) {
                  // The labels of this game variant.
                  uiState = model.getGameRegionFlow();
               } else {
                  uiState = null;
               }
               // Registers field 0 to observe this state, so its change handler sets bit 1; the
               // index must match onFieldChange().
               ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
               BalanceState current;
               if (uiState != null) {
                  current = (BalanceState) uiState.getValue();
               } else {
                  current = null;
               }
               if (current != null) {
                  balanceTextRes = current.getBalanceTextRes();
                  totalTextRes = current.getTotalRes();
                  noteTextRes = current.getNoteTextRes();
                  availableTextRes = current.getAvailableTextRes();
                  submitTextRes = current.getSubmitRes();
                  feeTextRes = current.getFeeTextRes();
                  maximumTextRes = current.getMaximumTextRes();
                  hintRes = current.getInputHintRes();
                  resetTextRes = current.getResetRes();
                  break stateRead;
               }
            }
            resetTextRes = 0;
            balanceTextRes = 0;
            totalTextRes = 0;
            noteTextRes = 0;
            availableTextRes = 0;
            submitTextRes = 0;
            feeTextRes = 0;
            maximumTextRes = 0;
            hintRes = 0;
         }
         if ((flags & 0x32L) != 0L) {
            StateFlow inputEnabled;
            if (model != null) {
               inputEnabled = model.inputEnabled;
            } else {
               inputEnabled = null;
            }
            // Passing null when there is no model drops any earlier registration for field 1, so
            // an old model's flow stops marking this binding dirty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, inputEnabled);
            enabled = safeUnbox(inputEnabled != null ? (Boolean) inputEnabled.getValue() : null);
         }
         if ((flags & 0x34L) != 0L) {
            StateFlow balance;
            if (model != null) {
               balance = model.getBalance();
            } else {
               balance = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, balance);
            BalanceModel balanceModel;
            if (balance != null) {
               balanceModel = (BalanceModel) balance.getValue();
            } else {
               balanceModel = null;
            }
            if (balanceModel != null) {
               // formatMoney is called only when both the balance flow and its current value
               // exist; otherwise titleLabel is given null text below.
               moneyText = balanceModel.formatMoney();
            } else {
               moneyText = null;
            }
         } else {
            moneyText = null;
         }
         if ((flags & 0x38L) != 0L) {
            StateFlow actionLabel;
            if (model != null) {
               actionLabel = model.actionLabel;
            } else {
               actionLabel = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, actionLabel);
            // With no actionLabel flow the label stays null, and that null is what gets written to
            // cancelButton below.
            if (actionLabel != null) {
               label = (String) actionLabel.getValue();
            } else {
               label = null;
            }
         } else {
            label = null;
         }
      } else {
         submitTextRes = 0;
         resetTextRes = 0;
         maximumTextRes = 0;
         totalTextRes = 0;
         availableTextRes = 0;
         feeTextRes = 0;
         hintRes = 0;
         balanceTextRes = 0;
         noteTextRes = 0;
         label = null;
         moneyText = null;
      }
      // The same enabled value goes to the submit button and both edit texts, so they switch
      // together.
      if ((0x32L & flags) != 0L) {
         submitButton.setEnabled(enabled);
         titleEditText.setEnabled(enabled);
         bodyEditText.setEnabled(enabled);
      }
      // All nine ids come from one BalanceState, so they are written together; when there is no
      // state they are all 0.
      if ((0x31L & flags) != 0L) {
         submitButton.setText(submitTextRes);
         resetButton.setText(resetTextRes);
         bodyEditText.setHint(hintRes);
         BindingAdapters.setTextResource(balanceText, balanceTextRes);
         BindingAdapters.setTextResource(availableText, availableTextRes);
         BindingAdapters.setTextResource(feeText, feeTextRes);
         BindingAdapters.setTextResource(bodyLabel, maximumTextRes);
         BindingAdapters.setTextResource(counterText, totalTextRes);
         BindingAdapters.setTextResource(hintText, noteTextRes);
      }
      if ((0x38L & flags) != 0L) {
         TextBindingAdapters.setTextValue(cancelButton, label);
      }
      // Bit 0x20 is only set by invalidateAll(), so listeners and fixed sizes are applied once per full
      // rebind, not on data changes.
      if ((0x20L & flags) != 0L) {
         resetButton.setOnClickListener(attachImage);
         leftFrame.setOnClickListener(emojiComment);
         View list = listView;
         BindingAdapters.setCornerRadius(list, null, null, null, list.getResources().getDimension(2131165405),
               listView.getResources().getDimension(2131165405));
         MaterialTextView minimum = titleLabel;
         BindingAdapters.setCornerRadius(minimum, ResourceUtils.getDimensionPx(minimum, 2131165512), null, null, null, null);
      }
      // titleLabel shows the formatted balance whenever field 2, a new model or a full
      // invalidation is flagged; a null balance writes null text.
      if ((flags & 0x34L) != 0L) {
         TextBindingAdapters.setTextValue(titleLabel, moneyText);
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
      // Assigns 0x20, replacing any other pending bits. Every mask in executeBindings includes
      // 0x20, so the next pass still rereads all four flows and rewrites every view.
      synchronized (this) {
         pendingFlags = 32L;
      }
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               StateFlow observed = (StateFlow) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     pendingFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }
            StateFlow observed = (StateFlow) object;
            if (fieldId == 0) {
               synchronized (this) {
                  pendingFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         StateFlow observed = (StateFlow) object;
         if (fieldId == 0) {
            synchronized (this) {
               pendingFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      StateFlow observed = (StateFlow) object;
      if (fieldId == 0) {
         synchronized (this) {
            pendingFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (61 == variableId) {
         formState = (LuckyNumberViewModel) variable;
         synchronized (this) {
            pendingFlags |= 0x10L;
         }
         notifyPropertyChanged(61);
         requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
