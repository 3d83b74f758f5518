/*
 * One-argument callback whose kind picks the action: 0 reloads the fragment's first page and
 * ignores its argument, and any other value opens a collection screen for the given model through
 * the fragment's result launcher.
 */
package app.collections2;

import android.content.Intent;

import com.drasavio.android.model.CollectionsPostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.mapping.TextBindingAdapters;
import androidx.activity.result.ActivityResultLauncher;

public final class CollectionSelectionLambda implements Function1 {

    /**
     * 0 selects the reload; every other value selects the screen launch.
     */
    public final int kind;
    public final CollectionsDetailFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        CollectionsDetailFragment fragment = this.fragment;
        // The cast runs before the switch, so a non-null argument of another type throws even for
        // kind 0.
        CollectionsPostModel model = (CollectionsPostModel) p0;
        switch (kind) {
            case 0:
                // The list's reload is loadFirstPage, as the fragment's own result callback runs it.
                fragment.getViewModel().loadFirstPage();
                return Unit.INSTANCE;
            default:
                // The fragment's launcher whose result reloads the list.
                ActivityResultLauncher launcher = fragment.getPostResultLauncher();
                // requireActivity throws IllegalStateException when the fragment is not attached.
                Intent intent = TextBindingAdapters.newCollectionIntent(fragment.requireActivity(), model);
                // Null options launch the intent with defaults.
                launcher.launch(intent, null);
                return Unit.INSTANCE;
        }
    }

    public CollectionSelectionLambda(CollectionsDetailFragment collectionsDetailFragment, int n) {
        this.kind = n;
        this.fragment = collectionsDetailFragment;
    }
}
