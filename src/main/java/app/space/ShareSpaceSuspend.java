/*
 * A one-argument suspend lambda that opens a mini-app sheet describing a space. It gathers the
 * space's name, shareable URL, thumbnail, mini-app id, id and description, replacing each null
 * with an empty string, then hands them with the tag, badge image and the fragment's child
 * FragmentManager to MiniAppHelper.showMiniAppSheet. invoke builds a fresh instance through create
 * with the same tag, space and fragment before running invokeSuspend.
 */
package app.space;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import miniapp.MiniAppHelper;

public final class ShareSpaceSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final String tag;
    public final SpaceModel space;
    public final SpaceFragment viewModel;

    public ShareSpaceSuspend(String str, SpaceModel spaceModel, SpaceFragment spaceFragment, Continuation continuation) {
        super(1, continuation);
        this.tag = str;
        this.space = spaceModel;
        this.viewModel = spaceFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShareSpaceSuspend(this.tag, this.space, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShareSpaceSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        java.util.Map linkedHashMap = MiniAppHelper.INSTANCE.getCachedModels();
        SpaceModel spaceModel = this.space;
        // Each of these six text fields falls back to an empty string, so a null space still opens
        // the sheet with blank values instead of failing.
        String name = spaceModel != null ? spaceModel.getName() : null;
        if (name == null) {
            name = "";
        }
        String shareableUrl = spaceModel != null ? spaceModel.getShareableUrl() : null;
        if (shareableUrl == null) {
            shareableUrl = "";
        }
        BannerModel images;
        // The thumbnail needs two null checks, on the space and on its images object; either being
        // null yields an empty string.
        String thumb = (spaceModel == null || (images = spaceModel.getImages()) == null) ? null : images.getThumb();
        if (thumb == null) {
            thumb = "";
        }
        String miniAppId = spaceModel != null ? spaceModel.getMiniAppId() : null;
        if (miniAppId == null) {
            miniAppId = "";
        }
        String id = spaceModel != null ? spaceModel.getId() : null;
        if (id == null) {
            id = "";
        }
        String description = spaceModel != null ? spaceModel.getDescription() : null;
        if (description == null) {
            description = "";
        }
        VerifiedTickBadge verifiedTickBadge;
        // Unlike the text fields, the badge image stays null when the space or its badge is
        // missing.
        String badgeImage = (spaceModel == null || (verifiedTickBadge = spaceModel.getVerifiedTickBadge()) == null) ? null : verifiedTickBadge.getImage();
        // Using the child FragmentManager ties the sheet to this fragment rather than to the
        // activity.
        FragmentManager childFragmentManager = this.viewModel.getChildFragmentManager();
        MiniAppHelper.INSTANCE.showMiniAppSheet(this.tag, name, shareableUrl, thumb, miniAppId, id, description, badgeImage, childFragmentManager, 1280);
        return Unit.INSTANCE;
    }
}
