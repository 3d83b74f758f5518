// Stand-in for the streaming SDK (no public Maven): conversions between 4x4 GL texture matrices and
// android.graphics.Matrix (the 2D affine part, column-major as GL keeps it).
package com.ss.avframework.opengl;

import android.graphics.Matrix;

public class RendererCommon {
    public static Matrix convertMatrixToAndroidGraphicsMatrix(float[] m) {
        float[] values = {
            m[0 * 4 + 0], m[1 * 4 + 0], m[3 * 4 + 0],
            m[0 * 4 + 1], m[1 * 4 + 1], m[3 * 4 + 1],
            m[0 * 4 + 3], m[1 * 4 + 3], m[3 * 4 + 3],
        };
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        return matrix;
    }

    public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {
            v[0 * 3 + 0], v[1 * 3 + 0], 0, v[2 * 3 + 0],
            v[0 * 3 + 1], v[1 * 3 + 1], 0, v[2 * 3 + 1],
            0, 0, 1, 0,
            v[0 * 3 + 2], v[1 * 3 + 2], 0, v[2 * 3 + 2],
        };
    }

    /** Flips texture coordinates top to bottom: y becomes 1 - y. */
    public static float[] verticalFlipMatrix() {
        return new float[] {
            1, 0, 0, 0,
            0, -1, 0, 0,
            0, 0, 1, 0,
            0, 1, 0, 1,
        };
    }
}
