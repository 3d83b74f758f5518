package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


import app.storage.StorageChartView;
import app.ui.binding.PlainLayoutBinding;

import com.drasavio.android.R;

/**
 * Binding of layout dialog_storage_data (the storage screen, app.storage.IntentSenderFragment), which
 * binds no variable: the header with the total, the ring and bar charts, the cache and downloads rows
 * with their sizes, and the clear-cache button. The field names are those the screen reads.
 */
public final class DialogStorageDataBinding extends PlainLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.storage_header, 1);
        sViewsWithIds.put(R.id.storage_chart_circle, 2);
        sViewsWithIds.put(R.id.storage_chart_linear, 3);
        sViewsWithIds.put(R.id.storage_row_cache, 4);
        sViewsWithIds.put(R.id.storage_cache_size, 5);
        sViewsWithIds.put(R.id.storage_row_downloads, 6);
        sViewsWithIds.put(R.id.storage_downloads_size, 7);
        sViewsWithIds.put(R.id.storage_clear_cache, 8);
    }
    /** The header: its back button and the total the app takes. */
    public final Header x;
    /** The ring chart of the app, its cache and the free space. */
    public final StorageChartView q;
    /** The bar chart of the app, its cache, the space used and the free space. */
    public final StorageChartView r;
    /** The cache row and its size. */
    public final View t;
    public final TextView y;
    /** The downloads row and its size. */
    public final View v;
    public final TextView z;
    /** The clear-cache button. */
    public final View u;

    public DialogStorageDataBinding(View view) {
        // Nine slots: the root at 0 and the views by id.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private DialogStorageDataBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.x = new Header((View) bindings[1]);
        this.q = (StorageChartView) bindings[2];
        this.r = (StorageChartView) bindings[3];
        this.t = (View) bindings[4];
        this.y = (TextView) bindings[5];
        this.v = (View) bindings[6];
        this.z = (TextView) bindings[7];
        this.u = (View) bindings[8];
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** The screen's header row (storage_header). */
    public static final class Header {
        public final View btnLeft;
        public final TextView tvValue;

        Header(View header) {
            this.btnLeft = header.findViewById(R.id.btn_left);
            this.tvValue = header.findViewById(R.id.tv_value);
        }
    }
}
