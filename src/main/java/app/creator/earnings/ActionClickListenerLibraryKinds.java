/*
 * Routes a click to one of several handlers chosen by the integer kind given at construction. The
 * target is kept as a plain Object and cast only inside the chosen branch, so each kind must be
 * paired with a target of the type its branch expects, or the cast throws ClassCastException at
 * click time. Kinds 0 and 12 dismiss a fragment or dialog. Kinds 17 to 28 and the default pass the
 * target and the clicked view to a static method of the target's class.
 */
package app.creator.earnings;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceFragment;
import app.event.bill.EventBillDialog;

/**
 * The kinds of ActionClickListener that no code of the app constructs, moved out of it word for
 * word: merged library click handlers (material's date picker, the identity-check SDK's widgets
 * and internal screens), the event bill dialog's close and the earnings list's close (kind 0, on
 * EarningsFragment, which stays out), over classes that exist nowhere in the tree, so this file
 * stays out of the build.
 */
public final class ActionClickListenerLibraryKinds
        implements View.OnClickListener {

    /**
     * Picks the branch of onClick; it is final, so one listener always takes the same branch.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on; its runtime type has to match the branch
     * picked by action.
     */
    public final Object target;

    public ActionClickListenerLibraryKinds(Object target, int action) {
        // property init
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Read once into a local so each branch casts the same reference.
        Object target = this.target;

        // Kinds 0, 12 and 17 through 28 have their own branches; any other value, for example 5 or
        // -1, falls to the default branch.
        switch (action) {
            case 0 -> {
                EarningsFragment fragment = (EarningsFragment) target;

                // invoke method
                int DEFAULT_FLAG = EarningsFragment.DEFAULT_FLAG;
                // dismissAllowingStateLoss closes the fragment even after its state has been
                // saved, where plain dismiss would throw IllegalStateException; the dismissal is
                // then not kept if that saved state is restored.
                fragment.dismissAllowingStateLoss();
            }

            case 12 -> {
                EventBillDialog dialog = (EventBillDialog) target;

                // invoke method
                int DEFAULT_FLAG = EventBillDialog.DEFAULT_FLAG;
                // Same state-loss-tolerant dismissal as kind 0, here for the event bill dialog.
                dialog.dismissAllowingStateLoss();
            }

            case 17 -> {
                // The cast runs before the call, so a target of another type fails here rather
                // than inside the picker's handler.
                MaterialDatePicker picker = (MaterialDatePicker) target;

                // invoke method
                MaterialDatePicker.A0(picker, v);
            }

            // This branch and the ones after it forward the clicked view v together with the
            // target, so each handler receives the view that was tapped.
            case 18 -> {
                // invoke method
                com.ixrevan.sns.core.presentation.base.b_2.z0(
                        (com.ixrevan.sns.core.presentation.base.b_2) target, v);
            }

            case 19 -> {
                // invoke method
                SNSDateInputLayout.e(
                        (SNSDateInputLayout) target, v);
            }

            case 20 -> {
                SNSDateTimeInputLayout layout =
                        (SNSDateTimeInputLayout) target;

                // invoke method
                SNSDateTimeInputLayout.d(layout, v);
            }

            case 21 -> {
                SNSApplicantDataFileFieldView view =
                        (SNSApplicantDataFileFieldView) target;

                // invoke method
                SNSApplicantDataFileFieldView.j(view, v);
            }

            case 22 -> {
                com.ixrevan.sns.internal.features.presentation.camera.photo.a_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.camera.photo.a_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.camera.photo.a_2.a(screen, v);
            }

            case 23 -> {
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.camera.video.a_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a(screen, v);
            }

            case 24 -> {
                com.ixrevan.sns.internal.features.presentation.error.a_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.error.a_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.error.a_2.a(screen, v);
            }

            case 25 -> {
                com.ixrevan.sns.internal.features.presentation.intro.a_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.intro.a_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.intro.a_2.a(screen, v);
            }

            case 26 -> {
                com.ixrevan.sns.internal.features.presentation.otp.b_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.otp.b_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.otp.b_2.a(screen, v);

            }

            case 27 -> {
                com.ixrevan.sns.internal.features.presentation.preview.applicantdata.b_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.preview.applicantdata.b_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.preview.applicantdata.b_2.a(screen, v);
            }
            case 28 -> {
                com.ixrevan.sns.internal.features.presentation.preview.photo.poa.b_2 screen =
                        (com.ixrevan.sns.internal.features.presentation.preview.photo.poa.b_2) target;

                // invoke method
                com.ixrevan.sns.internal.features.presentation.preview.photo.poa.b_2.a(screen, v);
            }

            // The default branch catches every unlisted kind, so a wrong kind number fails with a
            // cast to SNSLiveness3dFaceFragment, not with a missing-branch error.
            default -> {
                SNSLiveness3dFaceFragment fragment =
                        (SNSLiveness3dFaceFragment) target;

                // invoke method
                SNSLiveness3dFaceFragment.a(fragment, v);
            }
        }
    }
}
