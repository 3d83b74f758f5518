/*
 * List item pairing one PostModel with an untyped list of its comments; both are fixed at
 * construction.
 */
package app.post2;

import com.drasavio.android.model.PostModel;

import java.util.List;

public final class PostListItem extends ListItem {

    public final PostModel post;
    public final List comments;

    public PostListItem(PostModel post, List comments) {
        super();
        this.post = post;
        this.comments = comments;
    }
}
