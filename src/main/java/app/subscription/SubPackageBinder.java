/*
 * Suspend body that fills the package details view from one package model. It sets the name. It
 * shows the description and the channel avatar only when the description is non-empty and an
 * avatar address exists. The price is shown either as a star price with a star icon or as a dollar
 * price, chosen by the current stargazer value. It never suspends and always returns Unit.
 */
package app.subscription;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import app.callbacks.ViewHelpers;
import kotlin.coroutines.Continuation;
import app.ui.binding.ContentScreenBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.SubPackageNewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubPackageBinder extends SuspendLambda implements Function1<Object, Object> {
    public final MembershipPackagesFragment fragment;
    public final SubPackageNewModel packageModel;

    public SubPackageBinder(MembershipPackagesFragment membershipPackagesFragment, SubPackageNewModel subPackageNewModel, Continuation continuation) {
        super(1, continuation);
        this.fragment = membershipPackagesFragment;
        this.packageModel = subPackageNewModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new SubPackageBinder(this.fragment, this.packageModel, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SubPackageBinder) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = MembershipPackagesFragment.INITIAL_TAB_INDEX;
        MembershipPackagesFragment membershipPackagesFragment = this.fragment;
        // requireBinding is used, so the view must exist when this runs.
        ContentScreenBinding binding = (ContentScreenBinding) membershipPackagesFragment.requireBinding();
        SubPackageNewModel subPackageNewModel = this.packageModel;
        binding.nameText.setText(subPackageNewModel.getName());
        String description = subPackageNewModel.getDescription();
        AppCompatTextView appCompatTextView = binding.descriptionText;
        ShapeableImageView shapeableImageView = binding.avatarImage;
        // Three cases hide both the description and the avatar: a null description, an empty
        // description, or a non-empty description with no avatar address.
        if (description != null) {
            Unit shown;
            // shown stays null only in the no-avatar case; the empty-description case sets it to
            // Unit after hiding, so the check below adds nothing there.
            if (description.length() > 0) {
                shapeableImageView.setVisibility(View.VISIBLE);
                appCompatTextView.setVisibility(View.VISIBLE);
                appCompatTextView.setText(subPackageNewModel.getDescription());
                String str = membershipPackagesFragment.getChannelAvatarUrl();
                if (str != null) {
                    ViewHelpers.loadImage(shapeableImageView, str);
                    shown = Unit.INSTANCE;
                } else {
                    shown = null;
                }
            } else {
                shapeableImageView.setVisibility(View.GONE);
                appCompatTextView.setVisibility(View.GONE);
                shown = Unit.INSTANCE;
            }
            // Without an avatar the description block is hidden as well
            if (shown == null) {
                // In this case the description text was already set and made visible above, so
                // this hides it again along with the avatar.
                shapeableImageView.setVisibility(View.GONE);
                appCompatTextView.setVisibility(View.GONE);
            }
        } else {
            shapeableImageView.setVisibility(View.GONE);
            appCompatTextView.setVisibility(View.GONE);
        }
        // The flag is read once from the flow's current value; a later change does not rebind this
        // view.
        boolean isStargazer = (Boolean) membershipPackagesFragment.getViewModel().isStargazer.flow.getValue();
        TextView textView = binding.priceText;
        View view = binding.starIcon;
        if (isStargazer) {
            view.setVisibility(View.VISIBLE);
            textView.setText(subPackageNewModel.getStarPrice());
        } else {
            view.setVisibility(View.GONE);
            // Example: a usd price of 4.99 shows as $4.99; the value is joined as given, with no
            // formatting.
            textView.setText("$" + subPackageNewModel.getUsdPrice());
        }
        return Unit.INSTANCE;
    }
}
