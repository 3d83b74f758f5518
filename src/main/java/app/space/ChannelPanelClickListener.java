/*
 * Click listener that reports a tapped channel panel to the adapter's filter callback, invoked as
 * a Function2 with an action code and the ChannelPanelModel captured at construction.
 */
package app.space;

import android.view.View;

import com.drasavio.android.model.ChannelPanelModel;

import kotlin.jvm.functions.Function2;

import app.post2.EditPostMultiAdapter;

public final class ChannelPanelClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPostMultiAdapter adapter;
    public final ChannelPanelModel channel;

    public ChannelPanelClickListener(EditPostMultiAdapter editPostMultiAdapter, ChannelPanelModel channelPanelModel, int i) {
        this.kind = i;
        this.adapter = editPostMultiAdapter;
        this.channel = channelPanelModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 sends code 1; any other kind sends code 2, so a listener built with kind 5
            // also reports 2.
            case 0:
                ((Function2) this.adapter.filter).invoke(1, this.channel);
                return;
            default:
                ((Function2) this.adapter.filter).invoke(2, this.channel);
                return;
        }
    }
}
