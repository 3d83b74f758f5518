/*
 * Holds a photo editor's objects in eight fields, built in one of two ways. The String constructor
 * wraps each field in a lazy value made from the same argument and a distinct kind number. The
 * builder constructor wires the builder's context and three views to one shared editor state.
 * addView then places a view centred on the photo view, records it in that state's list and
 * updates the text editor's layer controls.
 */
package app.cache;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.core2.ChangeListener;
import app.core2.TaggedHolder;

import androidx.appcompat.app.D_2;

import com.android.billingclient.api.c_2;

import ir.belmevik.smartphotoeditor.photoeditor.PhotoEditorView;
import ir.belmevik.smartphotoeditor.photoeditor.a_2;
import ir.belmevik.smartphotoeditor.photoeditor.j;
import ir.belmevik.smartphotoeditor.photoeditor.k_2;
import ir.belmevik.smartphotoeditor.photoeditor.l_2;

import listener.ItemCountListener;
import app.photoeditor.ui.TextEditorFragment;
import provider.ValueProvider;
import lazy.LazyFactory;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The parts of CacheRepository that no code of the app builds, moved out of it: the lazy
 * constructor (nothing calls it) and the photo-editor library's editor state (built only by
 * TextEditorFragment, the library's editor that SmartFileBrowser's stand-in replaces). Their
 * classes (the library's photoeditor internals, LazyFactory, ValueProvider) exist nowhere, so this
 * file stays out of the build.
 */
public final class CacheRepositoryLibraryKinds {
    public final Object database;
    public final Object insertAdapter;
    public final Object metadataAdapter;
    public final Object metadataDao;
    public final Object feedDao;
    public final Object viewAdapter;
    public Object cacheEntry;
    public final Object layerStack;

    /**
     * Kinds 0 to 7 each appear exactly once, so no two fields share a provider kind.
     */
    public CacheRepositoryLibraryKinds(String animator) {
        this.database = LazyFactory.lazy(new ValueProvider(animator, 7));
        this.insertAdapter = LazyFactory.lazy(new ValueProvider(animator, 2));
        this.metadataAdapter = LazyFactory.lazy(new ValueProvider(animator, 1));
        this.metadataDao = LazyFactory.lazy(new ValueProvider(animator, 0));
        this.feedDao = LazyFactory.lazy(new ValueProvider(animator, 3));
        this.viewAdapter = LazyFactory.lazy(new ValueProvider(animator, 5));
        this.cacheEntry = LazyFactory.lazy(new ValueProvider(animator, 6));
        this.layerStack = LazyFactory.lazy(new ValueProvider(animator, 4));
    }

    /**
     * The casts of the builder's fields throw ClassCastException if the builder holds other types.
     */
    public CacheRepositoryLibraryKinds(j builder) {
        Context context = (Context) builder.b;
        this.database = (PhotoEditorView) builder.c;
        View imageView = (ImageView) builder.d;
        this.metadataAdapter = imageView;
        ir.belmevik.smartphotoeditor.photoeditor.c_2 brushView = (ir.belmevik.smartphotoeditor.photoeditor.c_2) builder.e;
        this.metadataDao = brushView;
        // editorState is shared: layerStack, viewAdapter and feedDao each receive this same object
        // along with the photo view, and addView appends every added view to its list c.
        c_2 editorState = new c_2(16, false);
        editorState.b = null;
        editorState.c = new ArrayList<>();
        editorState.d = new Stack<>();
        this.insertAdapter = editorState;
        this.layerStack = new c_2(15, this.database, editorState);
        this.viewAdapter = new TaggedHolder(13, this.database, editorState);
        this.feedDao = new c_2(13, this.database, editorState);
        // feedDao is built on the line before, so it exists when it becomes the brush view's
        // change listener.
        brushView.setBrushViewChangeListener((a_2) this.feedDao);
        // Touches on the image view pass through l_2, which holds this object and a gesture
        // detector whose listener holds editorState.
        GestureDetector gestureDetector = new GestureDetector(context, new k_2(editorState, new ChangeListener(this, 20)));
        imageView.setOnTouchListener(new l_2(0, this, gestureDetector));
        ((PhotoEditorView) this.database).setClipSourceImage(false);
    }

    /**
     * Hides the child decorations before the new view is added.
     */
    public void addView(D_2 viewHolder) {
        ((TaggedHolder)(this.viewAdapter)).hideChildDecorations();
        c_2 viewStore = (c_2)(this.layerStack);
        // The view gets wrap-content size (-2) and is centred in its parent (rule 13 is
        // CENTER_IN_PARENT, and -1 sets it true).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(13, -1);
        ((ViewGroup)(viewStore.b)).addView(((View) viewHolder.a), params);
        c_2 editorState = (c_2)(viewStore.c);
        ((ArrayList) editorState.c).add(((View) viewHolder.a));
        // With no listener, the static count and the text editor's controls are left unchanged.
        ItemCountListener listener = (ItemCountListener)(viewStore.d);
        if(null != listener) {
            TextEditorFragment.viewCount = ((ArrayList) editorState.c).size();
            TextEditorFragment textEditor = ((TextEditorFragment)(listener.editor));
            // The list has just grown, so it holds at least one view, viewCount is positive and
            // the layer actions are shown (0 is View.VISIBLE).
            if(TextEditorFragment.viewCount > 0) {
                textEditor.layerActions.setVisibility(0);
            }
            if(null != textEditor.countListener) {
                ((ItemCountListener)(textEditor.countListener)).onCountChanged(textEditor.getEditorContext());
            }
        }
        ((c_2)(this.insertAdapter)).b = ((View) viewHolder.a);
    }
}
