/*
 * Opens the screen for each get-started step on the dialog's parent fragment manager and reads
 * space data from its SpaceEditViewModel. Indices 0 to 4 each open a screen, except index 3, which
 * requests audio and camera permission. Any other index launches LoadCountryCoroutine in the view
 * model's scope and hands it a new type-1 instance of this class. That instance opens
 * CountryDetailFragment when it is called with a MyCountryModel.
 */
package space;

import app.onboarding.LetGetYouStartedDialogFragment;
import app.account.DashboardKeyProvider;

import app.billing.task.CountryDetailFragment;

import app.space.edit.SpaceEditFragment;

import kotlinx.coroutines.BuildersKt;

import app.core2.ChangeListener;

import app.permission.ActivityPermissionHelper;

import app.post2.FeedCreatePostDialogFragment;

import app.share.ShareBottomSheet;

import app.channel2.ChannelTabsFragment;
import app.channel2.LoadCountryCoroutine;
import app.channel2.SpaceEditViewModel;

import app.util.ClassTags;
import drawables.DrawableUtils;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.MyCountryModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Callback for LetGetYouStartedDialogFragment. Type 0 maps a chosen menu index to an action. Any other type receives a
 * MyCountryModel and opens its detail dialog.
 */
public final class StartedStepListener implements Function1 {
    public final int type;
    public final LetGetYouStartedDialogFragment fragment;

    public StartedStepListener(LetGetYouStartedDialogFragment admTask, int type) {
        this.type = type;
        this.fragment = admTask;
    }

    @Override
    public final Object invoke(Object obj) {
        BannerModel banner;
        LetGetYouStartedDialogFragment admTask = this.fragment;
        switch (this.type) {
            // The argument is unboxed from Integer, so a null or non-Integer argument throws
            // before any screen opens.
            case 0:
                // index of the chosen menu option
                switch (((Integer) obj).intValue()) {
                    case 0:
                        new SpaceEditFragment().show(admTask.getParentFragmentManager());
                        break;
                    case 1:
                        // A DashboardKeyProvider built with 18 becomes the tab fragment's callback
                        // before the fragment is shown.
                        DashboardKeyProvider dashboardKeyProvider = new DashboardKeyProvider(18);
                        ChannelTabsFragment channelTabsFragment = new ChannelTabsFragment();
                        channelTabsFragment.setCallback(dashboardKeyProvider);
                        channelTabsFragment.showSafely(admTask.getParentFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ChannelTabsFragment.class)));
                        break;
                    case 2:
                        new FeedCreatePostDialogFragment().show(admTask.getParentFragmentManager());
                        break;
                    case 3:
                        ActivityPermissionHelper.requestAudioAndCamera(admTask.requireActivity(), new ChangeListener(admTask, 15));
                        break;
                    case 4:
                        String thumb;
                        // The current space may be null. In that case every field taken from it
                        // below is null, and the share sheet still opens.
                        SpaceModel spaceModel = (SpaceModel) ((SpaceEditViewModel) admTask.viewModel.getValue()).spaceState.getValue();
                        int shareRequestCode = ShareBottomSheet.DEFAULT_CODE;
                        // The thumbnail needs two null checks, one for the space and one for its
                        // images banner; banner is assigned inside the condition.
                        if (spaceModel == null || (banner = spaceModel.getImages()) == null) {
                            thumb = null;
                        } else {
                            thumb = banner.getThumb();
                        }
                        String name = spaceModel != null ? spaceModel.getName() : null;
                        String slug = spaceModel != null ? spaceModel.getSlug() : null;
                        String shareableUrl = spaceModel != null ? spaceModel.getShareableUrl() : null;
                        String ownerId = spaceModel != null ? spaceModel.getOwnerId() : null;
                        String id = spaceModel != null ? spaceModel.getId() : null;
                        VerifiedTickBadge tickBadge = spaceModel != null ? spaceModel.getVerifiedTickBadge() : null;
                        ShareModel shareModel = new ShareModel(thumb, name, slug, shareableUrl, "creator", "internal", ownerId, id, tickBadge, false);
                        DrawableUtils.newInstance(shareModel).showSafely(admTask.getParentFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet.class)));
                        break;
                    // Any index outside 0 to 4, including a negative one, ends up here.
                    default:
                        SpaceEditViewModel spaceEditViewModel = (SpaceEditViewModel) admTask.viewModel.getValue();
                        StartedStepListener countryListener = new StartedStepListener(admTask, 1);
                        // getClass() throws a NullPointerException if the view model is null,
                        // before launch is reached.
                        spaceEditViewModel.getClass();
                        // The coroutine is started with an empty extra context and default start
                        // in the scope from createViewModelScope(false, null, null). This method
                        // returns Unit without waiting for it.
                        BuildersKt.launch(spaceEditViewModel.createViewModelScope(false, null, null), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCountryCoroutine(spaceEditViewModel, countryListener, null));
                        break;
                }
                break;
            default:
                // The argument is cast to MyCountryModel, so a value of any other type throws
                // ClassCastException.
                new CountryDetailFragment((MyCountryModel) obj).show(admTask.getParentFragmentManager());
                break;
        }
        return Unit.INSTANCE;
    }
}
