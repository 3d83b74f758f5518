/*
 * Callback for image taps and media taps on a post, and a source of a list through getImages.
 */
package app.feed.post;

import android.view.View;
import android.widget.FrameLayout;

import com.drasavio.android.model.PostModel;

import java.util.List;

public interface PostImageListener {

    void onImageClick(int position, View view, PostModel post);

    void onMediaClick(String mediaKey, FrameLayout view, PostModel post);

    List getImages();
}
