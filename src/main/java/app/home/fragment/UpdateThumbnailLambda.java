package app.home.fragment;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Suspend block that pushes the current space's thumbnail to the avatar icon; a null model or null
 * images clears it by passing null.
 */
public final class UpdateThumbnailLambda extends Ae.j implements Function1 {
    public final ViewerMainFragment fragment;
    public final SpaceModel model;

    public UpdateThumbnailLambda(ViewerMainFragment viewerMainFragment, SpaceModel spaceModel, ye.c_2 completion) {
        super(1, completion);
        this.fragment = viewerMainFragment;
        this.model = spaceModel;
    }

    @Override
    public final ye.c_2 create(ye.c_2 completion) {
        // Each run gets a fresh instance bound to the new completion, so no state carries over
        // between launches.
        return new UpdateThumbnailLambda(this.fragment, this.model, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UpdateThumbnailLambda) create((ye.c_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result handed in on resume before any work is done.
        a6.g_2.k0(obj);

        SpaceModel spaceModel = this.model;
        BannerModel images;
        String thumb;
        // Either a null space or a space without images ends with a null thumbnail, never an
        // exception.
        if (spaceModel != null && (images = spaceModel.getImages()) != null) {
            thumb = images.getThumb();
        } else {
            thumb = null;
        }
        ViewerMainFragment.updateAvatarIcon(this.fragment, thumb);
        return Unit.INSTANCE;
    }
}
