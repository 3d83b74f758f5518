// Stand-in for Play asset delivery (not served): plain class, no packs delivered.
package com.google.android.play.core.assetpacks;

public class AssetPackManagerFactory {
    public static com.google.android.play.core.assetpacks.AssetPackLocation getInstance(android.content.Context p0) { return null; }
}
