// Stand-in for PhotoView's matrix listener (not served): told the shown rectangle after each zoom or move.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
