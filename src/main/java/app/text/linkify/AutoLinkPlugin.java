package app.text.linkify;

import Zc.h_2;

import androidx.appcompat.app.w_2;

public final class AutoLinkPlugin extends Zc.a_2 {

    /**
     * Always false: it is final and the only constructor sets it.
     */
    public final boolean enabled;

    public AutoLinkPlugin() {
        this.enabled = false;
    }

    @Override
    public final void configure(h_2 registry) {
        ((U2.b_2) registry).v(ad.b_2.class, new w_2(this, 18));
    }
}
