/*
 * Base binding for a layout whose only named view is a RecyclerView, stored from the subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends n_2 {
    public final RecyclerView list;

    public RecyclerBinding(Object obj, View view, RecyclerView list) {
        super(0, view, obj);
        this.list = list;

    }

}
