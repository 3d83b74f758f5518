/*
 * No-argument callback whose kind picks one fragment action. 0 returns the fragment itself, 1
 * loads the next page if idle, and 2 and 3 reset and reload. Any other value opens a post detail
 * screen for the post being edited in the detail view model.
 */
package app.collections2;

import com.drasavio.android.model.PostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.post2.CreatePostViewModel;
import app.post3.PostDetailFragment;

public final class FragmentActionLambda implements Function0 {

    public final int kind;
    public final CollectionsDetailFragment fragment;

    @Override
    public final Object invoke() {
        CollectionsDetailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 returns the fragment rather than Unit, so callers get it as a value.
                return fragment;
            case 1:
                fragment.getViewModel().loadNextIfIdle();
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 run the same reset and reload.
                fragment.getViewModel().resetAndLoad();
                return Unit.INSTANCE;
            case 3:
                fragment.getViewModel().resetAndLoad();
                return Unit.INSTANCE;
            default:
                // The detail view model is cast to CreatePostViewModel; any other type throws
                // ClassCastException.
                CreatePostViewModel createPostViewModel = (CreatePostViewModel) fragment.getDetailViewModel();
                PostModel post = (PostModel) createPostViewModel.getEditingPost().getValue();
                String id;
                if (post != null) {
                    id = post.getId();
                } else {
                    id = null;
                }
                // With no post or no id, an empty string is passed instead of null; the screen is
                // opened with the source string collection.
                PostDetailFragment.newInstance(id == null ? "" : id, false, null, "collection", null, null)
                        .showSafely(fragment.getChildFragmentManager());
                return Unit.INSTANCE;
        }
    }

    public FragmentActionLambda(CollectionsDetailFragment collectionsDetailFragment, int n) {
        this.kind = n;
        this.fragment = collectionsDetailFragment;
    }
}
