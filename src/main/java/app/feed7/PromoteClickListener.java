/*
 * Click listener for a promote banner item that reports the click to one of the owning
 * PromoteBannerAdapter's callbacks. The two constructors differ only in argument order, and that
 * order selects callbackType 0 or 1.
 */
package app.feed7;

import android.view.View;

import com.drasavio.android.model.CampaignPromoteModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// callbackType 0: passes the promote id and CTA action to onItemClick when an action is set
// callbackType 1: passes the promote id to onPrimaryClick
public final class PromoteClickListener implements View.OnClickListener {

    public final PromoteBannerAdapter owner;
    public final CampaignPromoteModel promoteModel;
    public final int callbackType;

    // callbackType 0
    public PromoteClickListener(CampaignPromoteModel model, PromoteBannerAdapter owner) {
        this.callbackType = 0;
        this.promoteModel = model;
        this.owner = owner;
    }

    // callbackType 1
    public PromoteClickListener(PromoteBannerAdapter owner, CampaignPromoteModel model) {
        this.callbackType = 1;
        this.owner = owner;
        this.promoteModel = model;
    }

    @Override
    public final void onClick(View view) {
        switch (callbackType) {
            case 0:
                CampaignPromoteModel model = this.promoteModel;
                String ctaAction = model.getCtaAction();
                // Without a CTA action, null or empty, the click is ignored and onItemClick is not
                // called.
                if (ctaAction == null || ctaAction.length() == 0)
                    break;
                Function2 clickFn = this.owner.onItemClick;
                String id = model.getId();
                // A missing id is sent as an empty string so the callback never receives null.
                if (id == null) { id = ""; }
                clickFn.invoke(id, model.getCtaAction());
                break;
            // Only 0 and 1 can be set by the constructors, so this branch serves type 1.
            default:
                Function1 clickFn2 = this.owner.onPrimaryClick;
                String id2 = this.promoteModel.getId();
                if (id2 == null) { id2 = ""; }
                clickFn2.invoke(id2);
                break;
        }
    }
}
