/*
 * A click handler for the single-number form of LuckyNumberHomeVNFragment: view3 0 submits a
 * choice and any other value closes the screen. Submitting reads the number field and the amount,
 * validates both through the fragment, and reports errors by snackbar. On success it zero-pads the
 * number, clears both fields, stores the request with updateBetRequest and shows
 * LuckyNumberGameFragment. Closing dismisses the bottom sheet from getListener when the view
 * model's region is VIETNAM, and navigates back otherwise.
 */
package app.luckynumber.game;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drasavio.android.game.luckynumber.LuckyNumberHomeVNFragment;

import kotlin.text.StringsKt;

import app.base.BaseFragment;
import app.ui.binding.ComposeFormBinding;
import app.helpers.DialogArgs;
import app.media.AppLogger;
import app.snackbar.MessageType;

public final class HomeVNClickListener implements View.OnClickListener {
    public final int view3;
    public final LuckyNumberHomeVNFragment fragment;

    public HomeVNClickListener(LuckyNumberHomeVNFragment homeFragment, int i) {
        this.view3 = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LuckyNumberHomeVNFragment homeFragment = this.fragment;
        switch (this.view3) {
            case 0:
                int i = LuckyNumberHomeVNFragment.stability;
                homeFragment.getClass();
                try {
                    ComposeFormBinding formBinding = (ComposeFormBinding) homeFragment.getBinding();
                    final AppCompatEditText edtAmount = formBinding.bodyEditText;
                    final AppCompatEditText edtFirstDigit = formBinding.titleEditText;
                    // The keyboard is hidden before validation, so it closes whether or not the
                    // input is accepted.
                    DialogArgs.hideKeyboard(homeFragment.requireContext(), formBinding.getRoot());
                    Editable text = edtFirstDigit.getText();
                    String str;
                    // Null text becomes an empty string and a null amount becomes "0", so
                    // validation never sees null.
                    if (text == null || (str = text.toString()) == null) {
                        str = "";
                    }
                    Editable text2 = edtAmount.getText();
                    String strValueOf;
                    if (text2 == null || (strValueOf = text2.toString()) == null) {
                        strValueOf = "0";
                    }
                    String strValidateChoice = homeFragment.validateChoice(formBinding.titleInput);
                    String strValidateAmount = homeFragment.validateAmount(strValueOf);
                    // If both checks fail, one combined message is shown from the region's string
                    // resource instead of two separate snackbars.
                    if (!StringsKt.isBlank(strValidateChoice) && !StringsKt.isBlank(strValidateAmount)) {
                        homeFragment.showSnackbar(formBinding.getRoot(), null, ((LocalizedLuckyNumberStrings) homeFragment.getViewModel().getGameRegionFlow().getValue()).getMessageRes(), MessageType.ERROR, -1);
                    } else if (!StringsKt.isBlank(strValidateChoice)) {
                        homeFragment.showSnackbar(formBinding.getRoot(), strValidateChoice, -1, MessageType.ERROR, -1);
                    } else if (!StringsKt.isBlank(strValidateAmount)) {
                        homeFragment.showSnackbar(formBinding.getRoot(), strValidateAmount, -1, MessageType.ERROR, -1);
                    } else {
                        // Worked example: "3" is sent as "03", while "27" is sent unchanged; there
                        // is no second field here, so no dash-joined form is built.
                        if (str.length() == 1) {
                            str = "0" + str;
                        }
                        // The fields are cleared only after their text has been copied into str
                        // and strValueOf, so the request keeps the entered values.
                        Editable text3 = edtFirstDigit.getText();
                        if (text3 != null) {
                            text3.clear();
                        }
                        Editable text4 = edtAmount.getText();
                        if (text4 != null) {
                            text4.clear();
                        }
                        // The request is stored before the dialog opens, so the dialog's confirm
                        // action finds it in the view model.
                        homeFragment.getViewModel().updateBetRequest(str, strValueOf);
                        new LuckyNumberGameFragment().showDialog(homeFragment.getParentFragmentManager());
                    }
                } catch (Exception e) {
                    AppLogger.error(6, null, e);
                    e.printStackTrace();
                }
                return;
            default:
                int i2 = LuckyNumberHomeVNFragment.stability;
                // Unlike HomeClickListener, which asks the fragment's isVietnam, this handler
                // reads the region from the view model.
                if (homeFragment.getViewModel().getGameRegion() == GameRegion.VIETNAM) {
                    BottomSheetDialogFragment bottomSheetDialogFragment = homeFragment.getListener();
                    if (bottomSheetDialogFragment != null) {
                        bottomSheetDialogFragment.dismissAllowingStateLoss();
                    }
                } else {
                    homeFragment.navigateBack();
                }
                return;
        }
    }
}
