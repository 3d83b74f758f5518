package app.live;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

/**
 * Chat row of a wheel-of-fortune spin; despite its name it is a holder, inflating the given layout
 * with the base class's behaviour.
 */
public final class MessageAdapter extends BaseViewHolder {
    public MessageAdapter(ViewGroup viewGroup, int layoutRes) {
        super(viewGroup, layoutRes);
    }
}
