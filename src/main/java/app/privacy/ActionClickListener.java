/*
 * Handles taps on the privacy settings sheet, with one instance per control chosen by its type
 * code. Types 0 to 2 open a confirmation bottom sheet whose positive button runs a
 * VisibilityAction, which asks PublishViewModel to save a new visibility. Type 3 closes the sheet,
 * and every other type opens a help article through the support intent that WalletUtils builds.
 */
package app.privacy;

import android.view.View;

import app.ui.binding.AppBarImagesBinding;

import app.dialog3.MessageBottomDialog;

import app.callback.DialogFactory;

import app.wallet.WalletUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 4 have their own action, and any other value
     * falls to the default help article.
     */
    public final int type;
    public final PrivacySettingsFragment fragment;

    public ActionClickListener(PrivacySettingsFragment privacySettingsFragment, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacySettingsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                AppBarImagesBinding privacyFragmentBinding = (AppBarImagesBinding) fragment.getBinding();
                String string = fragment.getString(2132021554);
                String string2 = fragment.getString(2132021552);
                // The three confirmation dialogs use the same title and message resources and
                // differ only in the positive button label passed here.
                MessageBottomDialog messageBottomDialog = DialogFactory.newInstance(string, string2, null, null, 2132021572, null, 44);
                // Trace of the pairing: type 0 wires VisibilityAction type 2, which saves
                // "protected"; type 1 wires type 0 ("public"); type 2 wires type 1
                // ("unpublished").
                messageBottomDialog.onPositiveClick = new VisibilityAction(fragment, privacyFragmentBinding, 2);
                // The dialog goes to the child fragment manager, so it belongs to this sheet
                // rather than to the hosting activity.
                messageBottomDialog.show(fragment.getChildFragmentManager(), "e");
                return;
            case 1:
                AppBarImagesBinding privacyFragmentBinding2 = (AppBarImagesBinding) fragment.getBinding();
                String string5 = fragment.getString(2132021554);
                String string6 = fragment.getString(2132021552);
                MessageBottomDialog messageBottomDialog2 = DialogFactory.newInstance(string5, string6, null, null, 2132021578, null, 44);
                messageBottomDialog2.onPositiveClick = new VisibilityAction(fragment, privacyFragmentBinding2, 0);
                messageBottomDialog2.show(fragment.getChildFragmentManager(), "e");
                return;
            case 2:
                AppBarImagesBinding privacyFragmentBinding3 = (AppBarImagesBinding) fragment.getBinding();
                String string9 = fragment.getString(2132021554);
                String string10 = fragment.getString(2132021552);
                MessageBottomDialog messageBottomDialog3 = DialogFactory.newInstance(string9, string10, null, null, 2132021573, null, 44);
                messageBottomDialog3.onPositiveClick = new VisibilityAction(fragment, privacyFragmentBinding3, 1);
                messageBottomDialog3.show(fragment.getChildFragmentManager(), "e");
                return;
            case 3:
                // dismissAllowingStateLoss closes the sheet even after its state has been saved,
                // where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                return;
            case 4:
                // requireActivity throws if the fragment is no longer attached, so this branch
                // relies on the sheet still being attached when tapped.
                fragment.startActivity(WalletUtils.createSupportIntent(fragment.requireActivity(), "https://support.example/hc/en-us/articles/10955563293711-About-Protect-your-Space"));
                return;
            default:
                fragment.startActivity(WalletUtils.createSupportIntent(fragment.requireActivity(), "https://support.example/hc/en-us/articles/10955634836111-About-Unpublish-your-Space"));
                return;
        }
    }
}
