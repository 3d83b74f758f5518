/*
 * Hands parent and layout resource id to BaseViewHolder, adding nothing of its own.
 */
package app.membership;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class FragmentStateViewHolder extends BaseViewHolder{
    public FragmentStateViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
    }
}
