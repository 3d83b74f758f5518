/*
 * A click listener whose behavior is fixed at construction by an int kind. At click time, the
 * stored target and payload are cast to the types that kind expects. A mismatch surfaces only
 * then, as a ClassCastException. Null values pass the casts and reach the handler unchanged.
 */
package app.collections2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.core.analytics.Control;
import com.ixrevan.sns.internal.features.presentation.geo.SNSGeoViewState;
import com.ixrevan.sns.internal.features.presentation.verification.SNSVerificationStepViewModel;
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageItemAdapter;
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageSelectionViewModel;
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment;
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSViewState;

/**
 * The kinds of ViewClickListener that no code of the app constructs, moved out of it: merged
 * library click callbacks (Snackbar's action, the identification SDK's adapters, photo camera,
 * country picker, error, geo, restrictions, support, verification, language and video-ident
 * screens). Their classes exist nowhere in the tree, so this file stays out of the build.
 */
public final class ViewClickListenerLibraryKinds implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 10 to 22 have one.
     */
    public final int kind;
    /**
     * Untyped, like target, and interpreted only by the branch for the current kind.
     */
    public final Object payload;
    public final Object target;

    /**
     * The constructor takes target before payload, the reverse of the field order above. Swapping
     * them at a call site compiles but fails on the first click.
     */
    public ViewClickListenerLibraryKinds(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch, so a kind outside 10 to 22 makes the click a no-op.
        switch (this.kind) {
            case 10:
                // Cases 10 to 22 only forward the captured pair and the clicked view to a static
                // handler in the owning class.
                Snackbar.a((Snackbar) this.target, (View.OnClickListener) this.payload, view);
                return;
            case 11:
                com.ixrevan.sns.core.presentation.base.adapter.holders.a_2.a((com.ixrevan.sns.core.presentation.base.adapter.holders.a_2) this.target,
                        (com.ixrevan.sns.internal.core.presentation.base.adapter.a_2) this.payload, view);
                return;
            case 12:
                SNSApplicantDataFileFieldView.i((SNSApplicantDataFileFieldView) this.target, (SNSApplicantDataFileFieldView.Attachment) this.payload, view);
                return;
            case 13:
                com.ixrevan.sns.internal.features.presentation.camera.photo.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.photo.a_2) this.target,
                        (com.ixrevan.sns.internal.features.presentation.camera.photo.b_2.d_2) this.payload, view);
                return;
            // Same target type and handler name as kind 13. Only the payload's cast type differs,
            // and Java overload resolution uses it to pick which handler runs.
            case 14:
                com.ixrevan.sns.internal.features.presentation.camera.photo.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.photo.a_2) this.target,
                        (com.ixrevan.sns.internal.features.presentation.camera.photo.b_2.b_3) this.payload, view);
                return;
            case 15:
                com.ixrevan.sns.internal.features.presentation.country.picker.d_2.a((com.ixrevan.sns.internal.features.presentation.country.picker.d_2) this.target,
                        (com.ixrevan.sns.internal.features.presentation.country.a_2) this.payload, view);
                return;
            // Here the payload is cast to the handler's own class and the target to a separate
            // value. Kinds 17 and 19 use the same role order, so these cases need the pair stored
            // the other way round from kinds 13 to 15.
            case 16:
                com.ixrevan.sns.internal.features.presentation.error.b_2.a((Control) this.target,
                        (com.ixrevan.sns.internal.features.presentation.error.b_2) this.payload, view);
                return;
            case 17:
                com.ixrevan.sns.internal.features.presentation.geo.b_2.a((SNSGeoViewState.ButtonSpec) this.target,
                        (com.ixrevan.sns.internal.features.presentation.geo.b_2) this.payload, view);
                return;
            case 18:
                com.ixrevan.sns.internal.features.presentation.restrictions.f_2.a((com.ixrevan.sns.internal.features.presentation.restrictions.f_2) this.target,
                        (com.ixrevan.sns.internal.features.presentation.restrictions.g_2.a_2) this.payload, view);
                return;
            case 19:
                com.ixrevan.sns.internal.features.presentation.support.a_2.a((com.ixrevan.sns.internal.features.presentation.support.b_2.a_2) this.target,
                        (com.ixrevan.sns.internal.features.presentation.support.a_2) this.payload, view);
                return;
            case 20:
                com.ixrevan.sns.internal.features.presentation.verification.a_2.a((com.ixrevan.sns.internal.features.presentation.verification.a_2) this.target,
                        (SNSVerificationStepViewModel.e_2.c_2) this.payload, view);
                return;
            case 21:
                // The language view holder handles the click, using the adapter and the chosen
                // language.
                LanguageItemAdapter.LanguageItemViewHolder.a((LanguageItemAdapter) this.target, (LanguageSelectionViewModel.ViewState.Language) this.payload, view);
                return;
            // The handler belongs to the fragment type, but the fragment sits in payload and the
            // view state in target, again the reverse of kind 21's adapter-first order.
            case 22:
                SNSVideoIdentFragment.D0((SNSViewState.StateWithVideo) this.target, (SNSVideoIdentFragment) this.payload, view);
                return;
        }
    }
}
