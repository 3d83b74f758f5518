/*
 * A no-argument suspend lambda that opens the mini app bottom sheet for one space. It reads the
 * SpaceModel captured at construction and replaces each missing optional string with an empty
 * string. It then builds the sheet with Converters.newMiniAppFragment and shows it on the
 * activity's support fragment manager. SpaceModelHandler creates it and schedules it with
 * launchOnMain after it clears the activity's pending link.
 */
package app.space;

import app.cache.Converters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import miniapp.MiniAppBottomSheet;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MiniAppSheetLauncher extends SuspendLambda implements Function1<Object, Object> {
    /**
     * The space whose fields fill the sheet; invokeSuspend dereferences it without a null check,
     * so it must be non-null.
     */
    public final SpaceModel data;
    public final DetailChannelV2Activity activity;

    public MiniAppSheetLauncher(SpaceModel spaceModel, DetailChannelV2Activity detailChannelV2Activity, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.data = spaceModel;
        this.activity = detailChannelV2Activity;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new MiniAppSheetLauncher(this.data, this.activity, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MiniAppSheetLauncher) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = MiniAppBottomSheet.DEFAULT_INDEX;
        SpaceModel spaceModel = this.data;
        // Each nullable string from the model defaults to an empty string; the name and the badge
        // image are the only values passed on possibly null.
        String miniAppUrl = spaceModel.getMiniAppUrl();
        if (miniAppUrl == null) {
            miniAppUrl = "";
        }
        String name = spaceModel.getName();
        String shareableUrl = spaceModel.getShareableUrl();
        if (shareableUrl == null) {
            shareableUrl = "";
        }
        BannerModel images = spaceModel.getImages();
        // The thumbnail comes from the images banner; a missing banner and a missing thumb both
        // end as an empty string.
        String thumb = images != null ? images.getThumb() : null;
        if (thumb == null) {
            thumb = "";
        }
        String miniAppId = spaceModel.getMiniAppId();
        if (miniAppId == null) {
            miniAppId = "";
        }
        // The space id goes in after the mini app id, so swapping these two would open the wrong
        // target.
        String id = spaceModel.getId();
        if (id == null) {
            id = "";
        }
        String description = spaceModel.getDescription();
        if (description == null) {
            description = "";
        }
        VerifiedTickBadge verifiedTickBadge = spaceModel.getVerifiedTickBadge();
        // The argument order is URL, name, shareable URL, thumb, mini app id, space id,
        // description and badge image, then false and null. The sheet is added under the tag
        // MiniAppBottomSheet, so the fragment manager can look it up by that name.
        Converters.newMiniAppFragment(miniAppUrl, name, shareableUrl, thumb, miniAppId, id, description, verifiedTickBadge != null ? verifiedTickBadge.getImage() : null, false, null).showSheet(this.activity.getSupportFragmentManager(), "MiniAppBottomSheet");
        return Unit.INSTANCE;
    }
}
