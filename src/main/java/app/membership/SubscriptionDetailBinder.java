/*
 * Coroutine step that fills a subscription detail page from a received member model. A null model
 * returns at once and leaves the page as it was. Otherwise it sets the app bar title by currency,
 * then either shows a clickable notice and hides the content layout, or calls the fragment's
 * bindSubject. It then writes package, channel, end date, badge, price and payment method fields
 * into the binding. Each channel lookup passes null to the view when the channel is missing.
 */
package app.membership;

import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SubMemberNewModel;
import com.drasavio.android.model.SubscriptionChannel;
import com.drasavio.android.model.SubscriptionPackage;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.button.TeviButton;

import app.chat2.DeferredAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.DetailPageBinding;

import app.callbacks.ViewHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import adapters.BindingAdapters;
import app.text.StringUtils;
import app.util5.DateFormatter;
import utils.TimeUtils2;
import app.date.DateTextFormatter;

public final class SubscriptionDetailBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the collected value, and read once in invokeSuspend as a
     * SubMemberNewModel.
     */
    public Object subMember;

    public final SubMemberDetailFragment fragment;
    public final DetailPageBinding binding;

    public SubscriptionDetailBinder(DetailPageBinding binding, SubMemberDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SubscriptionDetailBinder subscriptionDetailBinder = new SubscriptionDetailBinder(this.binding, this.fragment, coroutineContinuation);
        subscriptionDetailBinder.subMember = obj;
        return subscriptionDetailBinder;
    }

    @Override
    public final Object invoke(Object subMemberNewModel, Object coroutineContinuation) {
        return ((SubscriptionDetailBinder) create((SubMemberNewModel) subMemberNewModel, (Continuation) coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubMemberNewModel subMemberNewModel = (SubMemberNewModel) this.subMember;
        if (subMemberNewModel == null) {
            return Unit.INSTANCE;
        }
        boolean isUsd = subMemberNewModel.isUSD();
        SubMemberDetailFragment subMemberDetailFragment = this.fragment;
        // isUSD decides which of two title strings is used.
        String string = subMemberDetailFragment.getString(isUsd ? 2132022885 : 2132020778);
        DetailPageBinding detailPageBinding = this.binding;
        detailPageBinding.appBar.setTitle(string);
        // The notice path runs only while the view model is refreshing and the subscription has no
        // cancellation time. A canceled subscription, or a view model that is not refreshing, goes
        // to bindSubject instead.
        if (subMemberDetailFragment.getViewModel().isRefreshing) {
            if (subMemberNewModel.getCanceledAt() == null) {
                String str = subMemberDetailFragment.getString(2132020771);
                String str2 = subMemberDetailFragment.getString(2132020777);
                detailPageBinding.textOne.setVisibility(View.VISIBLE);
                DeferredAction deferredAction = new DeferredAction(24, subMemberDetailFragment, subMemberNewModel);
                ViewHelpers.setClickableSubstring(detailPageBinding.textOne, str2, str, 2131100231, Boolean.FALSE, deferredAction, 16);
                // contentLayout is hidden on this path, and nothing later in this method makes it
                // visible again.
                detailPageBinding.contentLayout.setVisibility(View.GONE);
            } else {
                subMemberDetailFragment.bindSubject(subMemberNewModel);
            }
        } else {
            subMemberDetailFragment.bindSubject(subMemberNewModel);
        }
        SubscriptionPackage packageSub = subMemberNewModel.getPackageSub();
        detailPageBinding.textSeven.setText(packageSub != null ? packageSub.getName() : null);
        SubscriptionChannel channel = subMemberNewModel.getChannel();
        String thumb = null;
        // A missing channel or missing images gives a null thumbnail, which is passed to loadImage
        // unchanged.
        BannerModel images = channel != null ? channel.getImages() : null;
        BindingAdapters.loadImage(detailPageBinding.imageOne, images != null ? images.getThumb() : null);
        SubscriptionChannel channel2 = subMemberNewModel.getChannel();
        detailPageBinding.textTwo.setText(channel2 != null ? channel2.getName() : null);
        SubscriptionChannel channel3 = subMemberNewModel.getChannel();
        // The slug is prefixed with @. A missing channel passes null as the second part.
        detailPageBinding.textSix.setText(StringUtils.concat("@", channel3 != null ? channel3.getSlug() : null));
        detailPageBinding.textEight.setText(subMemberDetailFragment.getString(2132020779));
        // The status text depends only on whether canceledAt is null.
        detailPageBinding.textNine.setText(subMemberDetailFragment.getString(subMemberNewModel.getCanceledAt() == null ? 2132020782 : 2132020775));
        Long endDate = subMemberNewModel.getEndDate();
        // A null end date falls back to the current time, so today's date is shown. The pattern
        // MMM d, yyyy gives an abbreviated month, the day, and a four-digit year.
        detailPageBinding.textThree.setText(DateTextFormatter.dateFormatter.format(endDate != null ? endDate.longValue() : TimeUtils2.currentTime(), "MMM d, yyyy", java.util.Collections.emptyMap()));
        SubscriptionChannel channel4 = subMemberNewModel.getChannel();
        VerifiedTickBadge verifiedTickBadge = channel4 != null ? channel4.getVerifiedTickBadge() : null;
        ShapeableImageView shapeableImageView = detailPageBinding.imageTwo;
        // The badge view is shown only when the channel has a badge with a non-null image. The
        // assignment inside the condition stores that image in thumb for loadBadge.
        if (verifiedTickBadge == null || (thumb = verifiedTickBadge.getImage()) == null) {
            shapeableImageView.setVisibility(View.GONE);
        } else {
            shapeableImageView.setVisibility(View.VISIBLE);
            BindingAdapters.loadBadge(shapeableImageView, thumb);
        }
        detailPageBinding.textTen.setText(subMemberDetailFragment.getString(2132020785));
        detailPageBinding.thirdButton.setText(subMemberNewModel.getPriceStar());
        // The USD price is wrapped as ($price), so a price of 4.99 reads ($4.99).
        detailPageBinding.textFour.setText(androidx.camera.core.CodeMessageFormatter.concat3("($", subMemberNewModel.getPriceUSD(), ")"));
        TeviButton teviButton = detailPageBinding.firstButton;
        // The payment method text and icon both come from resource ids that the model supplies.
        teviButton.setText(subMemberDetailFragment.getString(subMemberNewModel.getStringPaymentMethod()));
        teviButton.setIconResource(subMemberNewModel.getIconPaymentMethod());
        return Unit.INSTANCE;
    }
}
