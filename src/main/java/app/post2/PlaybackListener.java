package app.post2;

import android.view.View;

import kotlin.text.StringsKt;

import app.base.BaseFragment2;
import app.ui.binding.FragmentEditPostBinding;
import app.ui.binding.PostDetailBinding5;

/**
 * Player listener for two screens; kind 0 is the create-post dialog, any other kind the edit
 * screen; owner must be of the matching type or the casts fail.
 */
public final class PlaybackListener implements androidx.media3.common.Player.Listener {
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
                View secondButton = ((PostDetailBinding5) ((FeedCreatePostDialogFragment) fragment).getBinding()).secondButton;
                secondButton.setEnabled(false);
                secondButton.setVisibility(8);
                return;
            default:
                int i2 = EditPostFragment.INITIAL_STATE;
                ((FragmentEditPostBinding) ((EditPostFragment) fragment).getBinding()).rightButton.setEnabled(false);
                return;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        BaseFragment2 baseFragment = owner;
        switch (this.kind) {
            case 0:
                // State 3 is ready, when track info is available.
                if (i == 3) {
                    FeedCreatePostDialogFragment feedCreatePostDialogFragment = (FeedCreatePostDialogFragment) baseFragment;
                    Y0.G_2 playerControl = feedCreatePostDialogFragment.getVideoPlayer();
                    p1.u_2 trackSelector;
                    if (playerControl != null) {
                        playerControl.g2();
                        trackSelector = playerControl.j;
                    } else {
                        trackSelector = null;
                    }
                    // Track info is read only from a mapping selector; otherwise nothing is
                    // derived.
                    p1.p_2 mappingSelector = trackSelector instanceof p1.p_2 ? (p1.p_2) trackSelector : null;
                    p1.t_2 trackInfo = mappingSelector != null ? mappingSelector.c : null;
                    if (trackInfo != null) {
                        for (int i1 = 0; i1 < trackInfo.a; i1++) {
                            m1.m0_2 trackGroupArray = trackInfo.c[i1];
                            int i2 = trackGroupArray.a;
                            for (int i3 = 0; i3 < i2; i3++) {
                                O0.g0_2 trackGroup = trackGroupArray.a(i3);
                                int i4 = trackGroup.a;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    String str = trackGroup.d[i5].o;
                                    // Only tracks whose MIME type contains "video" set the label;
                                    // a later video track overwrites an earlier one.
                                    if (str != null && StringsKt.contains(str, "video", false)) {
                                        CreatePostViewModel viewModel = feedCreatePostDialogFragment.getViewModel();
                                        viewModel.getClass();
                                        // Codec label derived from the video track's MIME type
                                        viewModel.setPendingTitle(StringsKt.contains(str, "mp4v-es", false) || StringsKt.contains(str, "avc", false)
                                                || StringsKt.contains(str, "mp4", false) || StringsKt.contains(str, "h264", false)
                                                || StringsKt.contains(str, "avc1", false)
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
                    Y0.G_2 playerControl2 = ((EditPostFragment) baseFragment).getVideoPlayer();
                    p1.t_2 trackInfo2 = null;
                    p1.u_2 trackSelector2;
                    if (playerControl2 != null) {
                        playerControl2.g2();
                        trackSelector2 = playerControl2.j;
                    } else {
                        trackSelector2 = null;
                    }
                    p1.p_2 mappingSelector2 = trackSelector2 instanceof p1.p_2 ? (p1.p_2) trackSelector2 : null;
                    if (mappingSelector2 != null) {
                        trackInfo2 = mappingSelector2.c;
                    }
                    // This branch walks the same tracks but sets nothing.
                    if (trackInfo2 != null) {
                        for (int i6 = 0; i6 < trackInfo2.a; i6++) {
                            m1.m0_2 trackGroupArray2 = trackInfo2.c[i6];
                            int i7 = trackGroupArray2.a;
                            for (int i8 = 0; i8 < i7; i8++) {
                                O0.g0_2 trackGroup3 = trackGroupArray2.a(i8);
                                int i9 = trackGroup3.a;
                                for (int i10 = 0; i10 < i9; i10++) {
                                    String str2 = trackGroup3.d[i10].o;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
