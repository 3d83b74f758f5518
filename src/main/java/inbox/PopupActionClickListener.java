/*
 * Click handler for one entry of an inbox row's popup window: it sends the row's InBoxModel to the
 * adapter's onOptionSelected with UNREAD for type 0 or DELETE for any other type, then dismisses
 * the window.
 */
package inbox;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.android.model.InBoxModel;

import kotlin.jvm.functions.Function2;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int type;
    public final InBoxAdapter adapter;
    public final InBoxModel model;
    public final PopupWindow window;

    public PopupActionClickListener(InBoxAdapter adapter, InBoxModel model, PopupWindow window, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
        this.window = window;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                Function2 onOptionSelected = this.adapter.onOptionSelected;
                onOptionSelected.invoke(this.model, MarkAction.UNREAD);
                // The window is dismissed only after the callback returns, so it stays open if the
                // callback throws.
                this.window.dismiss();
                return;
            }
            default: {
                Function2 onOptionSelected = this.adapter.onOptionSelected;
                onOptionSelected.invoke(this.model, MarkAction.DELETE);
                this.window.dismiss();
                return;
            }
        }
    }
}
