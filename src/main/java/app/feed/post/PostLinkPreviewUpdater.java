/*
 * Callback run with a list of URL strings that updates the holder's link preview. It shows or
 * hides the preview view based on that list alone. Then, for a post with no images, it binds the
 * post's stored metadata or, when there is none, starts a preview of the first URL through the
 * holder's event sink. The two action branches differ only in the code passed to
 * PostMatchOrUpdate, and each returns Unit.
 */
package app.feed.post;

import app.collections2.PostMatchOrUpdate;

import android.view.View;

import com.drasavio.android.model.PostModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PostLinkPreviewUpdater implements Function1 {

    public final PostViewHolder holder;
    public final PostModel post;
    public final int action;

    public PostLinkPreviewUpdater(
            PostViewHolder holder,
            PostModel post,
            int action
    ) {
        this.holder = holder;
        this.post = post;
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        // Action 0 builds PostMatchOrUpdate with 1 and any other action uses 2. The rest of the
        // two branches is identical, so an edit to one must be made to both.
        switch (action) {
            case 0: {
                // The argument must be a non-null List. A null one throws at isEmpty, and a value
                // of another type throws ClassCastException at the cast.
                final var urls = (List<String>) o;
                final var holder = this.holder;
                final var linkPreviewView = holder.getLinkPreviewView();
                if (linkPreviewView != null) {
                    // This is decided before images or metadata are checked. For example, an empty
                    // URL list sets GONE even when the post has metadata.
                    linkPreviewView.setVisibility(!urls.isEmpty() ? View.VISIBLE : View.GONE);
                }
                final var post = this.post;
                final var images = post.getImages();
                // A post with at least one image skips the preview content entirely; null and
                // empty image lists are treated alike.
                if (images == null || images.isEmpty()) {
                    if (post.getMetaData() != null) {
                        final var postLinkPreview = holder.getLinkPreviewView();
                        if (postLinkPreview != null) {
                            postLinkPreview.bindMetaData(post.getMetaData());
                        }
                    } else {
                        final var postLinkPreview = holder.getLinkPreviewView();
                        if (postLinkPreview != null) {
                            // The inner view is hidden first. When the holder has no event sink,
                            // nothing else runs, so it stays hidden.
                            postLinkPreview.setVisibleView(false);
                        }
                        final var eventSink = holder.getEventSink();
                        if (eventSink != null) {
                            final var postLinkPreview2 = holder.getLinkPreviewView();
                            if (postLinkPreview2 != null) {
                                // firstOrNull yields null for an empty URL list, so
                                // bindLinkPreview can receive a null URL.
                                postLinkPreview2.bindLinkPreview(
                                        eventSink,
                                        (String) CollectionsKt.firstOrNull(urls),
                                        (Function1) new PostMatchOrUpdate(1, post)
                                );
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final var urls = (List<String>) o;
                final var holder = this.holder;
                final var linkPreviewView = holder.getLinkPreviewView();
                if (linkPreviewView != null) {
                    linkPreviewView.setVisibility(!urls.isEmpty() ? View.VISIBLE : View.GONE);
                }
                final var post = this.post;
                final var images = post.getImages();
                if (images == null || images.isEmpty()) {
                    if (post.getMetaData() != null) {
                        final var postLinkPreview = holder.getLinkPreviewView();
                        if (postLinkPreview != null) {
                            postLinkPreview.bindMetaData(post.getMetaData());
                        }
                    } else {
                        final var postLinkPreview = holder.getLinkPreviewView();
                        if (postLinkPreview != null) {
                            postLinkPreview.setVisibleView(false);
                        }
                        final var eventSink = holder.getEventSink();
                        if (eventSink != null) {
                            final var postLinkPreview2 = holder.getLinkPreviewView();
                            if (postLinkPreview2 != null) {
                                postLinkPreview2.bindLinkPreview(
                                        eventSink,
                                        (String) CollectionsKt.firstOrNull(urls),
                                        (Function1) new PostMatchOrUpdate(2, post)
                                );
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
