/*
 * Typed handle for the single text view of view_exclusive_detail. inflate() passes the inflater,
 * parent and attach flag to DataBindingUtil and returns the binding as this type, and the
 * constructor only stores the text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

public abstract class SingleTextPanelBinding extends n_2 {
    public static final int noId = 0;
    public final AppCompatTextView textView;

    public SingleTextPanelBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.textView = appCompatTextView;
    }

    public static SingleTextPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.view_exclusive_detail, root, attachToRoot);
    }
}
