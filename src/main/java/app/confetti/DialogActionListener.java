/*
 * Click handler for the bonus info dialog, with the behaviour chosen by an integer code. Code 0
 * dismisses the dialog. Code 1 copies the view model's current message to the clipboard and shows
 * a short toast. Any other code opens the system share chooser with that message as plain text.
 * The copy and share branches both read the message from the view model at click time.
 */
package app.confetti;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import game.confetti.GameConfettiViewModel;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final BonusInfoDialog $receiver;

    public DialogActionListener(BonusInfoDialog receiver, int action) {
        this.action = action;
        this.$receiver = receiver;
    }

    @Override
    public final void onClick(View it) {
        BonusInfoDialog dialog = this.$receiver;
        switch (action) {
            case 0: {
                int layoutNone = BonusInfoDialog.LAYOUT_NONE;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int layoutNone = BonusInfoDialog.LAYOUT_NONE;
                Context context = dialog.requireContext();
                String text = (String) ((GameConfettiViewModel) dialog.getViewModel()).getMessage().getValue();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Tex" is only the clip's label; the copied content is the message text.
                ClipData clip = ClipData.newPlainText("Tex", text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(dialog.requireContext(), 2132019657, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                int layoutNone = BonusInfoDialog.LAYOUT_NONE;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, (String) ((GameConfettiViewModel) dialog.getViewModel()).getMessage().getValue());
                // Wrapping the intent in a chooser shows the app picker every time instead of
                // going straight to a default app.
                dialog.startActivity(Intent.createChooser(sendIntent, "Share via"));
                return;
            }
        }
    }
}
