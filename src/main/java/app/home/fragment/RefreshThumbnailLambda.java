/*
 * Pushes a space's thumbnail into the fragment's avatar icon, as a one-argument suspend lambda
 * whose body runs without suspending. SpaceModelRefreshLambda starts it for each emitted space.
 */
package app.home.fragment;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshThumbnailLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final ViewerMainFragment fragment;
    /**
     * Nullable: a null space, or a space whose images are null, still updates the icon, but with a
     * null thumbnail.
     */
    public final SpaceModel model;

    public RefreshThumbnailLambda(ViewerMainFragment viewerMainFragment, SpaceModel spaceModel, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.fragment = viewerMainFragment;
        this.model = spaceModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new RefreshThumbnailLambda(this.fragment, this.model, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RefreshThumbnailLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        SpaceModel spaceModel = this.model;
        BannerModel images;
        String thumb;
        // The assignment inside the condition reads getImages() once; short-circuiting skips the
        // call when the model is null.
        if (spaceModel != null && (images = spaceModel.getImages()) != null) {
            thumb = images.getThumb();
        } else {
            thumb = null;
        }
        // Called with the fragment passed explicitly, so the icon update always happens, even when
        // thumb is null.
        ViewerMainFragment.updateAvatarIcon(this.fragment, thumb);
        return Unit.INSTANCE;
    }
}
