/*
 * Implements two interfaces whose shown methods only cast an item or read a singleton into a
 * local.
 */
package app.avatar;

import O0.p_2;

import R0.t_2;
import V0.j;

public final class PlaybackListener implements j, t_2 {
    @Override
    public void b(Object item, p_2 callback) {
        Z0.b_2 typedItem = (Z0.b_2) item;
    }

    @Override
    public void onProgress(long duration) {
        ExoPlayerUtils exoPlayerUtils = ExoPlayerUtils.INSTANCE;
    }
}
