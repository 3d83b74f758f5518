/*
 * Shows one earnings transaction from SpendMoneyViewModel's periodFlow: net revenue, status text,
 * description, gross income, MCN commission and service fee, plus the visibility of the overlay
 * and two rows. setVariable with id 61 installs the view model and sets bit 0x2, a StateFlow
 * change reported through onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings
 * reads the flow when any of the three bits is set and registers it again in slot 0 so later
 * emissions come back as field changes. The fixed backgrounds and images are applied only on 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.InteractionTransactionModel;

import app.base.BaseViewModel;
import app.creator.earnings.SpendMoneyViewModel;
import app.callbacks.ViewHelpers;
import adapters.ImageBinder;
import resources.ResourceResolver;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionStatusBinding extends ButtonTextBinding6 {
  // view id -> index in the mapped bindings
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps nine view ids to slots 12 through 20.
    sViewsWithIds.put(2131365174, 12);
    sViewsWithIds.put(2131366141, 13);
    sViewsWithIds.put(2131366089, 14);
    sViewsWithIds.put(2131366108, 15);
    sViewsWithIds.put(2131366072, 16);
    sViewsWithIds.put(2131366098, 17);
    sViewsWithIds.put(2131365753, 18);
    sViewsWithIds.put(2131366080, 19);
    sViewsWithIds.put(2131362262, 20);
  }

  public final ShapeableImageView avatarImage;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4, which
   * still selects both branches of executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final View separatorView;

  public final View viewOverlay;

  public TransactionStatusBinding(View _root) {
    // 21 slots: one more than the highest index, 20, that sViewsWithIds assigns.
    this(_root, mapBindings(null, _root, 21, null, sViewsWithIds));
  }
  private TransactionStatusBinding(View _root, Object[] bindings) {
    super(null, _root
      , (com.drasavio.commoncomponents.button.TeviButton) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.drasavio.ds.components.DsAppBar) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      );
    // The tags cleared here belong to the root and to every view that executeBindings writes to.
    this.contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // viewOverlay, avatarImage and separatorView are fields of this class rather than the
    // superclass, so they are assigned after super(...) from slots 11, 2 and 4.
    this.viewOverlay = (android.view.View) bindings[11];
    this.viewOverlay.setTag(null);
    this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.separatorView = (android.view.View) bindings[4];
    this.separatorView.setTag(null);
    this.label1.setTag(null);
    this.label2.setTag(null);
    this.label3.setTag(null);
    this.label4.setTag(null);
    this.label5.setTag(null);
    this.label7.setTag(null);
    this.label8.setTag(null);
    setRootTag(_root);
    // Called last, so every final field above is assigned before any rebind is requested.
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int index, Object object, int fieldId) {
    switch (index) {
      case 0 :
        // Slot 0 is the one registered by ViewDataBindingKtx.g in executeBindings(); any other slot is ignored.
        return onChangeViewModelPeriodFlow((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPeriodFlow(StateFlow viewModelPeriodFlow, int fieldId) {
    // Only fieldId 0 counts as a change of the flow's value: it sets bit 0x1 and returns true,
    // while any other id returns false without touching the mask.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Bit 0x2 lies inside the 0x7 mask, so a new view model, even a null one, makes the next pass
    // read the flow again and register it again.
    if (61 == variableId) {
      this.viewModel = (SpendMoneyViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(61);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpendMoneyViewModel viewModel = this.viewModel;
    java.lang.String viewModelPeriodFlowFeeService = null;
    String viewModelPeriodFlowMcnCommission = null;
    String viewModelPeriodFlowNetRevenue = null;
    boolean viewModelPeriodFlowRateMCNNotFree = false;
    String viewModelPeriodFlowStatus = null;
    String viewModelPeriodFlowDescription = null;
    String viewModelPeriodFlowGrossIncome = null;
    StateFlow viewModelPeriodFlow = null;
    InteractionTransactionModel viewModelPeriodFlowGetValue = null;

    // Example: after a flow emission the mask is 0x1, so 0x1 & 0x7 is nonzero and this block runs,
    // but 0x1 & 0x4 is zero, so the drawables below are not applied again.
    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.periodFlow
                viewModelPeriodFlow = viewModel.getPeriodFlow();
            }
            // Registers the flow at slot 0, the index onFieldChange dispatches on; the call is
            // made even when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPeriodFlow);


            // getValue() is read during the pass, so the views show the flow's value at bind time
            // rather than at the moment it was emitted.
            if (viewModelPeriodFlow != null) {
                // read the current value of viewModel.periodFlow
                viewModelPeriodFlowGetValue = (InteractionTransactionModel) viewModelPeriodFlow.getValue();
            }


            // With no current value, every string stays null and the free flag stays false, which
            // the negation below turns into true.
            if (viewModelPeriodFlowGetValue != null) {
                // read the current value's feeService
                viewModelPeriodFlowFeeService = viewModelPeriodFlowGetValue.feeService();
                // read the current value's mcnCommission
                viewModelPeriodFlowMcnCommission = viewModelPeriodFlowGetValue.mcnCommission();
                // read the current value's netRevenue
                viewModelPeriodFlowNetRevenue = viewModelPeriodFlowGetValue.getNetRevenue();
                // read the current value's isRateMCNFree
                viewModelPeriodFlowRateMCNNotFree = viewModelPeriodFlowGetValue.isRateMCNFree();
                // read the current value's status
                viewModelPeriodFlowStatus = viewModelPeriodFlowGetValue.getStatus();
                // read the current value's description
                viewModelPeriodFlowDescription = viewModelPeriodFlowGetValue.getDescription();
                // read the current value's grossIncome
                viewModelPeriodFlowGrossIncome = viewModelPeriodFlowGetValue.grossIncome();
            }


            // the MCN rows are shown only when the rate is not free
            viewModelPeriodFlowRateMCNNotFree = !(viewModelPeriodFlowRateMCNNotFree);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Applied only on 0x4, which only invalidateAll sets, because these resources do not
        // depend on the view model.
        ImageBinder.bind(this.contentLayout, ResourceResolver.resolveBackground(this.contentLayout, 2131165609), null, null, null, null);
        ImageBinder.bind(this.avatarImage, ResourceResolver.resolveImage(this.avatarImage, 2131165608), null, null, null, null);
        ImageBinder.bind(this.separatorView, ResourceResolver.resolveDrawable(2131165608, this.separatorView), null, null, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: isRateMCNFree() returning true becomes false after negation, so false is passed
        // to setVisible for viewOverlay, label5 and label8; with no current value they get true.
        ViewHelpers.setVisible(this.viewOverlay, viewModelPeriodFlowRateMCNNotFree);
        TextViewBindingAdapter.setText(this.label1, viewModelPeriodFlowNetRevenue);
        MaterialTextView statusView = this.label2;
        // A null status and any status other than the three handled strings both clear the text;
        // switch on String is case-sensitive, so "SUCCESS" falls to the default.
        if (viewModelPeriodFlowStatus != null) {
            switch (viewModelPeriodFlowStatus) {
                case "in_progress":
                    // Each known status is mapped to a string resource through the status view's
                    // own context.
                    statusView.setText(statusView.getContext().getString(2132022713));
                    break;
                case "failure":
                    statusView.setText(statusView.getContext().getString(2132022712));
                    break;
                case "success":
                    statusView.setText(statusView.getContext().getString(2132022715));
                    break;
                default:
                    statusView.setText("");
                    break;
            }
        } else {
            statusView.setText("");
        }
        TextViewBindingAdapter.setText(this.label3, viewModelPeriodFlowDescription);
        TextViewBindingAdapter.setText(this.label4, viewModelPeriodFlowGrossIncome);
        TextViewBindingAdapter.setText(this.label5, viewModelPeriodFlowMcnCommission);
        ViewHelpers.setVisible(this.label5, viewModelPeriodFlowRateMCNNotFree);
        TextViewBindingAdapter.setText(this.label7, viewModelPeriodFlowFeeService);
        ViewHelpers.setVisible(this.label8, viewModelPeriodFlowRateMCNNotFree);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // Overwrites rather than ORs, so a pending 0x1 or 0x2 is dropped; this is harmless
          // because 0x4 alone passes the 0x7 test and reruns every branch.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

}
