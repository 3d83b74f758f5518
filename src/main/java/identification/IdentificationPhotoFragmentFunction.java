/*
 * Bundles three no-argument actions for the take-photo fragment, picked by mode. Mode 0 returns
 * the parent fragment, or the fragment itself. Mode 1 opens the app settings screen from
 * BindingAdapters.createAppSettingsIntent. Any other mode chooses the next screen from the view
 * model's current submission. IdentificationPhotoClickListener creates it in mode 2 as the
 * callback after upload.
 */
package identification;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.drasavio.android.R;
import com.drasavio.android.model.IdentificationSubmissionModel;
import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment;
import com.drasavio.android.ui.webview.WebViewActivity;

import adapters.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final
class IdentificationPhotoFragmentFunction implements Function0 {
    public final int mode;
    public final IdentificationInformTakePhotoFragment fragment;

    public IdentificationPhotoFragmentFunction(IdentificationInformTakePhotoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        IdentificationInformTakePhotoFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Fragment parentFragment = fragment.getParentFragment();
                return parentFragment != null ? parentFragment : fragment;
            }

            case 1: {

                // requireActivity and requireContext throw when the fragment is not attached, so
                // this mode must run while the fragment is still attached.
                Context context = fragment.requireActivity();
                int defaultFlags = WebViewActivity.DEFAULT_FLAGS;
                Intent createAppSettingsIntent = BindingAdapters.createAppSettingsIntent(fragment.requireContext());
                context.startActivity(createAppSettingsIntent);
                return Unit.INSTANCE;
            }

            default: {
                IdentificationSubmissionModel submission = fragment.getViewModel().getCurrentSubmission();

                // A submission with a phone goes straight to the document result screen. Without a
                // phone, an email also leads there. Only when both are missing, or there is no
                // submission at all, does the flow go to the email input screen. For example, a
                // null phone with an email set gives the result screen.
                if ((submission != null ? submission.fieldPhone() : null) == null) {
                    IdentificationSubmissionModel submission2 = fragment.getViewModel().getCurrentSubmission();
                    if ((submission2 != null ? submission2.fieldEmail() : null) == null) {
                        fragment.getViewModel().getClass();
                        fragment.handleRelativeNavigation(R.id.identificationInputEmailFragment, false);
                    } else {
                        fragment.handleRelativeNavigation(R.id.identificationDocumentResultFragment, false);
                    }
                } else {
                    fragment.handleRelativeNavigation(R.id.identificationDocumentResultFragment, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
