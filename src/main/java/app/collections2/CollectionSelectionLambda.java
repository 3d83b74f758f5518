package app.collections2;

import android.content.Intent;

import com.drasavio.android.model.CollectionsPostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.mapping.TextBindingAdapters;
import app.media.ActivityLauncher;

/**
 * Kind 0 refreshes posts; any other kind opens an intent for the given collection.
 */
public final class CollectionSelectionLambda implements Function1 {

    public final int kind;
    public final CollectionsDetailFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        CollectionsDetailFragment fragment = this.fragment;
        // The cast runs for every kind, so the argument must be a CollectionsPostModel or null.
        CollectionsPostModel model = (CollectionsPostModel) p0;
        switch (kind) {
            case 0:
                fragment.getViewModel().refreshPosts();
                return Unit.INSTANCE;
            default:
                ActivityLauncher launcher = fragment.pickerLauncher;
                Intent intent = TextBindingAdapters.newCollectionIntent(fragment.requireActivity(), model);
                launcher.launch(intent, null);
                return Unit.INSTANCE;
        }
    }

    public CollectionSelectionLambda(CollectionsDetailFragment collectionsDetailFragment, int n) {
        this.kind = n;
        this.fragment = collectionsDetailFragment;
    }
}
