package promo.dialog;

import android.view.View;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView;
import com.ixrevan.sns.internal.core.common.m_2;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of ActionClickListener that no code of the app constructs, moved out of it: merged
 * click helpers of the identity-check SDK's internal screens, which stay out of the build, so this
 * file stays out too.
 */
public final class ActionClickListenerLibraryKinds implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ActionClickListenerLibraryKinds(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                // The helper receives the clicked view along with the action.
                SNSApplicantDataMutilselectFieldView.i(view, this.action);
                return;
            case 9:
                SNSApplicantDataMutilselectFieldView.k(view, this.action);
                return;
            case 10:
                // Arguments go action first, then view, unlike kinds 8 and 9.
                m_2.a(this.action, view);
                return;
        }
    }
}
