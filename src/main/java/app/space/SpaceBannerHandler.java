/*
 * One-argument coroutine body that applies a loaded SpaceModel to the space screen. It launches
 * SpaceVisibilityUpdater for the model's privacy, then branches on the NSFW flag: for an NSFW
 * space it may launch FollowStateUpdater with the stored NSFW preference, otherwise it either
 * updates follow state or starts a background refresh, and then swaps the videos scroll for the
 * tab rows. Finally the avatar image is loaded from the model's cover image.
 */
package app.space;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.base.BaseViewModel;
import app.post4.ResultHandler;
import adapters.BindingAdapters;
import app.prefs.SharedPrefsStore;
import app.lifecycle.ViewModelUtils;
import app.ui.binding.MainScreenBinding3;
import kotlin.ResultKt;

public final class SpaceBannerHandler extends SuspendLambda implements Function1<Object, Object> {
    public final SpaceFragment fragment;
    public final SpaceModel model;
    public final MainScreenBinding3 binding;

    public SpaceBannerHandler(SpaceFragment spaceFragment, SpaceModel spaceModel, MainScreenBinding3 mainScreenBinding3, Continuation continuation) {
        super(1, continuation);
        this.fragment = spaceFragment;
        this.model = spaceModel;
        this.binding = mainScreenBinding3;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        final SpaceFragment spaceFragment = this.fragment;
        final SpaceModel spaceModel = this.model;
        MainScreenBinding3 mainScreenBinding3 = this.binding;
        return new SpaceBannerHandler(spaceFragment, spaceModel, mainScreenBinding3, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SpaceBannerHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = SpaceFragment.INITIAL_FLAG;
        final SpaceFragment spaceFragment = this.fragment;
        // The binding given to SpaceVisibilityUpdater is read from the fragment, not taken from
        // the binding field captured at construction.
        MainScreenBinding3 screenBinding = (MainScreenBinding3) spaceFragment.getBinding();
        ViewModelUtils.launch(spaceFragment, new SpaceVisibilityUpdater(this.model.getPrivacy(), screenBinding, spaceFragment, this.model));
        final SpaceModel spaceModel = this.model;
        if (spaceModel.isNsfw()) {
            // The NSFW branch checks the view model's current space state rather than the model
            // captured here.
            SpaceModel currentSpace = (SpaceModel) spaceFragment.getViewModel().getSpaceState().getValue();
            // Runs when there is no current space, or when it is public and the user is not
            // blocked; a private current space, or one with a blocked user, skips the follow
            // update.
            if ((currentSpace == null || currentSpace.isPublic()) && (currentSpace == null || !currentSpace.getBlockedUser())) {
                boolean isAllowNsfw = SharedPrefsStore.instance.isAllowNsfw();
                final SpaceFragment spaceFragment2 = this.fragment;
                MainScreenBinding3 mainScreenBinding3 = (MainScreenBinding3) spaceFragment2.getBinding();
                ViewModelUtils.launch(spaceFragment2, new FollowStateUpdater(mainScreenBinding3, isAllowNsfw, spaceFragment2, currentSpace));
            }
        } else {
            // Follow state is updated directly unless the space is unfollowed and has a mini app;
            // that one case launches a background refresh instead.
            if (spaceModel.isFollowed() || !spaceModel.getHasMiniApp()) {
                // Own spaces, non-public spaces and spaces with a blocked user keep their follow
                // state untouched.
                if (!spaceModel.isMySpace() && spaceModel.isPublic() && !spaceModel.getBlockedUser()) {
                    spaceFragment.updateFollowState(spaceModel.isFollowed());
                }
            } else {
                SpaceViewModel viewModel = spaceFragment.getViewModel();
                // The scope pairs an error-toast collector with a ResultHandler, and
                // ScreenRefresher is the work run in the background.
                BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, new ErrorToastCollector(viewModel, null), new ResultHandler(11), 15), null, new ScreenRefresher(viewModel, null), 3);
            }
            // For every non-NSFW space, whichever follow path ran, the videos scroll is hidden and
            // both tab rows are shown.
            MainScreenBinding3 mainScreenBinding32 = this.binding;
            mainScreenBinding32.videosScroll.setVisibility(View.GONE);
            mainScreenBinding32.mainTabs.setVisibility(View.VISIBLE);
            mainScreenBinding32.secondaryTabs.setVisibility(View.VISIBLE);
        }
        ShapeableImageView shapeableImageView = this.binding.avatarImage;
        BannerModel images = spaceModel.getImages();
        // When the model has no images, a null cover URL is handed to the loader.
        BindingAdapters.loadImageWithSize(shapeableImageView, images != null ? images.getCover() : null, 8, 5);
        return Unit.INSTANCE;
    }
}
