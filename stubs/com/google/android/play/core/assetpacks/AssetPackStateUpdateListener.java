// Stand-in for Play asset delivery (not served): no pack is ever delivered here; every pack reads as not installed.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
