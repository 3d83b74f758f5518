/*
 * Suspend lambda that opens the share sheet for the current mini app. Once bound to the caller's
 * continuation, the body runs without suspending. It builds a ShareModel from the fragment's
 * thumbnail, name, shareable slug and space id plus the metadata link, wraps it in a
 * ShareBottomSheet, and shows that sheet in the fragment's child fragment manager.
 */
package miniapp;

import com.drasavio.android.model.MetaDataMiniAppModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;

import app.share.ShareBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import drawables.DrawableUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MiniAppShareLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final MiniAppFragment fragment;
    public final MetaDataMiniAppModel metaData;

    public MiniAppShareLauncher(MiniAppFragment fragment, MetaDataMiniAppModel metaDataMiniAppModel, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
        this.metaData = metaDataMiniAppModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MiniAppShareLauncher(this.fragment, this.metaData, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((MiniAppShareLauncher) create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        int state = ShareBottomSheet.DEFAULT_STATE;
        MiniAppFragment fragment = this.fragment;
        // The space id fills two fields, and the content type and source are the fixed strings
        // mini_app and internal. A verified badge is built only when the fragment has a verified
        // status; otherwise null is passed, and the final flag is always false.
        ShareBottomSheet shareBottomSheet2 = DrawableUtils.newInstance(
                new ShareModel(
                        fragment.getThumbUrl(),
                        fragment.getName(),
                        fragment.getShareableSlug(),
                        metaData.getLink(),
                        "mini_app",
                        "internal",
                        fragment.getSpaceId(),
                        fragment.getSpaceId(),
                        fragment.getVerifiedStatus() != null ? new VerifiedTickBadge(
                                fragment.getVerifiedStatus(),
                                null) : null,
                        false
                )
        );
        // The tag lets the fragment manager find this sheet by name later.
        shareBottomSheet2.show(fragment.getChildFragmentManager(), "ShareBottomSheet");
        return Unit.INSTANCE;
    }
}
