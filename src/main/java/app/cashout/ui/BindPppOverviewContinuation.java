/*
 * Coroutine body that takes a PPPOverviewModel and fills the fragment's header views from it:
 * subtitle, preview image, date line, media button, reaction and reply counts, price and net
 * amount. create copies the captured fragment and stores the emitted value in L$0. invoke builds a
 * fresh instance for each value and runs invokeSuspend at once, so each emission redraws the
 * header from scratch. Nothing here suspends. A null model or a missing header binding leaves the
 * views as they were.
 */
package app.cashout.ui;

import android.view.View;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.data.remote.body.ImagePostModel;
import com.drasavio.android.model.PPPOverviewModel;
import com.drasavio.android.model.PostVideoModel;
import com.drasavio.commoncomponents.button.TeviButton;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import adapters.BindingAdapters;
import app.date.DateTextFormatter;
import app.util5.DateFormatter;
import utils.TimeUtils2;
import app.prefs.SharedPrefsStore;
import app.ui.binding.AbstractRefreshListBinding;
import app.ui.binding.PostButtonsBinding;
import app.ui.helpers.AppUtils;

public final class BindPppOverviewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PppOverviewFragment $this_with;

    public BindPppOverviewContinuation(PppOverviewFragment pppOverviewFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_with = pppOverviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BindPppOverviewContinuation result = new BindPppOverviewContinuation(this.$this_with, continuation);
        // The value given to create is kept in L$0 so that invokeSuspend can read it after the
        // instance is built.
        result.L$0 = obj;
        return result;
    }

    @Override
    public final Object invoke(Object model, Object continuation) {
        return ((BindPppOverviewContinuation) create((PPPOverviewModel) model, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the body runs straight
        // through without suspending.
        ResultKt.throwOnFailure($result);
        PPPOverviewModel model = (PPPOverviewModel) this.L$0;
        if (model != null) {
            int flags = PppOverviewFragment.styleFlags;
            // This is the status text when the net amount is null, fails to parse, or formats to
            // null.
            String netAmountText = "0";
            PppOverviewFragment pppOverviewFragment = this.$this_with;
            PostButtonsBinding header = ((AbstractRefreshListBinding) pppOverviewFragment.getBinding()).header;
            if (header != null) {
                String text = model.getText();
                // textEmpty is 1 for null or empty text and 0 otherwise. XOR with 1 flips it, so
                // the subtitle shows only for non-empty text.
                int textEmpty = text != null && text.length() != 0 ? 0 : 1;
                int imageVisibility = View.GONE;
                int textVisibility = (textEmpty ^ 1) != 0 ? View.VISIBLE : View.GONE;
                MaterialTextView subtitleText = header.subtitleText;
                subtitleText.setVisibility(textVisibility);
                // Reading the visibility back means the text is set only when the subtitle is
                // actually shown.
                if (subtitleText.getVisibility() == View.VISIBLE) {
                    subtitleText.setText(model.getText());
                }
                // The image view shows when there is a video, or when there is no video but the
                // image list is non-empty. For example, no video and an empty list leaves it GONE.
                if (model.getVideo() == null) {
                    Collection<ImagePostModel> images = model.getImages();
                    if (images != null && !images.isEmpty()) {
                        imageVisibility = View.VISIBLE;
                    }
                } else {
                    imageVisibility = View.VISIBLE;
                }
                ShapeableImageView imageView = header.imageView;
                imageView.setVisibility(imageVisibility);
                int visibility = imageView.getVisibility();
                String missingReplyText = null;
                if (visibility == View.VISIBLE) {
                    Collection<ImagePostModel> images = model.getImages();
                    // When images and a video are both present, both loads run, and the video
                    // thumbnail is requested last.
                    if (images != null && !images.isEmpty()) {
                        ImagePostModel firstImage = (ImagePostModel) CollectionsKt.getOrNull(model.getImages(), 0);
                        BindingAdapters.loadImage(imageView, firstImage != null ? firstImage.getUri() : null);
                    }
                    if (model.getVideo() != null) {
                        BindingAdapters.loadImage(imageView, model.getVideo().getThumbnail());
                    }
                }
                DateFormatter formatter = DateTextFormatter.DEFAULT;
                Long createdAt = model.getCreatedAt();
                // A null createdAt falls back to the current time. The map supplies an alternate
                // pattern under the key "CN" beside the default "MMM dd, yyyy - HH:mm".
                String dateText = formatter.format(createdAt != null ? createdAt.longValue() : TimeUtils2.currentTime(), "MMM dd, yyyy - HH:mm",
                        Collections.singletonMap("CN", "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm"));
                header.countText.setText(dateText);
                PostVideoModel video = model.getVideo();
                TeviButton primaryButton = header.primaryButton;
                if (video != null) {
                    // The duration is in seconds and is multiplied to milliseconds for
                    // formatElapsedTime, so 90 seconds becomes 90000 ms. A null duration counts as
                    // 0.
                    Long durationSeconds = model.getVideo().getDurationSeconds();
                    primaryButton.setText(DateFormatter.formatElapsedTime((durationSeconds != null ? durationSeconds.longValue() : 0L) * 1000));
                    primaryButton.setIconResource(2131233215);
                    primaryButton.setIconPadding(pppOverviewFragment.getResources().getDimensionPixelSize(2131165512));
                } else {
                    List<ImagePostModel> images = model.getImages();
                    // A null list maps to -1, so it takes the same branch as an empty list, which
                    // clears the icon padding and the text.
                    if ((images != null ? images.size() : -1) > 0) {
                        List<ImagePostModel> imageList = model.getImages();
                        primaryButton.setText(String.valueOf(imageList != null ? Integer.valueOf(imageList.size()) : null));
                        primaryButton.setIconResource(2131232716);
                        primaryButton.setIconPadding(pppOverviewFragment.getResources().getDimensionPixelSize(2131165512));
                    } else {
                        primaryButton.setIconResource(2131232413);
                        primaryButton.setIconPadding(0);
                        primaryButton.setText(null);
                    }
                }
                Long reactionCount = model.getReactionCount();
                // Counts are shortened using the locale from SharedPrefsStore. A null count sets
                // null text on the view.
                String reactionText = reactionCount != null ? AppUtils.formatAmountShort(reactionCount.longValue(), SharedPrefsStore.INSTANCE.getLocale()) : null;
                header.timeText.setText(reactionText);
                Long replyCount = model.getReplyCount();
                String replyText = replyCount != null ? AppUtils.formatAmountShort(replyCount.longValue(), SharedPrefsStore.INSTANCE.getLocale()) : missingReplyText;
                header.titleText.setText(replyText);
                String priceText;
                try {
                    String price = model.getPrice();
                    Object formattedPrice;
                    // price is a decimal string, so "12.5" parses to 12.5 before grouping. A null
                    // price or a null formatted result gives "0 Star". A string that
                    // Double.parseDouble rejects goes to the catch, which sets the same text.
                    if (price == null || (formattedPrice = AppUtils.formatGroupedNumber(Double.parseDouble(price))) == null) {
                        formattedPrice = 0;
                    }
                    priceText = formattedPrice + " Star";
                } catch (Exception ex) {
                    ex.printStackTrace();
                    priceText = "0 Star";
                }
                header.secondaryButton.setText(priceText);
                try {
                    // Uses the same parse and format as the price, with no suffix. The default "0"
                    // stays if anything fails or returns null.
                    String totalNetAmount = model.getTotalNetAmount();
                    if (totalNetAmount != null) {
                        String formattedAmount = AppUtils.formatGroupedNumber(Double.parseDouble(totalNetAmount));
                        if (formattedAmount != null) {
                            netAmountText = formattedAmount;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                header.statusText.setText(netAmountText);
            }
        }
        return Unit.INSTANCE;
    }
}
