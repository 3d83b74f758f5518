/*
 * One-argument callbacks, chosen by kind, that cast the argument to the type for that kind and
 * return Unit without other effect. SpaceLoadContinuation and SpaceViewModel pass kinds 1, 2 and 3
 * where a Throwable is given. Kind 0 takes a banner model, kind 4 a game model, and any other kind
 * a playback exception.
 */
package app.event3;

import androidx.media3.common.PlaybackException;

import com.drasavio.android.model.CampaignBannerDisplayModel;
import com.drasavio.android.model.InteractiveGameModel;

import app.live.ui.GameListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallbackFunction implements Function1 {
    public final int kind;

    public UnitCallbackFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of the wrong type throws ClassCastException at the cast; null passes every
        // cast.
        switch (this.kind) {
            case 0:
                CampaignBannerDisplayModel it = (CampaignBannerDisplayModel) obj;
                return Unit.INSTANCE;
            case 1:
                Throwable it2 = (Throwable) obj;
                return Unit.INSTANCE;
            case 2:
                Throwable it3 = (Throwable) obj;
                return Unit.INSTANCE;
            case 3:
                Throwable it4 = (Throwable) obj;
                return Unit.INSTANCE;
            case 4:
                InteractiveGameModel it5 = (InteractiveGameModel) obj;
                int i = GameListFragment.requestCode;
                return Unit.INSTANCE;
            default:
                PlaybackException it6 = (PlaybackException) obj;
                return Unit.INSTANCE;
        }
    }
}
