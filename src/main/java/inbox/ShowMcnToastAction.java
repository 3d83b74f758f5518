/*
 * Callback run after an invite response in InBoxDialogFragment: it reads the mcn name from the
 * dialog model's content payload, shows a short toast built from a string resource with that name
 * filled in, then dismisses the dialog. Type 0 and any other type differ only in the string
 * resource; FragmentClickListener uses type 0 for reject and type 1 for accept.
 */
package inbox;

import com.drasavio.android.model.ContentInBoxModel;
import com.drasavio.android.model.InBoxModel;
import com.drasavio.android.model.InBoxPayloadModel;

import app.ui.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowMcnToastAction implements Function0 {
    public final int type;
    public final InBoxDialogFragment dialog;

    public ShowMcnToastAction(InBoxDialogFragment inBoxDialogFragment, int type) {
        this.type = type;
        this.dialog = inBoxDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                InBoxDialogFragment inBoxDialogFragment = this.dialog;
                InBoxModel inBoxModel = inBoxDialogFragment.getInBoxModel();
                ContentInBoxModel content;
                InBoxPayloadModel payload;
                String mcnName = null;
                // The model, content or payload may each be null; if any is, the name stays null
                // and an empty string is filled in, so a model with no payload gives the message
                // with a blank name.
                if (inBoxModel != null && (content = inBoxModel.getContent()) != null
                        && (payload = content.getPayload()) != null) {
                    mcnName = payload.getMcnName();
                }
                AppUtils.showToast(inBoxDialogFragment, inBoxDialogFragment.getString(2132022850, new Object[]{mcnName != null ? mcnName : ""}), 0);
                // dismissAllowingStateLoss still dismisses after the fragment state has been
                // saved, where a plain dismiss would throw.
                inBoxDialogFragment.dismissAllowingStateLoss();
                break;
            }
            default: {
                InBoxDialogFragment inBoxDialogFragment2 = this.dialog;
                InBoxModel inBoxModel2 = inBoxDialogFragment2.getInBoxModel();
                ContentInBoxModel content2;
                InBoxPayloadModel payload2;
                String mcnName2 = null;
                if (inBoxModel2 != null && (content2 = inBoxModel2.getContent()) != null
                        && (payload2 = content2.getPayload()) != null) {
                    mcnName2 = payload2.getMcnName();
                }
                AppUtils.showToast(inBoxDialogFragment2, inBoxDialogFragment2.getString(2132022962, new Object[]{mcnName2 != null ? mcnName2 : ""}), 0);
                inBoxDialogFragment2.dismissAllowingStateLoss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
