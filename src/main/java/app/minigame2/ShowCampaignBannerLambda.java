/*
 * Coroutine body that opens a web sheet for a banner's campaign inside the game fragment. It reads
 * the campaign's id and web URL, with fallbacks of 0 and an empty string, puts them in the sheet's
 * arguments, and shows the sheet through the fragment's child fragment manager. create copies the
 * banner and fragment, and invoke runs the body at once.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import android.os.Bundle;

import kotlin.coroutines.Continuation;

import app.event3.WebSheetFragment;

import com.drasavio.socket.model.CampaignLiteModel;
import com.drasavio.socket.model.MiniGameBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowCampaignBannerLambda extends SuspendLambda implements Function1<Object, Object> {

    public final MiniGameBannerModel banner;

    public final GameFragment fragment;

    public ShowCampaignBannerLambda(MiniGameBannerModel miniGameBannerModel, GameFragment gameFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.banner = miniGameBannerModel;
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShowCampaignBannerLambda(this.banner, this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowCampaignBannerLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This starting value is replaced on every path below, either by the campaign id or by 0.
        Integer num = WebSheetFragment.DEFAULT_POSITION;
        MiniGameBannerModel miniGameBannerModel = this.banner;
        CampaignLiteModel campaign = miniGameBannerModel.getCampaign();
        // The assignment inside the condition reads the id: a campaign with id 42 passes 42, while
        // a missing campaign or a null id passes 0.
        if (campaign == null || (num = campaign.getId()) == null) {
            num = new Integer(0);
        }
        CampaignLiteModel campaignLiteModel = miniGameBannerModel.getCampaign();
        // Same fallback for the URL: no campaign or no URL gives an empty string.
        if (campaignLiteModel == null || (str = campaignLiteModel.getWebUrl()) == null) {
            str = "";
        }
        GameFragment gameFragment = this.fragment;
        WebSheetFragment webSheetFragment = new WebSheetFragment();
        Bundle bundle = new Bundle();
        // The sheet reads these two values under the CAMPAIGN_ID and WEB_URL keys.
        bundle.putInt("CAMPAIGN_ID", num.intValue());
        bundle.putString("WEB_URL", str);
        webSheetFragment.setArguments(bundle);
        // Shown on the child manager, so the sheet belongs to the game fragment's child fragments.
        webSheetFragment.show(gameFragment.getChildFragmentManager(), "CampaignBannerFragment");
        return Unit.INSTANCE;
    }
}
