/*
 * View holder that inflates the package list footer layout into the parent and keeps the adapter
 * that created it.
 */
package app.premium;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;

public final class FooterViewHolder extends BaseViewHolder {
    public final PremiumPackageAdapter adapter;

    public FooterViewHolder(PremiumPackageAdapter adapter, ViewGroup parent) {
        super(parent, R.layout.item_package_footer_layout);
        this.adapter = adapter;
    }
}
