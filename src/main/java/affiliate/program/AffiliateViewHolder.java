/*
 * Holder for one affiliate program row; it inflates a fixed layout and keeps the adapter that
 * binding reads.
 */
package affiliate.program;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class AffiliateViewHolder extends BaseViewHolder {
    public final AffiliateProgramAdapter adapter;

    public AffiliateViewHolder(AffiliateProgramAdapter adapter, ViewGroup itemView) {
        super(itemView, 2131559069);
        this.adapter = adapter;
    }
}
