/*
 * Sets the fragment's avatar icon from a space's thumbnail as a one-argument suspend lambda that
 * finishes without suspending. SpaceModelLaunchLambda starts it for each emitted space.
 */
package app.home.fragment;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateThumbnailLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ViewerMainFragment fragment;
    /**
     * May be null; then, as when the space has no images, the icon is updated with a null
     * thumbnail rather than skipped.
     */
    public final SpaceModel model;

    public UpdateThumbnailLambda(ViewerMainFragment viewerMainFragment, SpaceModel spaceModel, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.fragment = viewerMainFragment;
        this.model = spaceModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new UpdateThumbnailLambda(this.fragment, this.model, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UpdateThumbnailLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        SpaceModel spaceModel = this.model;
        BannerModel images;
        String thumb;
        // getImages() is read once, inside the condition, and only when the model is non-null,
        // through short-circuiting.
        if (spaceModel != null && (images = spaceModel.getImages()) != null) {
            thumb = images.getThumb();
        } else {
            thumb = null;
        }
        // The static update runs on every execution, with the fragment passed in and a thumb that
        // may be null.
        ViewerMainFragment.updateAvatarIcon(this.fragment, thumb);
        return Unit.INSTANCE;
    }
}
