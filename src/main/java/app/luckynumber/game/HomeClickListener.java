/*
 * A click handler for the home form of LuckyNumberHomeFragment: handler 0 submits a number choice
 * and any other value closes the screen. Submitting reads the two number fields and the amount,
 * validates them through the fragment, and shows a snackbar for any error. If all checks pass, it
 * pads the numbers, clears the inputs, stores the request with updateBetRequest and opens
 * LuckyNumberGameFragment as a dialog. Closing dismisses the bottom sheet from getListener in the
 * Vietnam region and navigates back elsewhere.
 */
package app.luckynumber.game;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberHomeFragment;

import kotlin.text.StringsKt;

import app.base.BaseFragment;
import app.ui.binding.FragmentFormBinding;
import app.helpers.DialogArgs;
import app.media.AppLogger;
import app.snackbar.MessageType;

public final class HomeClickListener implements View.OnClickListener {
    public final int handler;
    public final LuckyNumberHomeFragment fragment;

    public HomeClickListener(LuckyNumberHomeFragment numberHomeFragment, int i) {
        this.handler = i;
        this.fragment = numberHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LuckyNumberHomeFragment numberHomeFragment = this.fragment;
        switch (this.handler) {
            case 0:
                int i = LuckyNumberHomeFragment.stability;
                numberHomeFragment.getClass();
                try {
                    FragmentFormBinding nCUserLuckynumberHomeBinding = (FragmentFormBinding) numberHomeFragment.getBinding();
                    AppCompatEditText edtAmount = nCUserLuckynumberHomeBinding.inputThree;
                    final AppCompatEditText edtTwoDigit = nCUserLuckynumberHomeBinding.inputTwo;
                    final AppCompatEditText edtOneDigit = nCUserLuckynumberHomeBinding.inputOne;
                    // The keyboard is hidden before validation, so it closes whether or not the
                    // input is accepted.
                    DialogArgs.hideKeyboard(numberHomeFragment.requireContext(), nCUserLuckynumberHomeBinding.getRoot());
                    Editable text = edtOneDigit.getText();
                    String strObj = "";
                    String str;
                    // Null text becomes an empty string, so validation and padding never see null.
                    if (text == null || (str = text.toString()) == null) {
                        str = "";
                    }
                    Editable text2 = edtTwoDigit.getText();
                    // strObj already holds an empty string, so a null Editable for the second
                    // field leaves it empty.
                    if (text2 != null && (strObj = text2.toString()) == null) {
                        strObj = "";
                    }
                    Editable text3 = edtAmount.getText();
                    String strValueOf;
                    if (text3 == null || (strValueOf = text3.toString()) == null) {
                        // A missing amount falls back to "0", and that value is used for both
                        // validateAmount and updateBetRequest.
                        strValueOf = "0";
                    }
                    String strValidateChoice = numberHomeFragment.validateChoice(nCUserLuckynumberHomeBinding.inputLayout1);
                    // Outside Vietnam the second field is checked too. A non-blank error from it
                    // replaces the first field's error, so only one choice message is reported.
                    if (!numberHomeFragment.isVietnam()) {
                        String strValidateChoice2 = numberHomeFragment.validateChoice(nCUserLuckynumberHomeBinding.inputLayout2);
                        if (!StringsKt.isBlank(strValidateChoice2)) {
                            strValidateChoice = strValidateChoice2;
                        }
                    }
                    String strValidateAmount = numberHomeFragment.validateAmount(strValueOf);
                    // When both the choice and the amount fail, one combined message is shown,
                    // using the resource id from the current LocalizedLuckyNumberStrings.
                    // Otherwise the single failing message is shown as text, with -1 passed for
                    // the resource.
                    if (!StringsKt.isBlank(strValidateChoice) && !StringsKt.isBlank(strValidateAmount)) {
                        numberHomeFragment.showSnackbar(nCUserLuckynumberHomeBinding.getRoot(), null, ((LocalizedLuckyNumberStrings) numberHomeFragment.getViewModel().getGameRegionFlow().getValue()).getMessageRes(), MessageType.ERROR, -1);
                    } else if (!StringsKt.isBlank(strValidateChoice)) {
                        numberHomeFragment.showSnackbar(nCUserLuckynumberHomeBinding.getRoot(), strValidateChoice, -1, MessageType.ERROR, -1);
                    } else if (!StringsKt.isBlank(strValidateAmount)) {
                        numberHomeFragment.showSnackbar(nCUserLuckynumberHomeBinding.getRoot(), strValidateAmount, -1, MessageType.ERROR, -1);
                    } else {
                        String str2;
                        // Worked example: in Vietnam the input "5" is sent as "05". Elsewhere,
                        // inputs "5" and "12" are joined as "05-12".
                        if (numberHomeFragment.isVietnam()) {
                            str2 = str;
                            if (str2.length() == 1) {
                                str2 = "0" + str2;
                            }
                        } else {
                            str2 = (str.length() == 1 ? "0" + str : str) + "-" + (strObj.length() == 1 ? "0" + strObj : strObj);
                        }
                        // The fields are cleared only after their text has been copied into
                        // strings, so clearing does not change the values sent.
                        Editable text4 = edtOneDigit.getText();
                        if (text4 != null) {
                            text4.clear();
                        }
                        Editable text5 = edtTwoDigit.getText();
                        if (text5 != null) {
                            text5.clear();
                        }
                        Editable text6 = edtAmount.getText();
                        if (text6 != null) {
                            text6.clear();
                        }
                        // The request is stored before the dialog is created, so the view model
                        // already holds it when the dialog's confirm action runs.
                        numberHomeFragment.getViewModel().updateBetRequest(str2, strValueOf);
                        new LuckyNumberGameFragment().showDialog(numberHomeFragment.getParentFragmentManager());
                    }
                } catch (Exception e) {
                    AppLogger.error(6, null, e);
                    e.printStackTrace();
                }
                return;
            default:
                int i2 = LuckyNumberHomeFragment.stability;
                // getListener may return null, and in that case a Vietnam close does nothing.
                if (numberHomeFragment.isVietnam()) {
                    BottomSheetDialogFragment bottomSheetDialogFragment = numberHomeFragment.getListener();
                    if (bottomSheetDialogFragment != null) {
                        bottomSheetDialogFragment.dismissAllowingStateLoss();
                    }
                } else {
                    numberHomeFragment.navigateBack();
                }
                return;
        }
    }
}
