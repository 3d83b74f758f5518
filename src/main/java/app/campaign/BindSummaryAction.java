/*
 * Coroutine block that writes a campaign overall summary into the list screen's labels: the
 * referee count goes to label1 and the earning display to label4. For each emission, create stores
 * the summary in a new instance.
 */
package app.campaign;

import android.widget.TextView;

import app.ui.binding.ScreenWithListBinding;
import app.ui.helpers.AppUtils;

import com.drasavio.android.model.GameSDKCampaignOverallModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BindSummaryAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final ScreenWithListBinding binding;

   public BindSummaryAction(ScreenWithListBinding binding, Continuation completion) {
      super(2, completion);
      this.binding = binding;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BindSummaryAction action = new BindSummaryAction(this.binding, completion);
      action.value = value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((BindSummaryAction)this.create((GameSDKCampaignOverallModel)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      GameSDKCampaignOverallModel overall = (GameSDKCampaignOverallModel)this.value;
      // A null summary leaves both labels unchanged.
      if (overall != null) {
         ScreenWithListBinding binding = this.binding;
         TextView refereeLabel = binding.label1;
         Long referee = overall.getReferee();
         // A null referee count becomes 0, so formatNumberString receives "0" rather than "null";
         // a count of 1234 arrives as "1234".
         refereeLabel.setText(AppUtils.formatNumberString(String.valueOf(referee != null ? referee.longValue() : 0L)));
         // The earning display text is set as returned, with no fallback for null.
         binding.label4.setText(overall.getEarningDisplay());
      }

      return Unit.INSTANCE;
   }
}
