/*
 * View holder that inflates the premium package row layout and keeps the adapter that created it.
 */
package app.premium;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class PackageViewHolder extends BaseViewHolder {
    public final PremiumPackageAdapter adapter;

    public PackageViewHolder(PremiumPackageAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.item_premium_package);
        this.adapter = adapter;
    }
}
