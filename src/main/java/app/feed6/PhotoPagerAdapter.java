/*
 * Adapter for a pager of zoomable photos. Each page inflates item_photo_view_page into a
 * PhotoPageHolder. Binding loads the image URL into that holder's PhotoView and attaches click,
 * matrix-change and touch listeners, each built with this adapter. Zoom and drag state lives in
 * public fields on the adapter, so all pages share one set of values.
 */
package app.feed6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.drasavio.android.R;
import com.drasavio.android.model.Image;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.privacy.ClickActionDispatcher;
import app.subscription.ClickHandler;
import app.adapters.DragTouchListener;
import camera.capture.MatrixChangeListener;
import adapters.BindingAdapters;
import util.StringUtils;

public final class PhotoPagerAdapter extends RecyclerView.Adapter {
    public final List<Image> images;
    public final Function2 onTap;
    public final Function0 onDismiss;
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder for max_scale, so a holder must be
     * created before any bind.
     */
    public Context context;

    /**
     * Scale values are adapter-wide, not per page, so a change made while handling one page
     * affects the next page read.
     */
    public float scale;
    public float minScale;
    public float maxScale;

    public boolean locked;
    public boolean fitted;

    public float downX, downY;

    public PhotoPagerAdapter(List<Image> images, Function2 onTap, ClickActionDispatcher onDismiss) {
        this.images = images;
        this.onTap = onTap;
        this.onDismiss = onDismiss;
    }

    @Override
    public int getItemCount() {
        // The page count is the list's current size, read on each call.
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoPageHolder ph = (PhotoPageHolder) holder;
        RequestManager manager = Glide.with(ph.photoView);
        Image image = this.images.get(position);
        RequestBuilder request = manager.load(image.getUrl());
        PhotoView photoView = ph.photoView;
        request.into(photoView);
        // bindImageUrl also receives the URL of the same position.
        BindingAdapters.bindImageUrl(ph.photoView, this.images.get(position).getUrl());
        // maxScale is read again from the max_scale dimension on every bind and overwrites the
        // shared value.
        this.maxScale = BindingAdapters.getDimension(this.context, R.dimen.max_scale);
        // Each bind attaches new listener objects, which replace those left from the view's
        // previous binding.
        ph.photoView.setOnClickListener(new ClickHandler(this, 27));
        ph.photoView.setOnMatrixChangeListener(new MatrixChangeListener(3, this, ph.photoView));
        ph.photoView.setOnTouchListener(new DragTouchListener(2, this, ph.photoView));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured from the parent here so onBindViewHolder can resolve dimensions.
        this.context = parent.getContext();
        View view = StringUtils.inflate(parent, R.layout.item_photo_view_page, parent, false);
        return new PhotoPageHolder(view);
    }
}
