/*
 * Routes two-argument callbacks from the viewer home feed to one action, chosen by the mode fixed
 * at construction. Mode 0 records a click and opens a link. Modes 1 and 2 show an option popup for
 * an event and act on the chosen option. Mode 3 acts on a post option. Modes 4, 5 and above make a
 * post current on the view model, launch a loader coroutine and then clear the current post. Each
 * branch casts its two Object arguments to the types that mode expects, so pairing a mode with
 * other argument types throws ClassCastException.
 */
package app.feed7;

import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.android.model.VerifiedTickBadge;
import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.base.BaseViewModel;
import app.callbacks.ActionInvoker;
import app.dialogs2.ReportPostFragment;
import app.util5.DateFormatter;
import app.minigame2.GameEventHandler;
import popup.option.OptionPopupView;
import app.report.ReportDialogFragment;
import app.share.ShareBottomSheet;
import drawables.DrawableUtils;
import app.util.ClassTags;
import app.webview.ErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ActionDispatchFunction implements Function2<Object, Object, Unit> {
    /**
     * Selects the branch that invoke runs; any value above 5 falls to the default branch.
     */
    public final int mode;
    /**
     * Fragment whose view models, child fragment manager and context every branch uses.
     */
    public final ViewerHomeFragment fragment;

    public ActionDispatchFunction(ViewerHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The parameter names fit only mode 0. Other modes read the first argument as a view, an
     * option or a post, and the second as a model or a Boolean.
     */
    @Override
    public final Unit invoke(Object trackingId, Object actionUrl) {
        switch (this.mode) {
            case 0: {
                String trackingId2 = (String) trackingId;
                String actionUrl2 = (String) actionUrl;
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                int i = ViewerHomeFragment.DEFAULT_POSITION;
                try {
                    // The click is tracked before the link is opened, so it is recorded even when
                    // no activity can handle the link.
                    viewerHomeFragment.getFeedViewModel().trackAction(trackingId2, "CLICK");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl2));
                    Context requireContext = viewerHomeFragment.getContext();
                    // Binding the intent to this app's own package sends the link to in-app
                    // handlers. When the fragment is detached the context is null, the package is
                    // null, and the intent is left unrestricted.
                    intent.setPackage(requireContext != null ? requireContext.getPackageName() : null);
                    viewerHomeFragment.startActivity(intent);
                } catch (Exception e) {
                    // If the package-bound launch throws, for example because no component of this
                    // app matches, the link is retried without a package so any installed app can
                    // take it. A second failure is only logged.
                    try {
                        viewerHomeFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl2)));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View v = (View) trackingId;
                EventModel eventModel = (EventModel) actionUrl;
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                OptionPopupView bottomAdapter = viewerHomeFragment2.bottomAdapter;
                // The popup may not exist yet, and then the tap is ignored. The event is stored on
                // the popup before it is shown, so the popup carries the event it was opened for.
                if (bottomAdapter != null) {
                    bottomAdapter.selection = eventModel;
                    bottomAdapter.showAt(v);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PopupOptionModel item = (PopupOptionModel) trackingId;
                EventModel model = (EventModel) actionUrl;
                ViewerHomeFragment viewerHomeFragment3 = this.fragment;
                int i3 = ViewerHomeFragment.DEFAULT_POSITION;
                int id = item.getId();
                // Option id 2 opens the report dialog and id 3 the share sheet; any other id does
                // nothing.
                if (id != 2) {
                    if (id == 3) {
                        int i4 = ShareBottomSheet.DEFAULT_FLAGS;
                        ChannelInformModel channel;
                        ChannelInformModel channel2;
                        ChannelInformModel channel3;
                        ChannelInformModel channel4;
                        ChannelInformModel channel5;
                        BannerModel images;
                        String str4 = null;
                        // Each share field is read through its own null-safe chain, so a missing
                        // model, channel or image set yields null for that field instead of
                        // throwing.
                        String thumb = (model == null || (channel4 = model.getChannel()) == null || (images = channel4.getImages()) == null) ? null : images.getThumb();
                        String name = (model == null || (channel3 = model.getChannel()) == null) ? null : channel3.getName();
                        String slug = (model == null || (channel2 = model.getChannel()) == null) ? null : channel2.getSlug();
                        String publicUrl = model != null ? model.getPublicUrl() : null;
                        String code = model != null ? model.getCode() : null;
                        if (model == null || (channel = model.getChannel()) == null) {
                            str4 = null;
                        } else {
                            str4 = channel.getOwnerId();
                        }
                        VerifiedTickBadge verifiedTickBadge = (model == null || (channel5 = model.getChannel()) == null) ? null : channel5.getVerifiedTickBadge();
                        // The event's channel data, public URL and code go into the share model
                        // together with the fixed values "live" and "internal" and a false flag.
                        ShareModel shareModel = new ShareModel(thumb, name, slug, publicUrl, "live", "internal", str4, code, verifiedTickBadge, false);
                        // The sheet's tag is derived from the ShareBottomSheet class, so every
                        // share sheet opened here uses the same fragment tag.
                        DrawableUtils.newInstance(shareModel).showSheet(viewerHomeFragment3.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ShareBottomSheet.class)));
                    }
                } else {
                    int i5 = ReportDialogFragment.NO_FLAG;
                    ChannelInformModel channel6;
                    // A missing channel id becomes an empty string, so the report dialog never
                    // receives a null id.
                    String channelId = (model == null || (channel6 = model.getChannel()) == null) ? null : channel6.getId();
                    DateFormatter.newReportDialog(channelId != null ? channelId : "", Boolean.TRUE, new ActionInvoker(19)).showDialog(viewerHomeFragment3.getChildFragmentManager());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PopupOptionModel item2 = (PopupOptionModel) trackingId;
                PostModel model2 = (PostModel) actionUrl;
                ViewerHomeFragment viewerHomeFragment4 = this.fragment;
                int i6 = ViewerHomeFragment.DEFAULT_POSITION;
                ChannelPostModel channel7;
                // The channel slug becomes an empty string when the post or its channel is
                // missing; both option branches use this value.
                String str5 = (model2 == null || (channel7 = model2.getChannel()) == null) ? null : channel7.getSlug();
                if (str5 == null) {
                    str5 = "";
                }
                int id2 = item2.getId();
                // Option id 1 starts a background fetch keyed by the slug and id 2 opens the
                // report sheet; any other id does nothing.
                if (id2 != 1) {
                    if (id2 == 2) {
                        int i7 = ReportPostFragment.DEFAULT_INDEX;
                        ChannelPostModel channel8 = model2 != null ? model2.getChannel() : null;
                        // The slug is passed only when the channel's own slug is non-null,
                        // otherwise an empty string. The post id is passed alongside and may be
                        // null.
                        ReportPostFragment.newInstance((channel8 != null ? channel8.getSlug() : null) != null ? str5 : "", model2 != null ? model2.getId() : null).showSheet(viewerHomeFragment4.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ReportPostFragment.class)));
                    }
                } else {
                    // StateCallback mode 5 reloads the feed only when it receives true, so the
                    // fetch result decides whether the list is refreshed.
                    StateCallback callback = new StateCallback(viewerHomeFragment4, 5);
                    PostFeedViewModel feedViewModel = viewerHomeFragment4.getViewModel();
                    feedViewModel.getClass();
                    // The scope gets an error collector and an error callback that also receives
                    // the state callback. FetchResponseCoroutine then runs in that scope with the
                    // view model, the slug and the callback.
                    BaseViewModel.launchInBackground$default(feedViewModel, BaseViewModel.createViewModelScope$default(feedViewModel, false, new NoOpErrorCollector(2, null), new ErrorCallback(6, callback), 15), null, new FetchResponseCoroutine(feedViewModel, str5, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PostModel postModel = (PostModel) trackingId;
                boolean booleanValue = ((Boolean) actionUrl).booleanValue();
                ViewerHomeFragment viewerHomeFragment5 = this.fragment;
                int i8 = ViewerHomeFragment.DEFAULT_POSITION;
                // True makes the post current and starts the loader for it; false only hands the
                // post to updatePost.
                if (booleanValue) {
                    viewerHomeFragment5.getViewModel().setCurrentPost(postModel);
                    PostFeedViewModel feedViewModel2 = viewerHomeFragment5.getViewModel();
                    PostModel postModel2 = feedViewModel2.getCurrentPost();
                    if (postModel2 != null) {
                        postModel2.getId();
                        // The loader receives no post argument and is launched on the view model's
                        // scope with the default start.
                        BuildersKt.launch(BaseViewModel.createViewModelScope$default(feedViewModel2, false, new IgnoreErrorLambdaAlt(2, null), new GameEventHandler(21), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostDonationLoader(feedViewModel2, null));
                    }
                    Unit unit = Unit.INSTANCE;
                    // The current post is cleared as soon as the launch call returns, not when the
                    // loader finishes.
                    feedViewModel2.setCurrentPost(null);
                } else {
                    viewerHomeFragment5.getViewModel().updatePost(postModel);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PostModel postModel3 = (PostModel) trackingId;
                boolean booleanValue2 = ((Boolean) actionUrl).booleanValue();
                ViewerHomeFragment viewerHomeFragment6 = this.fragment;
                // Mode 5 has no Boolean check and always loads. It first drops the fragment's
                // stored search query.
                viewerHomeFragment6.lastSearchQuery = null;
                viewerHomeFragment6.getViewModel().setCurrentPost(postModel3);
                PostFeedViewModel feedViewModel3 = viewerHomeFragment6.getViewModel();
                PostModel postModel4 = feedViewModel3.getCurrentPost();
                if (postModel4 != null) {
                    postModel4.getId();
                    BuildersKt.launch(BaseViewModel.createViewModelScope$default(feedViewModel3, false, new IgnoreErrorLambdaAlt(2, null), new GameEventHandler(21), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostDonationLoader(feedViewModel3, null));
                }
                Unit unit2 = Unit.INSTANCE;
                feedViewModel3.setCurrentPost(null);
                return Unit.INSTANCE;
            }
            default: {
                PostModel postModel5 = (PostModel) trackingId;
                boolean booleanValue3 = ((Boolean) actionUrl).booleanValue();
                ViewerHomeFragment viewerHomeFragment7 = this.fragment;
                // This follows the same flow as mode 4: true loads the post through the
                // current-post slot, and false passes it to updatePost.
                if (booleanValue3) {
                    viewerHomeFragment7.getViewModel().setCurrentPost(postModel5);
                    PostFeedViewModel feedViewModel4 = viewerHomeFragment7.getViewModel();
                    PostModel postModel6 = feedViewModel4.getCurrentPost();
                    if (postModel6 != null) {
                        postModel6.getId();
                        BuildersKt.launch(BaseViewModel.createViewModelScope$default(feedViewModel4, false, new IgnoreErrorLambdaAlt(2, null), new GameEventHandler(21), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostDonationLoader(feedViewModel4, null));
                    }
                    Unit unit3 = Unit.INSTANCE;
                    feedViewModel4.setCurrentPost(null);
                } else {
                    viewerHomeFragment7.getViewModel().updatePost(postModel5);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
