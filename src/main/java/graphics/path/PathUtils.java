/*
 * Path and canvas helpers. trimPath cuts a Path in place to a fractional range shifted by an
 * offset, wrapping past either end, and reuses PathMeasure and Path objects taken from shared
 * pools. getMatrixScale estimates a matrix's scale from one mapped diagonal. trimPath and
 * saveLayer end every branch with EventBase.endTraceSection.
 */
package graphics.path;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import pool.ThreadLocalPool;

import java.io.Closeable;

public abstract class PathUtils {

    public static void trimPath(
            Path src,
            float start,
            float end,
            float offset) {
        // Pooled objects are reused across calls, so each one is reset or re-pointed before use.
        PathMeasure
                pathMeasure = (PathMeasure)
                PathUtils
                        .measureCache.get();
        Path
                dst = (Path)
                PathUtils
                        .segmentCache.get();
        Path
                path = (Path)
                PathUtils
                        .tempPathCache.get();
        pathMeasure.setPath(src, false);
        float length =
                pathMeasure.getLength();
        // start 1 with end 0, a path shorter than 1, or a range covering the whole path within
        // 0.01 all leave src unchanged.
        if (start == 1.0F && end == 0.0F) {
            com.bumptech.glide.EventBase
                    .endTraceSection();
        } else if (length < 1.0F || Math.abs(end - start - 1.0F) < 0.01D) {
            com.bumptech.glide.EventBase
                    .endTraceSection();
        } else {
            // Taking min and max lets reversed start and end still give ascending distances.
            float startDistance =
                    length * start;
            float endDistance =
                    length * end;
            float minDistance =
                    Math.min(startDistance, endDistance);
            float maxDistance =
                    Math.max(startDistance, endDistance);
            float offsetDistance =
                    length * offset;
            float finalStart =
                    minDistance + offsetDistance;
            float
                    finalEnd = maxDistance + offsetDistance;
            // Example: length 100, start 0.2, end 0.5, offset 1 gives 120 and 150, which wrap to
            // 20 and 50. floorMod truncates fractions.
            if (finalStart >= length && finalEnd >= length) {
                finalStart = PointMath.floorMod(finalStart, length);
                finalEnd = PointMath.floorMod(finalEnd, length);
            }
            // Example: start 0.1, end 0.3, offset -0.2 on length 100 gives -10 and 10. The start
            // wraps to 90, and the check below shifts it back to -10.
            if (finalStart < 0.0F) {
                finalStart = PointMath.floorMod(finalStart, length);
            }
            if (finalEnd < 0.0F) {
                finalEnd = PointMath.floorMod(finalEnd, length);
            }
            if (finalStart == finalEnd) {
                src.reset();
                com.bumptech.glide.EventBase
                        .endTraceSection();
            } else {
                // A start past the end means the range crosses the seam; a negative start marks
                // this for the second segment below.
                if (finalStart >= finalEnd) {
                    finalStart -= length;
                }
                dst.reset();
                pathMeasure.getSegment(finalStart, finalEnd, dst, true);
                // Example: 80 to 110 takes 80..100 here (getSegment clamps to the length), then
                // adds 0..10 from 110 % 100.
                if (finalEnd > length) {
                    path.reset();
                    pathMeasure.getSegment(0.0F, finalEnd % length, path, true);
                    dst.addPath(path);
                } else if (finalStart < 0.0F) {
                    path.reset();
                    pathMeasure.getSegment(finalStart + length, length, path, true);
                    dst.addPath(path);
                }
                // The result is copied into the caller's path, so src is modified in place.
                src.set(dst);
                com.bumptech.glide.EventBase
                        .endTraceSection();
            }
        }
    }

    /**
     * Null is ignored and checked exceptions from close are swallowed, but RuntimeExceptions
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.lang.RuntimeException e) {
                throw e;
            } catch (java.lang.Exception ignored) {
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem()
                .getDisplayMetrics().density;
    }

    /**
     * Maps a unit-length diagonal from the origin; translation cancels in the difference. A
     * uniform scale s returns s, while scale (2, 1) returns about 1.58.
     */
    public static float getMatrixScale(
            Matrix m) {
        float[] value =
                (float[]) PathUtils
                        .matrixPointCache.get();
        value[0] = 0.0F;
        value[1] = 0.0F;
        value[2] = HALF_SQRT2;
        value[3] = HALF_SQRT2;
        m.mapPoints(value);
        return (float) Math.hypot(value[2] - value[0], value[3] - value[1]);
    }

    /**
     * The save count from Canvas.saveLayer is not returned, so callers balance it with
     * canvas.restore().
     */
    public static void saveLayer(
            Canvas canvas,
            RectF bounds,
            Paint paint
    ) {
        canvas.saveLayer(bounds, paint);
        com.bumptech.glide.EventBase
                .endTraceSection();
    }

    public static final ThreadLocalPool measureCache =
            new ThreadLocalPool(
                    2);

    public static final ThreadLocalPool segmentCache =
            new ThreadLocalPool(
                    3);

    public static final ThreadLocalPool tempPathCache =
            new ThreadLocalPool(
                    4);

    /**
     * Must supply a float array of at least four elements, since getMatrixScale writes indices 0
     * to 3.
     */
    public static final ThreadLocalPool matrixPointCache =
            new ThreadLocalPool(
                    5);

    /**
     * About 0.7071; the point with both coordinates equal to this lies at distance 1 from the
     * origin.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0D) / 2.0D);

}
