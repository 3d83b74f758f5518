// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.ttvecamera;

public class TECameraUtils {
    public static Object createCameraInstance(String p0, int p1, android.content.Context p2, Object p3, android.os.Handler p4, Object p5) { return null; }
    /**
     * Picks the size of the list nearest the wanted one: same aspect first, then nearest area. Strategy 1 takes the
     * largest size no bigger than the wanted one when there is one.
     */
    public static TEFrameSizei calcPreviewSize(java.util.List<TEFrameSizei> sizes, TEFrameSizei wanted, int strategy) {
        if (sizes == null || sizes.isEmpty()) return wanted;
        if (wanted == null || wanted.width <= 0 || wanted.height <= 0) return sizes.get(0);
        TEFrameSizei best = null;
        double bestScore = Double.MAX_VALUE;
        double ratio = (double) wanted.width / wanted.height;
        for (TEFrameSizei s : sizes) {
            if (strategy == 1 && (s.width > wanted.width || s.height > wanted.height)) continue;
            double score = Math.abs((double) s.width / s.height - ratio) * 1e7
                    + Math.abs((double) s.width * s.height - (double) wanted.width * wanted.height);
            if (score < bestScore) {
                bestScore = score;
                best = s;
            }
        }
        return best != null ? best : calcPreviewSize(sizes, wanted, 0);
    }
}
