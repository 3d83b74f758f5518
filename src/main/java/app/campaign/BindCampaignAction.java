/*
 * Coroutine block that copies a campaign model into the referral fragment's header views: the game
 * title and image, then the referral's referee and earning display text. For each emitted value,
 * create makes a new instance and stores the value in it, and invokeSuspend reads that value back.
 */
package app.campaign;

import adapters.BindingAdapters;
import app.ui.binding.TabbedPagerBinding2;

import com.drasavio.android.game.game3rd.GameSDKModel;
import com.drasavio.android.model.GameSDKCampaignModel;
import com.drasavio.android.model.GameSDKCampaignOverallModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BindCampaignAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final ReferralFragment fragment;

   public BindCampaignAction(ReferralFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   /**
    * Binds the copy to the same fragment and to the campaign being delivered.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      BindCampaignAction action = new BindCampaignAction(this.fragment, completion);
      action.value = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((BindCampaignAction)this.create((GameSDKCampaignModel)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows when the resume result is a failure, so no view is touched after an upstream
      // error.
      ResultKt.throwOnFailure(result);
      GameSDKCampaignModel campaign = (GameSDKCampaignModel)this.value;
      // A null campaign leaves every view as it was instead of clearing it.
      if (campaign != null) {
         TabbedPagerBinding2 binding = (TabbedPagerBinding2)this.fragment.getBinding();
         GameSDKModel game = campaign.getGame();
         // A missing game yields null, which goes straight to setText and to loadImage.
         String title = game != null ? game.getTitle() : null;
         binding.headingText.setText(title);
         GameSDKModel imageGame = campaign.getGame();
         String image = imageGame != null ? imageGame.getImage() : null;
         BindingAdapters.loadImage(binding.leftImage, image);
         GameSDKCampaignOverallModel referral = campaign.getReferral();
         // Each caption reads the referral separately, and without a referral both captions
         // receive null.
         String referee = referral != null ? referral.refereeDisplay() : null;
         binding.captionOne.setText(referee);
         GameSDKCampaignOverallModel earningReferral = campaign.getReferral();
         String earning = earningReferral != null ? earningReferral.getEarningDisplay() : null;
         binding.captionTwo.setText(earning);
      }

      return Unit.INSTANCE;
   }
}
