/*
 * Long-click listener that passes its stored message model to a callback; every type value,
 * including those outside 0 to 2, takes the same path.
 */
package app.live;

import android.view.View;

import com.drasavio.socket.model.MessageDetailModel;

import kotlin.jvm.functions.Function1;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final int type;

    public final Function1 callback;

    public final MessageDetailModel model;
    
    public MessageLongClickListener(Function1 callback, MessageDetailModel model, int type) {
        this.type = type;
        this.callback = callback;
        this.model = model;
    }
    
    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                {
                    this.callback.invoke(this.model);
                    // Returning true marks the long press as handled, so the view does not also
                    // deliver a click for it.
                    return true;
                }
            case 1:
                {
                    this.callback.invoke(this.model);
                    return true;
                }
            case 2:
                {
                    this.callback.invoke(this.model);
                    return true;
                }
            default:
                {
                    this.callback.invoke(this.model);
                    return true;
                }
        }
    }
}
