/*
 * Player listener shared by two screens: kind 0 serves FeedCreatePostDialogFragment and any other
 * kind serves EditPostFragment, and the owner is cast to the matching fragment inside each
 * callback. On a playback error it disables the screen's button. When playback becomes ready, it
 * walks every renderer, track group and format of the player's current mapped track info. On the
 * create screen, each video format's MIME type is turned into a codec label stored on the view
 * model.
 */
package app.post2;

import android.view.View;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import kotlin.text.StringsKt;

import app.base.BaseFragment2;
import app.ui.binding.MediaComposerBinding;
import app.ui.binding.PostDetailBinding5;

public final class PlaybackListener implements androidx.media3.common.Player.Listener {
    /**
     * 0 selects the create-dialog behaviour and every other value selects the edit-screen
     * behaviour, so the owner must be the matching fragment type or the casts throw.
     */
    public final int kind;
    public final BaseFragment2 owner;

    public PlaybackListener(BaseFragment2 baseFragment2, int i) {
        this.kind = i;
        this.owner = baseFragment2;
    }

    @Override
    public final void onPlayerError(androidx.media3.common.PlaybackException playbackException) {
        BaseFragment2 fragment = owner;
        switch (this.kind) {
            case 0:
                int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // Kind 0 both disables and hides the second button, while the edit screen only
                // disables its right button.
                View secondButton = ((PostDetailBinding5) ((FeedCreatePostDialogFragment) fragment).getBinding()).secondButton;
                secondButton.setEnabled(false);
                secondButton.setVisibility(View.GONE);
                return;
            default:
                int i2 = EditPostFragment.INITIAL_STATE;
                ((MediaComposerBinding) ((EditPostFragment) fragment).getBinding()).rightButton.setEnabled(false);
                return;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        BaseFragment2 baseFragment = owner;
        switch (this.kind) {
            case 0:
                // 3 is Player.STATE_READY; track info is only queried in that state.
                if (i == 3) {
                    FeedCreatePostDialogFragment feedCreatePostDialogFragment = (FeedCreatePostDialogFragment) baseFragment;
                    ExoPlayer playerControl = feedCreatePostDialogFragment.getVideoPlayer();
                    TrackSelector trackSelector;
                    // Each step allows for a missing player, a selector that is not a
                    // MappingTrackSelector, or no mapped info yet; any of these ends the callback
                    // without changes.
                    if (playerControl != null) {
                        trackSelector = playerControl.getTrackSelector();
                    } else {
                        trackSelector = null;
                    }
                    MappingTrackSelector mappingSelector = trackSelector instanceof MappingTrackSelector ? (MappingTrackSelector) trackSelector : null;
                    MappingTrackSelector.MappedTrackInfo trackInfo = mappingSelector != null ? mappingSelector.getCurrentMappedTrackInfo() : null;
                    if (trackInfo != null) {
                        // The three nested loops cover the renderer index, the group within that
                        // renderer, and the format within that group.
                        for (int i1 = 0; i1 < trackInfo.getRendererCount(); i1++) {
                            TrackGroupArray trackGroupArray = trackInfo.getTrackGroups(i1);
                            int i2 = trackGroupArray.length;
                            for (int i3 = 0; i3 < i2; i3++) {
                                TrackGroup trackGroup = trackGroupArray.get(i3);
                                int i4 = trackGroup.length;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    String str = trackGroup.getFormat(i5).sampleMimeType;
                                    // Only formats whose sampleMimeType contains "video" are
                                    // labelled, so audio and text tracks are skipped. Each
                                    // matching format overwrites the title, so the last video
                                    // format visited wins.
                                    if (str != null && StringsKt.contains(str, "video", false)) {
                                        // The checks run in order. "video/avc" gives H.264,
                                        // "video/hevc" gives H.265 and "video/x-vnd.on2.vp9" gives
                                        // VP9. "video/mp4v-es" is excluded by the first check and
                                        // matches no later one, so the title becomes null.
                                        CreatePostViewModel viewModel = feedCreatePostDialogFragment.getViewModel();
                                        viewModel.getClass();
                                        // Codec label derived from the video track's MIME type
                                        viewModel.setPendingTitle(!StringsKt.contains(str, "mp4v-es", false) && (StringsKt.contains(str, "avc", false)
                                                || StringsKt.contains(str, "mp4", false) || StringsKt.contains(str, "h264", false)
                                                || StringsKt.contains(str, "avc1", false))
                                                ? "H.264"
                                                : StringsKt.contains(str, "hev1", false) || StringsKt.contains(str, "hvc1", false)
                                                || StringsKt.contains(str, "h265", false) || StringsKt.contains(str, "hevc", false)
                                                ? "H.265"
                                                : StringsKt.contains(str, "webm", false) || StringsKt.contains(str, "vp8", false)
                                                ? "VP8"
                                                : StringsKt.contains(str, "vp9", false) ? "VP9" : null);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                if (i == 3) {
                    // Runs the same lookup chain as the create branch, against the edit screen's
                    // player.
                    ExoPlayer playerControl2 = ((EditPostFragment) baseFragment).getVideoPlayer();
                    MappingTrackSelector.MappedTrackInfo trackInfo2 = null;
                    TrackSelector trackSelector2;
                    if (playerControl2 != null) {
                        trackSelector2 = playerControl2.getTrackSelector();
                    } else {
                        trackSelector2 = null;
                    }
                    MappingTrackSelector mappingSelector2 = trackSelector2 instanceof MappingTrackSelector ? (MappingTrackSelector) trackSelector2 : null;
                    if (mappingSelector2 != null) {
                        trackInfo2 = mappingSelector2.getCurrentMappedTrackInfo();
                    }
                    if (trackInfo2 != null) {
                        for (int i6 = 0; i6 < trackInfo2.getRendererCount(); i6++) {
                            TrackGroupArray trackGroupArray2 = trackInfo2.getTrackGroups(i6);
                            int i7 = trackGroupArray2.length;
                            for (int i8 = 0; i8 < i7; i8++) {
                                TrackGroup trackGroup3 = trackGroupArray2.get(i8);
                                int i9 = trackGroup3.length;
                                for (int i10 = 0; i10 < i9; i10++) {
                                    String str2 = trackGroup3.getFormat(i10).sampleMimeType;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
