/*
 * Forwards each emitted space to UpdateThumbnailLambda. create stores the value in a fresh copy,
 * invoke runs that copy, and invokeSuspend launches the thumbnail update on the fragment through
 * ViewModelUtils.launch.
 */
package app.home.fragment;

import app.lifecycle.ViewModelUtils;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaceModelLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw emitted value, cast to SpaceModel only when the body runs; null passes the cast and
     * yields a null thumbnail downstream.
     */
    public Object model;
    public final ViewerMainFragment fragment;

    public SpaceModelLaunchLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = viewerMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SpaceModelLaunchLambda spaceModelLaunchLambda = new SpaceModelLaunchLambda(this.fragment, completion);
        spaceModelLaunchLambda.model = obj;
        return spaceModelLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceModelLaunchLambda) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        SpaceModel spaceModel = (SpaceModel) this.model;
        // The new lambda is built without a continuation; it gets one only when create is called
        // on it.
        ViewModelUtils.launch(this.fragment, new UpdateThumbnailLambda(this.fragment, spaceModel, null));
        return Unit.INSTANCE;
    }
}
