/*
 * Two-argument callback that receives a video uri and its duration in milliseconds, stores both on
 * the captured VideoFileInfo, and checks the duration in seconds against a limit from
 * SharedPrefsStore. Within the limit, it attaches the video to the draft, starts a muted looping
 * preview, labels and sizes the preview views and refreshes the submit button. Over the limit, it
 * shows titleText and hides actionButton.
 */
package app.post2;

import android.net.Uri;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.audience.VideoFileInfo;
import app.media.AppLogger;
import app.prefs.SharedPrefsStore;
import app.strings.StringUtils;
import app.ui.binding.PostDetailBinding5;

public final class VideoDurationHandler implements Function2 {

    public final VideoFileInfo media;
    public final boolean isImage;
    public final FeedCreatePostDialogFragment fragment;

    public VideoDurationHandler(VideoFileInfo videoFileInfo, boolean z, FeedCreatePostDialogFragment feedCreatePostDialogFragment) {
        this.media = videoFileInfo;
        this.isImage = z;
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Uri uri = (Uri) obj;
        long longValue = (Long) obj2;
        int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
        AppLogger.debug(StringUtils.buildMessage(longValue, "duration video ---- "), "", new Object[0]);
        VideoFileInfo videoFileInfo = this.media;
        // With a null uri, the info keeps its earlier uri and duration, and those are what get
        // checked.
        if (uri != null) {
            videoFileInfo.setUri(uri);
            // Milliseconds become whole seconds by integer division; for example, 61999 ms gives
            // 61 s.
            videoFileInfo.setDuration(Long.valueOf(longValue / 1000));
        }
        Long l = videoFileInfo.getDuration();
        // A missing duration counts as 0 seconds.
        long longValue2 = l != null ? l.longValue() : 0L;
        SharedPrefsStore sharedPrefsStore = SharedPrefsStore.instance;
        // The premium limit applies when the store's premium flag or isImage is true, and the
        // standard limit applies otherwise. A duration equal to the limit passes.
        boolean z = (sharedPrefsStore.isTeviPremium() || this.isImage) ? longValue2 <= sharedPrefsStore.getBenefitVideoDurationPremium() : longValue2 <= sharedPrefsStore.getBenefitVideoDuration();
        AppLogger.debug("duration video ---- " + longValue2 + " -- condition " + z, "", new Object[0]);
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        if (z) {
            feedCreatePostDialogFragment.getViewModel().getCreateBody().setVideoFile(videoFileInfo);
            ExoPlayer playerControl = feedCreatePostDialogFragment.getVideoPlayer();
            if (playerControl != null) {
                // The preview starts muted, plays as soon as it is ready and repeats the single
                // item.
                playerControl.setVolume(0.0f);
                playerControl.setPlayWhenReady(true);
                playerControl.setRepeatMode(Player.REPEAT_MODE_ONE);
                playerControl.setMediaItem(MediaItem.fromUri(videoFileInfo.getUri()));
                playerControl.prepare();
            }
            PostDetailBinding5 postDetailBinding5 = (PostDetailBinding5) feedCreatePostDialogFragment.getBinding();
            // The action button label depends on whether a cover file is already set on the body.
            String string = feedCreatePostDialogFragment.getString(feedCreatePostDialogFragment.getViewModel().getCreateBody().getImgCoverFile() != null ? 2132017938 : 2132017924);
            postDetailBinding5.actionButton.setText(string);
            postDetailBinding5.titleText.setVisibility(View.GONE);
            // The action button is hidden when the draft's viewer setting is private.
            postDetailBinding5.actionButton.setVisibility(!feedCreatePostDialogFragment.getViewModel().getCreateBody().getViewerEnum().isPrivate() ? View.VISIBLE : View.GONE);
            // Width to height ratio of the video, 3:4 when unknown
            Integer num = videoFileInfo.getWidth();
            Integer height = videoFileInfo.getHeight();
            // For example, 1080 by 1920 gives 0.5625. Width and height fall back separately, so
            // width 1080 with no height gives 270.
            float ratio = (num != null ? num.intValue() : 3.0f) / (height != null ? height.intValue() : 4.0f);
            // The frame width is a dimension resource multiplied by the ratio. AspectRatioRunnable
            // receives it together with the ratio, and is posted to the frame's queue so it runs
            // after this call returns.
            float dimensionPixelSize = feedCreatePostDialogFragment.getResources().getDimensionPixelSize(2131165467) * ratio;
            View aspectRatioFrame = postDetailBinding5.aspectRatioFrame;
            aspectRatioFrame.setVisibility(View.VISIBLE);
            aspectRatioFrame.post(new AspectRatioRunnable(postDetailBinding5, feedCreatePostDialogFragment, dimensionPixelSize, ratio, videoFileInfo, 0));
            feedCreatePostDialogFragment.handleSubmitButton();
        } else {
            View view = ((PostDetailBinding5) feedCreatePostDialogFragment.getBinding()).titleText;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = ((PostDetailBinding5) feedCreatePostDialogFragment.getBinding()).actionButton;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
