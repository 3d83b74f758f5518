/*
 * Prepared listener that hands the ready MediaPlayer to the static a_2.b and keeps no state of its
 * own.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.media.MediaPlayer;

public final class f_2 implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        a_2.b(mediaPlayer);
    }
}
