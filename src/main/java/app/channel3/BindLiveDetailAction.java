/*
 * Coroutine block that sets up the live detail creator screen in one pass. It sets the visibility
 * of the revenue sections, attaches click listeners to the app bar and layout views, and fills the
 * amount text from the duration in minutes. It then starts lifecycle-bound collectors: event and
 * campaign state combine into statusLayout's visibility, and view model events and the ended flow
 * each go to their own collector. Every step runs inside one try block.
 */
package app.channel3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.flow.StateCollector;
import app.base.BaseViewModel;
import app.flow.VisibilityCombiner;
import app.ui.binding.RevenueDetailBinding;
import app.ui.helpers.AppUtils;
import app.lifecycle.ViewModelUtils;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorFragment;
import com.drasavio.commoncomponents.itemmenu.TeviItemRevenue;
import com.drasavio.ds.components.DsAppBar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import promo.dialog.ActionClickListener;

public final class BindLiveDetailAction extends SuspendLambda implements Function1<Object, Object> {
   public final LiveDetailCreatorFragment fragment;

   public BindLiveDetailAction(LiveDetailCreatorFragment fragment, Continuation completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new BindLiveDetailAction(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((BindLiveDetailAction)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      LiveDetailCreatorFragment fragment = this.fragment;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);

      // Because all steps share one try block, an exception at any step skips every later listener
      // and collector, so the order of the steps decides what is left unbound.
      try {
         RevenueDetailBinding binding = (RevenueDetailBinding)fragment.getBinding();
         TeviItemRevenue revenueItem = binding.revenueItem14;
         DsAppBar appBar = binding.appBar;
         View revenueLayout = binding.revenueLayout7;
         boolean sectionEnabled = BaseViewModel.isOptionalSectionEnabled();
         // revenueLayout7 is shown only when the optional section flag is on.
         revenueLayout.setVisibility(sectionEnabled ? View.VISIBLE : View.GONE);
         // Each LiveDetailCreatorClickListener gets its own number, and the eight views here use 0
         // to 7 once each.
         appBar.getBtnLeft().setOnClickListener(new LiveDetailCreatorClickListener(fragment, 0));
         Object[] formatArgs = new Object[2];
         // The second format argument is the duration turned from seconds into minutes by dividing
         // by 60, and the first argument is the literal "1".
         String minutes = String.valueOf(ViewModelUtils.durationSeconds() / 60);
         TextView amountText = binding.amountText3;
         formatArgs[0] = String.valueOf(1L);
         formatArgs[1] = minutes;
         amountText.setText(fragment.getString(2132019710, formatArgs));
         appBar.getBtnRight().setOnClickListener(new LiveDetailCreatorClickListener(fragment, 1));
         binding.thumbImage2.setOnClickListener(new LiveDetailCreatorClickListener(fragment, 2));
         ShowInfoAction showInfo = new ShowInfoAction(fragment, 1);
         // The info button is forced visible, and its click runs ShowInfoAction type 1, which
         // opens the channel info dialog.
         revenueItem.getBinding().infoButton.setVisibility(View.VISIBLE);
         revenueItem.getBinding().infoButton.setOnClickListener(new ActionClickListener(showInfo, 7));
         EventModel event = (EventModel)fragment.getViewModel().getEventHolder().getValue();
         ChannelInformModel channel;
         Boolean paidInteractionEnabled;
         // paidInteractionEnabled stays null when no event or no channel is loaded, and
         // AppUtils.toBooleanOrTrue then decides the revenue item's visibility. The event is read
         // only once here, so later event changes do not update this item.
         if (event != null && (channel = event.getChannel()) != null) {
            paidInteractionEnabled = channel.getPaidInteractionEnabled();
         } else {
            paidInteractionEnabled = null;
         }

         revenueItem.setVisibility(AppUtils.toBooleanOrTrue(paidInteractionEnabled) ? View.VISIBLE : View.GONE);
         binding.summaryRow.setOnClickListener(new LiveDetailCreatorClickListener(fragment, 3));
         StateFlow eventHolder = fragment.getViewModel().getEventHolder();
         StateFlow campaignHolder = fragment.getViewModel().getCampaignHolder();
         VisibilityCombiner combiner = new VisibilityCombiner(binding, null, 1);
         // VisibilityCombiner combines the event and campaign flows into a Boolean, and
         // VisibilityUpdater applies that Boolean to statusLayout. The result is collected with
         // the fragment's lifecycle, with STARTED passed as the state.
         Flow combined = FlowKt.combine(eventHolder, campaignHolder, combiner);
         VisibilityUpdater updater = new VisibilityUpdater(binding, null);
         Lifecycle.State started = Lifecycle.State.STARTED;
         ViewModelUtils.collectWithLifecycle(fragment, combined, started, updater);
         // View model events go to a StateCollector built with the fragment and binding.
         ViewModelUtils.collectEvents(fragment, fragment.getViewModel().getEventsFlow(), new StateCollector(5, fragment, binding));
         binding.actionButton2.setOnClickListener(new LiveDetailCreatorClickListener(fragment, 4));
         binding.actionButton3.setOnClickListener(new app.creator.earnings.ActionClickListener(binding, 10));
         binding.headerLayout.setOnClickListener(new LiveDetailCreatorClickListener(fragment, 5));
         // The ended flow is collected with the same STARTED state into
         // LiveEndedAnalyticsCoroutine.
         ViewModelUtils.collectWithLifecycle(fragment, fragment.getViewModel().getEndedFlow(), started, new LiveEndedAnalyticsCoroutine(fragment, null));
         binding.revenueLayout1.setOnClickListener(new LiveDetailCreatorClickListener(fragment, 6));
         binding.revenueLayout5.setOnClickListener(new LiveDetailCreatorClickListener(fragment, 7));
      } catch (Exception e) {
         // Binding failures are ignored so the screen stays usable.
      }

      return Unit.INSTANCE;
   }
}
