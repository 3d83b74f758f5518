/*
 * Receives emoji picks from EmojiPickerSheet and a notice when it closes.
 */
package app.photoeditor.ui;

public interface EmojiSelectionListener {

    void onEmojiSelected(String emoji);
    void onDismiss();
}
