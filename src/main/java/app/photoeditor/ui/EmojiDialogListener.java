/*
 * Bridges grid clicks to the picker sheet: a picked emoji goes to the sheet's listener when set,
 * then the sheet is dismissed, which also sends that listener onDismiss.
 */
package app.photoeditor.ui;

public final class EmojiDialogListener implements EmojiSelectionListener {
    public final EmojiPickerSheet dialog;


    public EmojiDialogListener(EmojiPickerSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onEmojiSelected(String emoji) {
        EmojiSelectionListener listener = dialog.listener;
        if (listener != null) {
            listener.onEmojiSelected(emoji);
        }
        dialog.dismiss();
    }

    @Override
    public final void onDismiss() {
    }

}
