/*
 * Draws a chart legend from legendConfig onto a canvas, where each item is an optional symbol
 * followed by an optional label. drawLegend measures the text paint, then picks a starting x from
 * the horizontal alignment and a starting y from the vertical alignment. It walks the items either
 * as wrapped rows, using the line sizes, label sizes and break points already stored on
 * legendConfig, or as a vertical list. For each item with a symbol it calls drawLegendSymbol,
 * which paints one shape. textPaint, symbolPaint, path and fontMetrics are read but never created
 * here, so they must be assigned before the first draw.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import app.runnables.A_2;

import app.core2.CoroutineBuilders;
import components.LegendConfig;
import components.LegendItem;
import chartutils.ChartUtils;
import chartutils.ChartViewport;
import chartutils.LabelSize;

public final class LegendRenderer extends CoroutineBuilders {
    public Paint textPaint;
    public Paint symbolPaint;
    public LegendConfig legend;
    public ArrayList entries;
    public Path path;
    public Paint.FontMetrics fontMetrics;

    public final void drawLegendSymbol(Canvas canvas, float x, float y, LegendItem legendItem, LegendConfig legendConfig) {
        // Items whose formColor is 1122868, 1122867 or 0 get no symbol.
        if (legendItem.formColor == 1122868 || legendItem.formColor == 1122867 || legendItem.formColor == 0) {
            return;
        }
        // The canvas state is saved and restored around the shape. symbolPaint keeps the style,
        // stroke width and path effect that the chosen branch set.
        int saveCount = canvas.save();
        int form = legendItem.form;
        // Form 3 defers to the legend-wide default form, and a NaN item size falls back to the
        // legend-wide size.
        if (form == 3) {
            form = legendConfig.defaultForm;
        }
        Paint paint = this.symbolPaint;
        paint.setColor(legendItem.formColor);
        float formSize = legendItem.formSize;
        if (Float.isNaN(formSize)) {
            formSize = legendConfig.formSize;
        }
        float formSizePx = ChartUtils.dpToPx(formSize);
        float half = formSizePx / 2.0f;
        // Shapes by A_2.o(form): 2 and 4 fill a circle whose left edge is at x, and 3 fills a
        // square spanning half the size above and below y. 5 strokes a horizontal line of
        // formSizePx starting at x, and any other value draws nothing. With a size of 10 px, x 50
        // and y 20, the circle is centered at (55, 20) with radius 5.
        int formOrdinal = A_2.o(form);
        if (formOrdinal == 2) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + half, y, half, paint);
        } else if (formOrdinal != 3) {
            if (formOrdinal == 4) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + half, y, half, paint);
            } else if (formOrdinal == 5) {
                // The line width follows the same NaN fallback as the size and is converted from
                // dp.
                float lineWidth = legendItem.formLineWidth;
                if (Float.isNaN(lineWidth)) {
                    lineWidth = legendConfig.formLineWidth;
                }
                float lineWidthPx = ChartUtils.dpToPx(lineWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(lineWidthPx);
                paint.setPathEffect(null);
                Path path = this.path;
                path.reset();
                path.moveTo(x, y);
                path.lineTo(x + formSizePx, y);
                canvas.drawPath(path, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, y - half, x + formSizePx, y + half, paint);
        }
        canvas.restoreToCount(saveCount);
    }

    public final void drawLegend(Canvas canvas) {
        float originX;
        LegendConfig legendConfig = this.legend;
        if (!legendConfig.enabled) {
            return;
        }
        Paint paint = this.textPaint;
        paint.setTextSize(legendConfig.textSize);
        paint.setColor(legendConfig.textColor);
        Paint.FontMetrics fontMetrics = this.fontMetrics;
        DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
        paint.getFontMetrics(fontMetrics);
        // lineHeight is the text's span from ascent to descent. lineSpacing adds the font's extra
        // top and bottom room and separates stacked rows.
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;
        paint.getFontMetrics(fontMetrics);
        float lineSpacing = (fontMetrics.ascent - fontMetrics.top) + fontMetrics.bottom + ChartUtils.dpToPx(0.0f);
        // Symbols are drawn at posY + formYOffset, which is the line height less half the measured
        // height of "ABC". Text baselines sit at posY + lineHeight.
        float formYOffset = lineHeight - (ChartUtils.textHeight(paint, "ABC") / 2.0f);
        LegendItem[] legendItems = legendConfig.entries;
        float formToTextSpace = ChartUtils.dpToPx(legendConfig.formToTextSpace);
        float entrySpace = ChartUtils.dpToPx(legendConfig.xEntrySpace);
        int orientation = legendConfig.orientation;
        int horizontalAlignment = legendConfig.horizontalAlignment;
        int verticalAlignment = legendConfig.verticalAlignment;
        int direction = legendConfig.direction;
        float defaultFormSize = ChartUtils.dpToPx(legendConfig.formSize);
        float stackSpace = ChartUtils.dpToPx(legendConfig.stackSpace);
        float yOffset = legendConfig.yOffset;
        float xOffset = legendConfig.xOffset;
        // originX by A_2.o(horizontalAlignment): 0 starts from the left (the chart edge when
        // orientation is 2, the content edge otherwise) plus xOffset, and 1 centers. 2 starts from
        // the right minus xOffset, and any other value uses 0. Starting from the left with
        // direction 2 adds neededWidth, and starting from the right with direction 1 subtracts it.
        int horizontalOrdinal = A_2.o(horizontalAlignment);
        ChartViewport chartViewport = (ChartViewport) this.target;
        if (horizontalOrdinal != 0) {
            if (horizontalOrdinal == 1) {
                float center;
                if (orientation == 2) {
                    center = chartViewport.chartWidth / 2.0f;
                } else {
                    center = chartViewport.contentRect.width() / 2.0f + chartViewport.contentRect.left;
                }
                originX = center + (direction == 1 ? xOffset : -xOffset);
                if (orientation == 2) {
                    double offset;
                    if (direction == 1) {
                        // Example with orientation 2, chartWidth 400, neededWidth 100, xOffset 5
                        // and direction 1: the center of 200 plus 5 gives 205, then adding -50 + 5
                        // gives an origin of 160.
                        offset = -legendConfig.neededWidth / 2.0d + xOffset;
                    } else {
                        offset = legendConfig.neededWidth / 2.0d - xOffset;
                    }
                    originX = (float) (originX + offset);
                }
            } else if (horizontalOrdinal != 2) {
                originX = 0.0f;
            } else {
                originX = (orientation == 2 ? chartViewport.chartWidth : chartViewport.contentRect.right) - xOffset;
                if (direction == 1) {
                    originX -= legendConfig.neededWidth;
                }
            }
        } else {
            originX = (orientation == 2 ? 0.0f : chartViewport.contentRect.left) + xOffset;
            if (direction == 2) {
                originX += legendConfig.neededWidth;
            }
        }
        int orientationOrdinal = A_2.o(orientation);
        if (orientationOrdinal == 0) {
            ArrayList lineSizes = legendConfig.calculatedLineSizes;
            ArrayList labelSizes = legendConfig.calculatedLabelSizes;
            ArrayList breakPoints = legendConfig.calculatedLabelBreakPoints;
            // Row layout: posY starts yOffset below the top, is centered on neededHeight, or sits
            // neededHeight plus yOffset above the chart bottom.
            int verticalOrdinal = A_2.o(verticalAlignment);
            float posY;
            if (verticalOrdinal == 0) {
                posY = yOffset;
            } else if (verticalOrdinal == 1) {
                posY = ((chartViewport.chartHeight - legendConfig.neededHeight) / 2.0f) + yOffset;
            } else if (verticalOrdinal != 2) {
                posY = 0.0f;
            } else {
                posY = chartViewport.chartHeight - yOffset - legendConfig.neededHeight;
            }
            int itemCount = legendItems.length;
            float posX = originX;
            int lineIndex = 0;
            for (int index = 0; index < itemCount; index++) {
                LegendItem legendItem = legendItems[index];
                boolean drawingForm = legendItem.form != 1;
                float formSize;
                if (Float.isNaN(legendItem.formSize)) {
                    formSize = defaultFormSize;
                } else {
                    formSize = ChartUtils.dpToPx(legendItem.formSize);
                }
                // A true break point at this index starts a new row one line lower and moves back
                // to originX.
                if (index < breakPoints.size() && ((Boolean) breakPoints.get(index)).booleanValue()) {
                    posY += lineHeight + lineSpacing;
                    posX = originX;
                }
                // At the start of each row, when horizontalAlignment is 2, the row is shifted by
                // half its stored width, right for direction 2 and left otherwise. lineIndex
                // counts the rows shifted so far.
                if (posX == originX && horizontalAlignment == 2 && lineIndex < lineSizes.size()) {
                    posX += ((direction == 2 ? ((LabelSize) lineSizes.get(lineIndex)).width : -((LabelSize) lineSizes.get(lineIndex)).width) / 2.0f);
                    lineIndex++;
                }
                String label = legendItem.label;
                boolean noLabel = label == null;
                // Direction 2 moves posX left before drawing each piece, and direction 1 moves it
                // right afterwards, so the same steps lay items out either way. Form 1 means no
                // symbol.
                if (drawingForm) {
                    if (direction == 2) {
                        posX -= formSize;
                    }
                    drawLegendSymbol(canvas, posX, posY + formYOffset, legendItem, legendConfig);
                    if (direction == 1) {
                        posX += formSize;
                    }
                }
                // labelSizes is read by item index, so it must hold an entry at every index whose
                // item has a label.
                if (!noLabel) {
                    if (drawingForm) {
                        posX += direction == 2 ? -formToTextSpace : formToTextSpace;
                    }
                    if (direction == 2) {
                        posX -= ((LabelSize) labelSizes.get(index)).width;
                    }
                    canvas.drawText(label, posX, posY + lineHeight, paint);
                    if (direction == 1) {
                        posX += ((LabelSize) labelSizes.get(index)).width;
                    }
                    posX += direction == 2 ? -entrySpace : entrySpace;
                } else {
                    // An item without a label advances only by stackSpace, so the next item's
                    // symbol sits right beside this one.
                    posX += direction == 2 ? -stackSpace : stackSpace;
                }
            }
            return;
        }
        if (orientationOrdinal != 1) {
            return;
        }
        // Vertical list: for top and bottom alignment, horizontalAlignment 2 measures from the
        // whole chart, and any other value measures from the content rectangle.
        int verticalOrdinal = A_2.o(verticalAlignment);
        float posY;
        if (verticalOrdinal == 0) {
            posY = (horizontalAlignment == 2 ? 0.0f : chartViewport.contentRect.top) + yOffset;
        } else if (verticalOrdinal == 1) {
            posY = chartViewport.chartHeight / 2.0f - legendConfig.neededHeight / 2.0f + legendConfig.yOffset;
        } else if (verticalOrdinal == 2) {
            posY = (horizontalAlignment == 2 ? chartViewport.chartHeight : chartViewport.contentRect.bottom) - (legendConfig.neededHeight + yOffset);
        } else {
            posY = 0.0f;
        }
        // stack holds the width of the label-less symbols drawn so far on the current line, so
        // each later symbol is drawn after them, and a labeled item clears it. wasStacked is never
        // cleared, so once any label-less item has appeared, every later label starts at originX
        // one line further down.
        float stack = 0.0f;
        boolean wasStacked = false;
        for (int index = 0; index < legendItems.length; index++) {
            LegendItem legendItem = legendItems[index];
            boolean drawingForm = legendItem.form != 1;
            float formSize;
            if (Float.isNaN(legendItem.formSize)) {
                formSize = defaultFormSize;
            } else {
                formSize = ChartUtils.dpToPx(legendItem.formSize);
            }
            float posX;
            if (drawingForm) {
                // Example: originX 300, formSize 24, stack 0 and direction 2 put the symbol at x
                // 276.
                posX = direction == 1 ? originX + stack : originX - (formSize - stack);
                drawLegendSymbol(canvas, posX, posY + formYOffset, legendItem, legendConfig);
                if (direction == 1) {
                    posX += formSize;
                }
            } else {
                posX = originX;
            }
            String label = legendItem.label;
            if (label != null) {
                if (drawingForm && !wasStacked) {
                    posX += direction == 1 ? formToTextSpace : -formToTextSpace;
                } else if (wasStacked) {
                    posX = originX;
                }
                if (direction == 2) {
                    // Right-to-left labels are shifted left by their measured width, cut to a
                    // whole number.
                    posX -= (float) (int) paint.measureText(label);
                }
                if (!wasStacked) {
                    canvas.drawText(label, posX, posY + lineHeight, this.textPaint);
                } else {
                    posY += lineHeight + lineSpacing;
                    canvas.drawText(label, posX, posY + lineHeight, this.textPaint);
                }
                posY += lineHeight + lineSpacing;
                stack = 0.0f;
            } else {
                stack += formSize + stackSpace;
                wasStacked = true;
            }
        }
    }

    public LegendRenderer(Object obj, int i) {
        super(obj, i);
    }
}
