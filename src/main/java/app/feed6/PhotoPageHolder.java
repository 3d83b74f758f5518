/*
 * Page holder that looks up the PhotoView with id photoView once, at construction. The field is
 * null if the layout has no such id.
 */
package app.feed6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.drasavio.android.R;

public final class PhotoPageHolder extends RecyclerView.ViewHolder {
    public final PhotoView photoView;

    public PhotoPageHolder(View view) {
        super(view);
        this.photoView = view.findViewById(R.id.photoView);
    }
}
