/*
 * Click callback for CodeEntryFragment whose id picks one of three flows. Every flow first
 * refreshes the view model's data and empties the input field. Ids 0 and 1 then open a
 * VipPassFragment dialog, differing only in the KEY_FROM_VIP_PASS flag. Any other id opens the
 * space dialog from WalletUtils and then runs the fragment's onDone callback. SubmitAction builds
 * id 2 as the success callback of its fetch job.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.Editable;

import app.premium.PremiumDialogFragment;
import app.ui.binding.SaveFormBinding;
import app.wallet.WalletUtils;
import app.dialogs2.ScreenCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoinPurchaseAction implements Function0 {
    public final int id;
    public final CodeEntryFragment onClick;
    public final SaveFormBinding element;

    public CoinPurchaseAction(CodeEntryFragment codeEntryFragment, SaveFormBinding saveFormBinding, int id) {
        this.id = id;
        this.onClick = codeEntryFragment;
        this.element = saveFormBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        SaveFormBinding saveFormBinding = this.element;
        CodeEntryFragment codeEntryFragment = this.onClick;
        // Any id other than 0 or 1, such as the 2 SubmitAction passes, lands in the default
        // branch.
        switch (id) {
            case 0: {
                int noValue = CodeEntryFragment.NO_VALUE;
                codeEntryFragment.getViewModel().refreshData();
                Editable text = saveFormBinding.inputField.getText();
                // getText may return null, so the field is cleared only when an Editable exists.
                if (text != null) {
                    text.clear();
                }
                VipPassFragment vipPassFragment = new VipPassFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_FROM_VIP_PASS", false);
                vipPassFragment.setArguments(bundle);
                vipPassFragment.showDialog(codeEntryFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            }
            case 1: {
                int noValue = CodeEntryFragment.NO_VALUE;
                codeEntryFragment.getViewModel().refreshData();
                Editable text = saveFormBinding.inputField.getText();
                if (text != null) {
                    text.clear();
                }
                VipPassFragment vipPassFragment = new VipPassFragment();
                Bundle bundle = new Bundle();
                // Id 1 differs from id 0 only in passing true here, e.g. id 0 yields
                // KEY_FROM_VIP_PASS=false.
                bundle.putBoolean("KEY_FROM_VIP_PASS", true);
                vipPassFragment.setArguments(bundle);
                vipPassFragment.showDialog(codeEntryFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            }
            default: {
                int noValue = CodeEntryFragment.NO_VALUE;
                codeEntryFragment.getViewModel().refreshData();
                Editable text = saveFormBinding.inputField.getText();
                if (text != null) {
                    text.clear();
                }
                int premiumNoValue = PremiumDialogFragment.DEFAULT_INDEX;
                // The dialog is shown on the fragment's child manager before onDone runs, so
                // onDone sees it already requested.
                WalletUtils.newSpaceFragment(null, null, true, new ScreenCallback(20))
                        .showDialog(codeEntryFragment.getChildFragmentManager());
                Function0 function0 = codeEntryFragment.getOnDone();
                // onDone is optional; when unset, the default branch ends after showing the
                // dialog.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
