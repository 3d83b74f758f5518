// Stand-in for Play asset delivery (not served): no pack is ever delivered here; every pack reads as not installed.
package com.google.android.play.core.assetpacks;

public class AssetPackManager {
    AssetPackManager() { }

    /** No pack is installed here, so there is never a location. */
    public AssetPackLocation getPackLocation(String packName) { return null; }

    /** No listener is ever registered here, so there is nothing to remove. */
    public void unregisterListener(AssetPackStateUpdateListener listener) { }
}
