/*
 * Routes clicks on the editor's tool buttons, chosen by the action code given at construction: 0
 * toggles brush drawing, 1 cycles the text tool, 2 undoes the newest change, 3 opens the emoji
 * sheet, and any other value opens the crop screen. Branches change the TextEditorFragment's views
 * directly, and button tags such as "active", "no_bg" and "with_bg" carry toggle state between
 * clicks.
 */
package app.photoeditor.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import callbacks.EditorEventListener;
import ir.belmevik.smartfilebrowser.R;
import ir.belmevik.smartfilebrowser.acitivties.PhotoEditorActivity;
import ir.belmevik.smartphotoeditor.BrushButton;
import ir.belmevik.smartphotoeditor.EmojiButton;
import ir.belmevik.smartphotoeditor.VerticalSlideColorPicker;
import ir.belmevik.smartphotoeditor.photoeditor.BrushDrawingView;
import ir.belmevik.smartphotoeditor.photoeditor.BrushViewChangeListener;
import ir.belmevik.smartphotoeditor.photoeditor.PhotoEditorView;
import ir.belmevik.smartphotoeditor.photoeditor.ViewType;
import shape.DrawnShape;
import shape.ShapeBuilder;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public final class EditorToolClickListener implements View.OnClickListener {
    public final TextEditorFragment editor;
    public final int action;


    public EditorToolClickListener(TextEditorFragment textEditor, int liveStatus) {
        this.action = liveStatus;
        this.editor = textEditor;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TextEditorFragment editorFragment = this.editor;
                // A tap on an already active brush switches it off through deactivateBrush and
                // stops; otherwise the steps below turn it on.
                if ("active".equals(editorFragment.brushButton.getTag())) {
                    editorFragment.deactivateBrush(true);
                    return;
                }
                editorFragment.brushButton.setTag("active");
                editorFragment.showPicker(editorFragment.brushColorPicker, true);
                BrushButton brushButton = editorFragment.brushButton;
                brushButton.colorCircle.setScaleX(0);
                brushButton.colorCircle.setScaleY(0);
                brushButton.colorCircle.setVisibility(View.VISIBLE);
                brushButton.colorCircle.animate().setDuration(60).scaleX(1).scaleY(1).start();
                // A new ShapeBuilder takes the button's current size and colour, so each
                // activation draws with whatever the button holds at that moment.
                ShapeBuilder brushBuilder = new ShapeBuilder();
                brushBuilder.shapeSize = editorFragment.brushButton.getBrushSize();
                brushBuilder.shapeColor = editorFragment.brushButton.getColor();
                ((BrushDrawingView) editorFragment.editorController.drawingView).setShapeBuilder(brushBuilder);
                BrushDrawingView drawingView = (BrushDrawingView) editorFragment.editorController.drawingView;
                if (drawingView != null) {
                    drawingView.brushDrawMode = true;
                    drawingView.eraserMode = false;
                    drawingView.setVisibility(View.VISIBLE);
                }
                return;
            case 1: {
                TextEditorFragment textEditor = this.editor;
                Object object = textEditor.textButton.getTag();
                // The text button's tag drives a cycle: no tag opens the text editor with empty
                // text and the default colour; "no_bg" shows the size slider and applies its
                // colour as background; "with_bg" hides the slider. Taps run null → no_bg →
                // with_bg → no_bg, never back to null here.
                if (object == null) {
                    textEditor.showTextEditor(null, "", VerticalSlideColorPicker.defaultColor, null);
                    textEditor.textButton.setTag("no_bg");
                    textEditor.textButton.icon.setImageResource(R.drawable.ic_baseline_text_fields_24);
                    return;
                }
                if ("no_bg".equals(object)) {
                    textEditor.showSizeSlider();
                    textEditor.textButton.setTag("with_bg");
                    textEditor.textButton.icon.setImageResource(R.drawable.ic_baseline_text_format_24);
                    textEditor.setTextBackgroundColor(textEditor.sizeSlider.getColor());
                    return;
                }
                if (!"with_bg".equals(object)) return;
                textEditor.hideSizeSlider();
                textEditor.textButton.setTag("no_bg");
                textEditor.textButton.icon.setImageResource(R.drawable.ic_baseline_text_fields_24);
                return;
            }
            case 2: {
                // undo the last added view, or the last stroke if it is the drawing layer
                com.android.billingclient.api.c_2 photoEditor =
                        (com.android.billingclient.api.c_2) this.editor.editorController.photoEditor;
                com.android.billingclient.api.c_2 viewState = (com.android.billingclient.api.c_2) photoEditor.c;
                // The list read from field c is only shrunk when it has entries; an empty list
                // skips straight to the A() call below.
                if (((ArrayList) viewState.c).size() > 0) {
                    int lastIndex = ((ArrayList) viewState.c).size() - 1;
                    View lastView = (View) ((ArrayList) viewState.c).get(lastIndex);
                    if (lastView instanceof BrushDrawingView) {
                        BrushDrawingView lastDrawingView = (BrushDrawingView) lastView;
                        Stack drawnPaths = lastDrawingView.drawnPaths;
                        if (!drawnPaths.empty()) {
                            // The newest stroke moves onto redoPaths rather than being dropped,
                            // and invalidate repaints the layer without it; with no strokes this
                            // is skipped but the listener step still runs.
                            lastDrawingView.redoPaths.push((DrawnShape) drawnPaths.pop());
                            lastDrawingView.invalidate();
                        }
                        BrushViewChangeListener changeListener = lastDrawingView.changeListener;
                        // The change listener is cast to the same type as photoEditor and its own
                        // list loses its last entry, which is detached from the PhotoEditorView in
                        // b unless it is a drawing layer and is pushed onto the stack in d either
                        // way.
                        if (changeListener != null) {
                            com.android.billingclient.api.c_2 listenerEditor = (com.android.billingclient.api.c_2) changeListener;
                            com.android.billingclient.api.c_2 listenerState = (com.android.billingclient.api.c_2) listenerEditor.c;
                            if (((ArrayList) listenerState.c).size() > 0) {
                                int removeIndex = ((ArrayList) listenerState.c).size() - 1;
                                View removedView = (View) ((ArrayList) listenerState.c).remove(removeIndex);
                                if (!(removedView instanceof BrushDrawingView)) {
                                    ((PhotoEditorView) listenerEditor.b).removeView(removedView);
                                }
                                ((Stack) listenerState.d).push(removedView);
                            }
                            EditorEventListener eventListener = (EditorEventListener) listenerEditor.d;
                            if (eventListener != null) {
                                // The count sent is the size after removal: 3 entries become 2 and
                                // onViewCountChanged(2) is called.
                                eventListener.onViewCountChanged(((ArrayList) listenerState.c).size());
                            }
                        }
                        drawnPaths.empty();
                        // Returning here skips the A() call that the other paths reach.
                        return;
                    }
                    int removeIndex = ((ArrayList) viewState.c).size() - 1;
                    ((ArrayList) viewState.c).remove(removeIndex);
                    ((ViewGroup) photoEditor.b).removeView(lastView);
                    ((Stack) viewState.d).push(lastView);
                    // The count is reported only for views whose tag is a ViewType, so removing an
                    // untagged view sends no callback.
                    if ((EditorEventListener) photoEditor.d != null && lastView.getTag() instanceof ViewType) {
                        ((EditorEventListener) photoEditor.d).onViewCountChanged(((ArrayList) viewState.c).size());
                    }
                }
                viewState.A();
                return;
            }
            case 3: {
                TextEditorFragment textEditor = this.editor;
                if (Objects.equals(textEditor.brushButton.getTag(), "active")) {
                    textEditor.deactivateBrush(true);
                }
                EmojiButton emojiButton = textEditor.emojiButton;
                emojiButton.colorCircle.setScaleX(0);
                emojiButton.colorCircle.setScaleY(0);
                emojiButton.colorCircle.setVisibility(View.VISIBLE);
                emojiButton.colorCircle.animate().scaleY(1).scaleX(1).setDuration(60).start();
                EmojiPickerSheet emojiPicker = new EmojiPickerSheet();
                // The sheet is shown only when no fragment tagged "emoji_dialog" exists, so rapid
                // taps do not stack sheets; using the child manager makes this editor the sheet's
                // parent fragment, which the sheet casts to EmojiSelectionListener.
                Fragment fragment = textEditor.getChildFragmentManager().findFragmentByTag("emoji_dialog");
                if (fragment == null){
                    emojiPicker.show(textEditor.getChildFragmentManager(), "emoji_dialog");
                }
                return;
            }
            default:
                TextEditorFragment editor = this.editor;
                // The initial bitmap is copied into bitmapData, the field LiveController loads
                // into its crop view when that view is created.
                Bitmap initialBitmap = (Bitmap) editor.editorViewModel.initialData.getValue();
                editor.editorViewModel.bitmapData.setValue(initialBitmap);
                // The crop screen is added over this editor in the same container, found from the
                // editor view's parent id. This needs the editor view to exist.
                View parentView = (View) editor.getView().getParent();
                int fragmentContainerId = parentView.getId();
                FragmentManager mgr = editor.getParentFragmentManager();
                FragmentTransaction transaction = mgr.beginTransaction();
                // Enter slides up and pop exit slides down; the zeros leave exit and pop enter
                // unanimated, so the editor underneath stays still.
                transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
                String parentTag = editor.getTag();
                Fragment fragment = new LiveController();
                Bundle bundle = new Bundle();
                // The editor's own tag is passed so LiveController can find this editor again, to
                // share its view model store and to restore the header on return.
                bundle.putString("mParentTag", parentTag);
                fragment.setArguments(bundle);
                transaction.add(fragmentContainerId, fragment, LiveController.class.getName());
                // Adding rather than replacing keeps the editor under the crop screen, and the
                // back stack entry lets a pop bring it back.
                transaction.addToBackStack(null);
                transaction.commit();
                // The header is hidden while cropping; LiveController.returnToEditor shows it
                // again.
                if (editor.activityCallback != null) {
                    PhotoEditorActivity activity = (PhotoEditorActivity) editor.activityCallback.host;
                    activity.headerView.setVisibility(View.GONE);
                }
        }
    }
}
