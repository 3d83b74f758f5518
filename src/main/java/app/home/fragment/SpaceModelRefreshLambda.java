/*
 * Forwards each emitted space to RefreshThumbnailLambda. create keeps the value on a fresh copy,
 * invoke runs that copy, and invokeSuspend hands the refresh to ViewModelUtils.launch with the
 * fragment as owner.
 */
package app.home.fragment;

import app.lifecycle.ViewModelUtils;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaceModelRefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays untyped until invokeSuspend casts it to SpaceModel, so a wrong type throws only then,
     * while null goes through and clears the thumbnail.
     */
    public Object model;
    public final ViewerMainFragment fragment;

    public SpaceModelRefreshLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = viewerMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        SpaceModelRefreshLambda spaceModelRefreshLambda = new SpaceModelRefreshLambda(this.fragment, completion);
        spaceModelRefreshLambda.model = obj;
        return spaceModelRefreshLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpaceModelRefreshLambda) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        SpaceModel spaceModel = (SpaceModel) this.model;
        // The lambda is created with a null completion; it is bound to a real continuation only
        // through its own create.
        ViewModelUtils.launch(this.fragment, new RefreshThumbnailLambda(this.fragment, spaceModel, null));
        return Unit.INSTANCE;
    }
}
