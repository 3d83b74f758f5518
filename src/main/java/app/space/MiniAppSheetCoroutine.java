/*
 * Builds a mini-app bottom sheet from a URL and a SpaceModel and shows it on the owning dialog's
 * child fragment manager under the tag MiniAppBottomSheet. It runs as a one-argument suspend
 * function: invoke makes a fresh copy through create with the same URL, space and owner, then runs
 * invokeSuspend, which has no suspension point.
 */
package app.space;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;

import app.cache.Converters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import miniapp.MiniAppBottomSheet;

public final class MiniAppSheetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final String url;
    public final SpaceModel space;
    public final DetailChannelDialog owner;

    public MiniAppSheetCoroutine(String url, SpaceModel space, DetailChannelDialog owner, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.url = url;
        this.space = space;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new MiniAppSheetCoroutine(url, space, owner, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((MiniAppSheetCoroutine) create((kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);

        int defaultCode1 = MiniAppBottomSheet.DEFAULT_INDEX;
        // name and badgeImage go to the factory as they are and may be null. The shareable URL,
        // thumbnail, mini-app id, id and description are each replaced by an empty string when
        // null, and a space without images also yields an empty thumbnail.
        String name = space.getName();
        String shareableUrl = space.getShareableUrl();
        String shareUrl = shareableUrl == null ? "" : shareableUrl;
        BannerModel images = space.getImages();
        String thumb = images != null ? images.getThumb() : null;
        String thumbUrl = thumb == null ? "" : thumb;
        String miniAppId = space.getMiniAppId();
        String appId = miniAppId == null ? "" : miniAppId;
        String id = space.getId();
        String spaceId = id == null ? "" : id;
        String description = space.getDescription();
        String descriptionText = description == null ? "" : description;
        VerifiedTickBadge verifiedTickBadge = space.getVerifiedTickBadge();
        String badgeImage = verifiedTickBadge != null ? verifiedTickBadge.getImage() : null;
        // Arguments are positional: the constructor's URL comes first, then the space fields in
        // the order prepared above, then false and null.
        MiniAppBottomSheet sheet = Converters.newMiniAppFragment(
                url,
                name,
                shareUrl,
                thumbUrl,
                appId,
                spaceId,
                descriptionText,
                badgeImage, false, null);
        // The child fragment manager belongs to the dialog, so the sheet is managed under the
        // dialog rather than the host activity.
        sheet.showSheet(owner.getChildFragmentManager(), "MiniAppBottomSheet");

        return Unit.INSTANCE;
    }
}
