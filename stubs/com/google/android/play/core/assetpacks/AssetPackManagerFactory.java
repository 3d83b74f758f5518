// Stand-in for Play asset delivery (not served): no pack is ever delivered here; every pack reads as not installed.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private static final AssetPackManager MANAGER = new AssetPackManager();

    private AssetPackManagerFactory() { }

    public static AssetPackManager getInstance(Context context) { return MANAGER; }
}
