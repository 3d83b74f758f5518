/*
 * Routes event-list callbacks for an EventListFragment through one two-argument function, with the
 * branch chosen by the kind fixed at construction. Kind 0 takes an event and hands it to the
 * fragment's SpaceEditViewModel. Kind 1 takes a view and an event and opens the creator detail
 * screen. Any other kind takes an event plus an EventPopupAction and opens the matching sheet or
 * dialog on the fragment's child fragment manager. The edit path builds a new kind-0 handler, so
 * an event saved in the schedule sheet flows back into the same view-model sync.
 */
package app.event.list;

import androidx.core.os.BundleKt;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.BaseViewModel;
import app.callback.DialogFactory;
import app.channel2.EventModelSelectionSync;
import app.channel2.SpaceEditViewModel;
import app.dialog3.MessageBottomDialog;
import app.feed.DispatchLambda;
import app.live.create.EventTimerFragment;
import app.share.ShareBottomSheet;
import app.share.ShareCardSheet;
import app.ui.helpers.AppUtils;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity;

import drawables.DrawableUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class EventActionHandler implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0 and 1 expect fixed argument shapes, and every other
     * value treats the arguments as an event and a popup action.
     */
    public final int kind;
    public final EventListFragment fragment;

    public EventActionHandler(EventListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventListFragment f = this.fragment;
        switch (this.kind) {
            case 0: {
                EventModel event = (EventModel) obj2;
                int i = EventListFragment.DEFAULT_ARG;
                SpaceEditViewModel viewModel = f.getViewModel();
                // The view model appears twice, as the owner passed to the launch helper and
                // inside EventModelSelectionSync together with the selected event.
                BaseViewModel.launchInLifecycleScope(viewModel, viewModel,
                        new EventModelSelectionSync(viewModel, event, null));
                return Unit.INSTANCE;
            }

            case 1: {
                View view = (View) obj;
                EventModel event = (EventModel) obj2;
                int i2 = LiveDetailCreatorActivity.initialFlag;
                FragmentActivity activity = f.requireActivity();
                String eventCode = event.getCode();
                // The creator screen gets the event only by its code, and this path always sends
                // KEY_FORCE_END as false.
                Intent intent = new Intent(activity, LiveDetailCreatorActivity.class);
                intent.putExtra("KEY_EVENT_CODE", eventCode);
                intent.putExtra("KEY_FORCE_END", false);
                f.startActivity(intent);
                return Unit.INSTANCE;
            }

            default: {
                // Here the argument order flips: the event comes first and the action second,
                // matching the order PopupActionListener passes to onItemClick.
                EventModel event = (EventModel) obj;
                // Ordinals follow EventPopupAction's declaration order: 0 EDIT, 1 GET_QR, 2 SHARE,
                // 3 CANCEL. Reordering that enum changes which branch each action reaches.
                int ordinal = ((EventPopupAction) obj2).ordinal();
                if (ordinal == 0) {
                    SpaceModel spaceState = (SpaceModel) f.getViewModel().spaceState.getValue();
                    // This becomes true only when the space state, its verified badge and the
                    // badge image are all present and the image is non-empty. For example, a
                    // loaded space whose badge is null leaves it false.
                    boolean hasCustomBadge = false;
                    if (spaceState != null) {
                        VerifiedTickBadge badge = spaceState.getVerifiedTickBadge();
                        if (badge != null) {
                            String image = badge.getImage();
                            if (image != null && image.length() > 0) {
                                hasCustomBadge = true;
                            }
                        }
                    }
                    // The tag lookup stops repeated taps from stacking a second schedule sheet
                    // while one is still attached.
                    if (f.getChildFragmentManager().findFragmentByTag("ScheduleBottomSheetDialog") == null) {
                        // A null event opens the sheet on a fresh EventModel instead.
                        EventModel scheduled = event == null
                                ? new EventModel() : event;
                        EventTimerFragment sheet = new EventTimerFragment(scheduled, hasCustomBadge, true);
                        // The saved event is routed back through kind 0 of this handler.
                        sheet.setOnEventSelected(new EventActionHandler(f, 0));
                        AppUtils.addFragment(sheet, f.getChildFragmentManager(),
                                "ScheduleBottomSheetDialog");
                    }
                    return Unit.INSTANCE;
                }
                if (ordinal == 1) {
                    SpaceModel spaceState = (SpaceModel) f.getViewModel().spaceState.getValue();
                    BannerModel images = spaceState != null ? spaceState.getImages() : null;
                    // Each space-derived field falls back to null while the space state is
                    // unloaded, but the event's public URL and code are read directly, so the
                    // event must be non-null on this path.
                    ShareModel shareData = new ShareModel(
                            images != null ? images.getThumb() : null,
                            spaceState != null ? spaceState.getName() : null,
                            spaceState != null ? spaceState.getSlug() : null,
                            event.getPublicUrl(),
                            "live",
                            "internal",
                            spaceState != null ? spaceState.getOwnerId() : null,
                            event.getCode(),
                            spaceState != null ? spaceState.getVerifiedTickBadge() : null,
                            false);
                    ShareCardSheet sheet = new ShareCardSheet();
                    // The model is placed in the sheet's arguments under key_share_model, which is
                    // where the sheet can read it.
                    sheet.setArguments(BundleKt.bundleOf(new Pair("key_share_model", shareData)));
                    sheet.showSheet(f.getChildFragmentManager());
                    return Unit.INSTANCE;
                }
                if (ordinal == 2) {
                    SpaceModel spaceState = (SpaceModel) f.getViewModel().spaceState.getValue();
                    int i3 = ShareBottomSheet.DEFAULT_FLAGS;
                    BannerModel images = spaceState != null ? spaceState.getImages() : null;
                    // The plain share carries the same model as the QR share (its source left at
                    // the default, "internal"); only the sheet differs.
                    ShareModel shareData = new ShareModel(
                            images != null ? images.getThumb() : null,
                            spaceState != null ? spaceState.getName() : null,
                            spaceState != null ? spaceState.getSlug() : null,
                            event.getPublicUrl(),
                            "live",
                            "internal",
                            spaceState != null ? spaceState.getOwnerId() : null,
                            event.getCode(),
                            spaceState != null ? spaceState.getVerifiedTickBadge() : null,
                            false);
                    DrawableUtils.newInstance(shareData).showSheet(f.getChildFragmentManager(), "ShareBottomSheet");
                    return Unit.INSTANCE;
                }
                if (ordinal == 3) {
                    FragmentManager childFragmentManager = f.getChildFragmentManager();
                    int i4 = MessageBottomDialog.DEFAULT_STYLE;
                    // The confirmation dialog is tagged "e", and this lookup keeps a second one
                    // from opening while one is showing.
                    if (childFragmentManager.findFragmentByTag("e") == null) {
                        // Three string resources fill the dialog text, and the trailing nulls and
                        // 56 are passed to DialogFactory.create as they stand.
                        MessageBottomDialog confirmDialog = DialogFactory.create(
                                f.getString(2132020810),
                                f.getString(2132020900),
                                f.getString(2132020816),
                                null, null, null, 56);
                        // Only the negative button is wired here, to a DispatchLambda bound to
                        // this fragment and event.
                        confirmDialog.onNegativeClick = new DispatchLambda(20, f, event);
                        confirmDialog.show(f.getChildFragmentManager(), "e");
                    }
                    return Unit.INSTANCE;
                }
                // Reached only if EventPopupAction gains a constant past the four handled
                // ordinals.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
