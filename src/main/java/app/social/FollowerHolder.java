/*
 * Row holder that inflates one fixed layout resource through BaseViewHolder and keeps the list
 * adapter that created it.
 */
package app.social;

import android.view.ViewGroup;

import app.luckynumber.game.MultiTypeListAdapter;
import app.outline.BaseViewHolder;

public final class FollowerHolder extends BaseViewHolder {

    public final MultiTypeListAdapter adapter;

    public FollowerHolder(MultiTypeListAdapter adapter, ViewGroup parent) {
        super(parent, 2131559599);
        this.adapter = adapter;
    }
}
