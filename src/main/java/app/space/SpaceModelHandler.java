/*
 * A two-argument suspend lambda that receives a SpaceModel, possibly null, for the detail
 * activity. When the activity holds a pending mini app link, it clears that link and schedules
 * MiniAppSheetLauncher for the space. create stores the model in the data field that invokeSuspend
 * reads, so each run starts through invoke or create. The debug log runs on every call, before the
 * null check.
 */
package app.space;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.text.StringUtils;
import app.media.AppLogger;

import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaceModelHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The model handed to create; it may be null.
     */
    public Object data;
    public final DetailChannelV2Activity activity;

    public SpaceModelHandler(DetailChannelV2Activity detailChannelV2Activity, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = detailChannelV2Activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SpaceModelHandler spaceModelHandler = new SpaceModelHandler(this.activity, coroutineContinuation);
        spaceModelHandler.data = obj;
        return spaceModelHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a SpaceModel fails this cast; null passes and is handled in
        // invokeSuspend.
        return ((SpaceModelHandler) create((SpaceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpaceModel spaceModel = (SpaceModel) this.data;
        DetailChannelV2Activity detailChannelV2Activity = this.activity;
        // Logs the current link with a fixed prefix, even when the model is null.
        AppLogger.debug(StringUtils.concat("data ------- ", detailChannelV2Activity.getLinkMiniApp()), "", new Object[0]);
        // A null model ends the call with no sheet, and the pending link stays in place for a
        // later non-null model.
        if (spaceModel == null) {
            return Unit.INSTANCE;
        }
        spaceModel.getOwnerId();
        // A pending mini app link opens its sheet only once
        if (detailChannelV2Activity.getLinkMiniApp() != null) {
            // The link is cleared before the launch is scheduled, so the check above already fails
            // on the next call even if the sheet has not opened yet.
            detailChannelV2Activity.setLinkMiniApp(null);
            // The launcher captures this model; the link value itself is not passed on, and the
            // sheet is built from the model's fields.
            com.bumptech.glide.LifecycleHelpers.launchOnMain(detailChannelV2Activity, new MiniAppSheetLauncher(spaceModel, detailChannelV2Activity, null));
        }
        return Unit.INSTANCE;
    }
}
