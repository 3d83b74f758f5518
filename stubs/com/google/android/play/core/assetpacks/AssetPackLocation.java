// Stand-in for Play asset delivery (not served): plain class, no packs delivered.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    public String assetsPath() { return null; }
    public void getPackLocation(String p0) { }
}
