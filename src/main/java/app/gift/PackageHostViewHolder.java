package app.gift;

import android.view.ViewGroup;

import app.outline.BaseViewHolder;
import app.adapter.MultiTypeAdapter2;

import com.drasavio.android.R;

    /**
     * Row holder for the package host list, inflated from item_send_gift_participants and keeping its owning
     * adapter.
     */
    public final class PackageHostViewHolder extends BaseViewHolder {
        public final MultiTypeAdapter2 host;
        public PackageHostViewHolder(MultiTypeAdapter2 host, ViewGroup parent) {
            super(parent, R.layout.item_send_gift_participants);

            this.host = host;

        }

    }
