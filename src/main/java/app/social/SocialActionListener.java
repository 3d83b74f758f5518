/*
 * Click handler bound to one social item row: variant 0 passes the item to the adapter's click
 * listener, and any other value passes it to the function that the adapter's getData returns.
 */
package app.social;

import android.view.View;

import app.voting2.MultiViewAdapter;

import com.drasavio.android.model.SocialModel;

import kotlin.jvm.functions.Function1;

public final class SocialActionListener implements View.OnClickListener {
    // Which of the item's click actions this listener serves
    public final int variant;
    public final MultiViewAdapter this$0;
    /**
     * The row's item is fixed at construction, so a row bound to another item needs a new
     * listener.
     */
    public final SocialModel item;

    public SocialActionListener(MultiViewAdapter multiViewAdapter, SocialModel socialModel, int variant) {
        this.variant = variant;
        this.this$0 = multiViewAdapter;
        this.item = socialModel;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        SocialModel socialModel = this.item;
        MultiViewAdapter multiViewAdapter = this.this$0;
        switch (variant) {
            case 0:
                multiViewAdapter.getClickListener().invoke(socialModel);
                return;
            default:
                ((Function1) multiViewAdapter.getData()).invoke(socialModel);
                return;
        }
    }
}
