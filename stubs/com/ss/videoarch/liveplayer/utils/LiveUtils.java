// Stand-in for the live player SDK (not served): a plain player that keeps its settings and plays no video.
package com.ss.videoarch.liveplayer.utils;

import com.ss.videoarch.liveplayer.VeLivePlayerDef;

/** Turns the player's enum values into the lower-case names used in stream JSON (FLV gives "flv"). */
public final class LiveUtils {
    private LiveUtils() { }

    private static String strip(Enum<?> value, String prefix) {
        return value == null ? "" : value.name().substring(prefix.length()).toLowerCase(java.util.Locale.US);
    }

    public static String convertFormatStr(VeLivePlayerDef.VeLivePlayerFormat format) { return strip(format, "VeLivePlayerFormat"); }

    public static String convertResolutionStr(VeLivePlayerDef.VeLivePlayerResolution resolution) { return strip(resolution, "VeLivePlayerResolution"); }

    public static String convertProtocolStr(VeLivePlayerDef.VeLivePlayerProtocol protocol) { return strip(protocol, "VeLivePlayerProtocol"); }
}
