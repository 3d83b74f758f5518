/*
 * Row holder that inflates one fixed layout resource through BaseViewHolder and keeps the social
 * item adapter it serves.
 */
package app.social;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.voting2.MultiViewAdapter;

public final class SocialViewHolder extends BaseViewHolder {

    public final MultiViewAdapter adapter;

    public SocialViewHolder(MultiViewAdapter adapter, ViewGroup parent) {
        super(parent, 2131559594);
        this.adapter = adapter;
    }
}
