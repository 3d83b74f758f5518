/*
 * Zero-argument callbacks, each bound to one SpaceDetailFragment. They read the current space from
 * the view model's spaceState when they are called, not when they are built, so they act on the
 * latest loaded space.
 */
package app.event3;

import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.SpaceModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.post4.ModuleInitializer;
import app.donation.ui.DonationThankYouFragment;
import app.feed.PackageActionHandler;
import app.lifecycle.ViewModelUtils;
import kotlinx.coroutines.BuildersKt;

/**
 * Space detail actions chosen by kind. Kind 0 runs a slug action for the current space, kind 1
 * shows the donation thank-you, and any other kind opens the buy-stars sheet.
 */
public final class SpaceActionCallback implements Function0<Unit> {
    public final int kind;
    public final SpaceDetailFragment fragment;

    public SpaceActionCallback(SpaceDetailFragment spaceDetailFragment, int i) {
        this.kind = i;
        this.fragment = spaceDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // SpaceEventCallback passes kind 1 to SubmitActionContinuation and kind 2 to
        // ErrorActionContinuation.
        switch (this.kind) {
            case 0:
                int i = SpaceDetailFragment.DEFAULT_POSITION;
                SpaceViewModel viewModel = this.fragment.getViewModel();
                ModuleInitializer moduleInitializer = new ModuleInitializer(20);
                SpaceModel space = (SpaceModel) viewModel.spaceState.getValue();
                // With no space loaded yet, the action is skipped and nothing is launched.
                if (space != null) {
                    String slug = space.getSlug();
                    // The slug is read now and passed as a value, so a later change of space does
                    // not alter this launch.
                    BuildersKt.launch(BaseViewModel.createViewModelScope$default(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpaceSlugContinuation(viewModel, slug, moduleInitializer, null));
                }
                break;
            case 1:
                int i2 = SpaceDetailFragment.DEFAULT_POSITION;
                int i3 = DonationThankYouFragment.initialValue;
                SpaceModel space2 = (SpaceModel) this.fragment.getViewModel().spaceState.getValue();
                DonationConfigModel donation = space2 != null ? space2.getDonation() : null;
                SpaceModel space3 = (SpaceModel) this.fragment.getViewModel().spaceState.getValue();
                String name = space3 != null ? space3.getName() : null;
                // A missing space or name becomes an empty string, so the thank-you dialog always
                // gets a non-null name; the donation config may still be null.
                if (name == null) {
                    name = "";
                }
                // Shown in the child fragment manager, so the dialog belongs to the detail sheet.
                new DonationThankYouFragment(donation, name).show(this.fragment.getChildFragmentManager(), "m");
                break;
            default:
                int i4 = SpaceDetailFragment.DEFAULT_POSITION;
                // The buy-stars sheet opens from the "campaign" source with amount 0.7. 940 is
                // the default-argument mask.
                ViewModelUtils.openPurchaseSheet(this.fragment, "campaign", "", null, null, new PackageActionHandler(24), null, 0.7F, null, null, null, 940);
                break;
        }
        return Unit.INSTANCE;
    }
}
