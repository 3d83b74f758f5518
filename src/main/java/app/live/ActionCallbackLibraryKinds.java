/*
 * Handles a back press for one of three owners picked by type: an action sheet (4), a live
 * controller (5) or a text-editor fragment (6). For type 6, a back press while the editor's text
 * button carries a tag commits the typed text. It either updates or removes the existing layer
 * tagged on the input, or builds a new styled layer and adds it through the fragment's cache
 * repository. It then hides the input panel and resets the editor. Without that tag the callback
 * disables itself and hands the back press to the activity.
 */
package app.live;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.cache.CacheRepository;
import app.photoeditor.ui.LiveController;
import app.photoeditor.ui.TextEditorFragment;
import app.photo.ItemCountListener;
import app.sheet.ActionSheet;
import app.style.StyleMap;
import app.wallet.DispatchTask;

import com.drasavio.android.R;

import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity;
import ir.belmevik.smartphotoeditor.TextButton;
import ir.belmevik.smartphotoeditor.photoeditor.PhotoEditorView;
import ir.belmevik.smartphotoeditor.photoeditor.c_2;
import ir.belmevik.smartphotoeditor.photoeditor.h_2;
import ir.belmevik.smartphotoeditor.photoeditor.r_2;
import ir.belmevik.smartphotoeditor.photoeditor.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

/**
 * The kinds of ActionCallback that no code of the app constructs, moved out of it: the action
 * sheet's back press (kind 4) and the photo-editor library's screens (kind 5 LiveController, kind 6
 * TextEditorFragment, hosted only by the editor that SmartFileBrowser's stand-in replaces). Their
 * classes (the library's photoeditor internals) exist nowhere, so this file stays out of the build.
 */
public final class ActionCallbackLibraryKinds extends OnBackPressedCallback {
    /**
     * The owner whose back handling runs; it is cast by type at each press, so a target that does
     * not match its type throws ClassCastException on the first back press.
     */
    public final Object target;
    public final int type;

    /**
     * Starts disabled through super(false), so it intercepts nothing until the sheet enables it;
     * the type is fixed to 4 here.
     */
    public ActionCallbackLibraryKinds(ActionSheet cancelAction) {
        super(false);
        this.type = 4;
        this.target = cancelAction;
    }

    /**
     * Starts enabled, so it catches back presses as soon as it is registered; a type other than 4,
     * 5 or 6 swallows each press and does nothing.
     */
    public ActionCallbackLibraryKinds(Object target, int type) {
        super(true);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 4:
                ((ActionSheet) this.target).handleBackPressed();
                return;
            case 5:
                ((LiveController) this.target).closeEditor();
                return;
            case 6:
                TextEditorFragment textEditorFragment = (TextEditorFragment) this.target;
                // A tag on the text button marks an edit in progress; it is cleared at the end of
                // this branch, so the next press leaves the screen.
                if (textEditorFragment.textButton.getTag() != null) {
                    CharSequence text = textEditorFragment.inputView.getText();
                    int color = textEditorFragment.textButton.getColor();
                    // Converts the input's pixel size back to scaled pixels for the style, e.g. 42
                    // px at scaledDensity 2.625 gives 16, so the layer shows the same size as the
                    // input.
                    float textSize = textEditorFragment.inputView.getTextSize() / textEditorFragment.getResources().getDisplayMetrics().scaledDensity;
                    boolean isEmpty = TextUtils.isEmpty(text);
                    s_2 backgroundStyle = s_2.BACKGROUND;
                    s_2 gravityStyle = s_2.GRAVITY;
                    s_2 sizeStyle = s_2.SIZE;
                    s_2 colorStyle = s_2.COLOR;
                    // Empty text, or an input tagged with an existing layer, goes to the edit
                    // path; empty text on an untagged input then does nothing at all, while
                    // non-empty untagged text creates a new layer below.
                    if (isEmpty || textEditorFragment.inputView.getTag() != null) {
                        if (textEditorFragment.inputView.getTag() != null && (textEditorFragment.inputView.getTag() instanceof View)) {
                            View view2 = (View) textEditorFragment.inputView.getTag();
                            if (TextUtils.isEmpty(text)) {
                                // Empty text removes the edited layer and keeps it for redo
                                com.android.billingclient.api.c_2 stickerStore = (com.android.billingclient.api.c_2) textEditorFragment.cache.layerStack;
                                com.android.billingclient.api.c_2 stickerStore2 = (com.android.billingclient.api.c_2) stickerStore.c;
                                // The view is removed only while it is still in that list, so
                                // repeating the removal has no effect; the listener then gets the
                                // new list size, e.g. 3 layers become 2.
                                if (((ArrayList) stickerStore2.c).contains(view2)) {
                                    ((ViewGroup) stickerStore.b).removeView(view2);
                                    ((ArrayList) stickerStore2.c).remove(view2);
                                    ((Stack) stickerStore2.d).push(view2);
                                    ItemCountListener itemCountListener = (ItemCountListener) stickerStore.d;
                                    if (itemCountListener != null) {
                                        itemCountListener.onItemCountChanged(((ArrayList) stickerStore2.c).size());
                                    }
                                }
                            } else {
                                // Color, size and gravity are always set; the input's background
                                // is copied only when the button's tag equals with_bg.
                                StyleMap styleMap = new StyleMap(2);
                                HashMap hashMap = styleMap.map;
                                hashMap.put(colorStyle, color);
                                hashMap.put(sizeStyle, textSize);
                                hashMap.put(gravityStyle, 17);
                                if (Objects.equals(textEditorFragment.textButton.getTag(), "with_bg")) {
                                    hashMap.put(backgroundStyle, textEditorFragment.inputView.getBackground());
                                }
                                view2.setVisibility(0);
                                CacheRepository cacheRepository = textEditorFragment.cache;
                                String charSequence = text.toString();
                                TextView textView = (TextView) view2.findViewById(R.id.text);
                                // The layer is changed only if it has a text view and is in the
                                // insert adapter's list; the empty-text test never fails here,
                                // because empty text took the removal path.
                                if (textView != null
                                        && ((ArrayList) ((com.android.billingclient.api.c_2) cacheRepository.insertAdapter).c).contains(view2)
                                        && !TextUtils.isEmpty(charSequence)) {
                                    textView.setText(charSequence);
                                    styleMap.applyTo(textView);
                                    com.android.billingclient.api.c_2 stickerStore4 = (com.android.billingclient.api.c_2) cacheRepository.layerStack;
                                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                                    ((ViewGroup) stickerStore4.b).updateViewLayout(view2, layoutParams);
                                    ArrayList arrayList = (ArrayList) ((com.android.billingclient.api.c_2) stickerStore4.c).c;
                                    // The view is written back at its own index, so the list's
                                    // order and size stay the same; a view missing from the list
                                    // (index -1) is skipped.
                                    int indexOf = arrayList.indexOf(view2);
                                    if (indexOf > -1) {
                                        arrayList.set(indexOf, view2);
                                    }
                                }
                            }
                        }
                    } else {
                        String charSequence2 = text.toString();
                        StyleMap styleMap2 = new StyleMap(2);
                        HashMap hashMap2 = styleMap2.map;
                        hashMap2.put(colorStyle, color);
                        hashMap2.put(sizeStyle, textSize);
                        hashMap2.put(gravityStyle, 17);
                        if (Objects.equals(textEditorFragment.textButton.getTag(), "with_bg")) {
                            hashMap2.put(backgroundStyle, textEditorFragment.inputView.getBackground());
                        }
                        CacheRepository cacheRepository3 = textEditorFragment.cache;
                        c_2 drawingConfig = (c_2) cacheRepository3.metadataDao;
                        drawingConfig.e = false;
                        drawingConfig.g = true;
                        ItemCountListener itemCountListener2 = (ItemCountListener) cacheRepository3.cacheEntry;
                        ImageView imageView = (ImageView) cacheRepository3.metadataAdapter;
                        com.android.billingclient.api.c_2 stickerStore5 = (com.android.billingclient.api.c_2) cacheRepository3.insertAdapter;
                        // The layer is built from the cache repository's views and stores, and
                        // gets its text and style before addView, so it is added already styled.
                        h_2 layerHelper = new h_2(imageView, itemCountListener2, stickerStore5);
                        r_2 textLayer = new r_2((PhotoEditorView) cacheRepository3.database, layerHelper, stickerStore5, (com.android.billingclient.api.c_2) cacheRepository3.layerStack);
                        textLayer.f.setText(charSequence2);
                        styleMap2.applyTo(textLayer.f);
                        cacheRepository3.addView(textLayer);
                        // Both inputs are emptied so the next text edit starts blank.
                        textEditorFragment.inputView.setText("");
                        textEditorFragment.captionInput.setText("");
                    }
                    TextButton textButton = textEditorFragment.textButton;
                    // The scale-down runs for 60 ms and only then runs the DispatchTask of kind 10
                    // on the button.
                    textButton.a.animate().scaleY(0.0f).scaleX(0.0f).setDuration(60L).withEndAction(new DispatchTask(textButton, 10)).start();
                    // GONE hides the input panel and frees its layout space.
                    textEditorFragment.inputContainer.setVisibility(8);
                    textEditorFragment.applyStyle(textEditorFragment.styleTarget, true);
                    textEditorFragment.resetEditor();
                    textEditorFragment.textButton.b.setImageResource(R.drawable.ic_done_white_24dp);
                    // Clearing the tag ends the edit, so the next back press takes the leave path
                    // below.
                    textEditorFragment.textButton.setTag(null);
                    ItemCountListener pendingCallback = textEditorFragment.pendingCallback;
                    // The host's j view is shown again only when a pending callback exists and is
                    // attached.
                    if (pendingCallback != null && pendingCallback.attached) {
                        ((PhotoEditorActivity) pendingCallback.host).j.setVisibility(0);
                    }
                } else {
                    // Disabling comes first because onBackPressed dispatches again to enabled
                    // callbacks; while enabled, this callback would catch its own forwarded press
                    // and never let the activity handle it.
                    setEnabled(false);
                    textEditorFragment.getActivity().onBackPressed();
                }
                return;
        }
    }
}
