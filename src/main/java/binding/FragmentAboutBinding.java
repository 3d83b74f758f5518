/*
 * Binds the about screen's layout: the public constructor has mapBindings collect the root and the
 * seven id-mapped views into an eight-slot array, and the private constructor hands slots 1 to 6
 * to the ArtworkMenuBinding base and keeps slot 7 as the version text. setArtworkUrl stores the
 * string and writes it straight into that text view, so the text changes at once. executeBindings
 * does no view work and only clears the single dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.binding.ArtworkMenuBinding;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
import com.drasavio.ds.components.DsAppBar;

/** Binding of layout fragment_about: its artwork rows and app bar, and the version text that artworkUrl sets. */
public final class FragmentAboutBinding extends ArtworkMenuBinding {
    /**
     * Maps each view id to its slot in the bindings array, and the slot numbers must match the
     * casts in the private constructor: for example, R.id.app_bar goes to slot 4 and is cast to
     * DsAppBar there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_artwork, 1);
        sViewsWithIds.put(R.id.second_artwork, 2);
        sViewsWithIds.put(R.id.third_artwork, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.item_board, 5);
        sViewsWithIds.put(R.id.item_post, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
    }
    public final TextView tvVersion;
    private long mDirtyFlags;

    public FragmentAboutBinding(View view) {
        // Eight slots: the root at 0, then the views by id.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private FragmentAboutBinding(View view, Object[] bindings) {
        super(null, view, (TeviItemMenuArtwork) bindings[1], (TeviItemMenuArtwork) bindings[2],
                (TeviItemMenuArtwork) bindings[3], (DsAppBar) bindings[4], (TeviItemMenuArtwork) bindings[5],
                (TeviItemMenuArtwork) bindings[6]);
        this.tvVersion = (TextView) bindings[7];
        // All bits start set, and invalidateAll then replaces them with 1, so hasPendingBindings
        // reports true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setArtworkUrl(@Nullable String artworkUrl) {
        this.artworkUrl = artworkUrl;
        tvVersion.setText(artworkUrl);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
