package utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Binding adapter of the lucky-number table rows (TagListBinding, TagListBinding2): puts the row's
 * items into the row's text cells in order; a null list, or a cell with no item, gets empty text.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void setItems(ViewGroup row, List items) {
        int cell = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView) {
                Object item = items != null && cell < items.size() ? items.get(cell) : null;
                ((TextView) child).setText(item != null ? String.valueOf(item) : "");
                cell++;
            }
        }
    }
}
