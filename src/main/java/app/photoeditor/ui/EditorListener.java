/*
 * Callbacks for color selection, size changes, reset and dismiss requests.
 */
package app.photoeditor.ui;

public interface EditorListener {

    void onColorSelected(int color);

    void onSizeChanged(float size);

    void onReset();

    void onDismissRequested();
}
