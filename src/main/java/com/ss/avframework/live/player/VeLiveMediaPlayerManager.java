/*
 * Creates VeLiveAVPlayer instances and keeps them in a list guarded by that list's monitor, and
 * registers itself with the objects bundle on construction.
 */
package com.ss.avframework.live.player;

import com.ss.avframework.live.VeLiveMediaPlayer;
import com.ss.avframework.live.VeLiveObjectsBundle;
import com.ss.avframework.live.VeLivePusherConfiguration;

import java.util.ArrayList;

public class VeLiveMediaPlayerManager {
    private final VeLivePusherConfiguration mConfig;
    private final VeLiveObjectsBundle mObjBundle;
    private final ArrayList<VeLiveMediaPlayer> mPlayers;
    private boolean mReleased;

    public VeLiveMediaPlayerManager(VeLivePusherConfiguration config, VeLiveObjectsBundle objBundle) {
        mPlayers = new ArrayList<>();
        mConfig = config;
        mObjBundle = objBundle;
        mObjBundle.setMediaPlayerManager(this);
    }

    public VeLiveMediaPlayer createPlayer() {
        VeLiveMediaPlayer player;
        synchronized (mPlayers) {
            // After release no players are made and callers get null.
            if (mReleased) {
                return null;
            }

            player = new VeLiveAVPlayer(mConfig, mObjBundle);
            mPlayers.add(player);
        }
        return player;
    }

    /**
     * Players call this when released so the manager stops tracking them.
     */
    public synchronized void onPlayerRelease(VeLiveMediaPlayer player) {
        synchronized (mPlayers) {
            mPlayers.remove(player);
        }
    }

    public synchronized void release() {
        VeLiveMediaPlayer player;
        synchronized (mPlayers) {
            // The flag is set under the same lock createPlayer checks, so no player can be added
            // once release begins.
            mReleased = true;
            for (VeLiveMediaPlayer player1 : mPlayers) {
                player = player1;
                if (player != null) {
                    player.release();
                }
            }
        }
    }
}
