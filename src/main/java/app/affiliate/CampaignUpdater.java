/*
 * Coroutine body that applies a received campaign to the affiliate fragment's view. The program
 * name goes into the binding's emptyText view and, when there is one, the icon URL is loaded into
 * leadingImage. The fragment then refreshes its program list whether or not a campaign arrived.
 * create keeps the value in the campaign field for invokeSuspend to read, so each emission gets
 * its own instance.
 */
package app.affiliate;

import com.drasavio.android.model.AffiliateCurrentCampaignModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.SearchListBinding4;
import app.callbacks.ViewHelpers;
import kotlin.ResultKt;

public final class CampaignUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AffiliateProgramFragment $receiver;
    public Object campaign;

    public CampaignUpdater(AffiliateProgramFragment receiver, Continuation $completion) {
        super(2, $completion);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AffiliateCurrentCampaignModel campaign = (AffiliateCurrentCampaignModel) this.campaign;
        AffiliateProgramFragment fragment = this.$receiver;
        if (campaign != null) {
            int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
            SearchListBinding4 binding = (SearchListBinding4) fragment.getBinding();
            String name = campaign.getProgram().getName();
            binding.emptyText.setText(name);
            String iconUrl = campaign.getProgram().getIconUrl();
            // A null icon URL leaves whatever image is already shown in place rather than clearing
            // it.
            if (iconUrl != null) {
                ViewHelpers.loadImage(binding.leadingImage, iconUrl);
            }
        }

        // This is reached even for a null campaign, so the list refresh does not depend on a
        // campaign being set.
        AffiliateProgramFragment.refreshProgramList(fragment);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CampaignUpdater updater = new CampaignUpdater(this.$receiver, completion);
        updater.campaign = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CampaignUpdater) create((AffiliateCurrentCampaignModel) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
