package app.subscription;

import android.view.View;

import app.receiver.CancellableReceiver;

/**
 * The kinds of ClickHandler that no code of the app constructs, moved out of it: kind 19 cancels
 * an app.receiver.CancellableReceiver.
 */
public final class ClickHandlerLibraryKinds implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandlerLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.target;
        switch (this.kind) {
            case 19:
                ((CancellableReceiver) obj).cancel();
                break;
        }
    }
}
