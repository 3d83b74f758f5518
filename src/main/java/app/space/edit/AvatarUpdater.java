/*
 * Coroutine body that refreshes the avatar view on the edit screen. It prefers the avatar URL held
 * in the fragment's view model. When that is null, it falls back to the thumbnail of the space
 * model currently held in the view model's state flow.
 */
package app.space.edit;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.utils.player.TeviAvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.binding.ProfileEditBinding;

public final class AvatarUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileEditBinding binding;
    public final SpaceEditFragment fragment;

    public AvatarUpdater(ProfileEditBinding profileEditBinding, SpaceEditFragment spaceEditFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.binding = profileEditBinding;
        this.fragment = spaceEditFragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each run gets a fresh instance bound to the given completion, carrying the same binding
        // and fragment.
        return new AvatarUpdater(this.binding, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Creates the instance and runs its body at once with Unit; the body never suspends, so
        // the result is always Unit.
        return ((AvatarUpdater) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any view is touched.
        ResultKt.throwOnFailure($result);
        TeviAvatarView teviAvatarView = this.binding.avatarView;
        SpaceEditFragment spaceEditFragment = this.fragment;
        String str = spaceEditFragment.getSpaceViewModel().avatarUrl;
        if (str == null) {
            // Fall back to the space's current thumbnail
            SpaceModel spaceModel = (SpaceModel) spaceEditFragment.getSpaceViewModel().spaceHolder.flow.getValue();
            // A null space model, or a model without images, leaves the path null, and the avatar
            // view is then given null.
            if (spaceModel != null) {
                BannerModel images = spaceModel.getImages();
                if (images != null) {
                    str = images.getThumb();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        }
        teviAvatarView.setAvatar(str);
        return Unit.INSTANCE;
    }
}
