package com.google.firebase.perf.metrics;

import androidx.viewpager2.widget.ViewPager2;

import miniapp.MiniAppPagerFragment;

/**
 * The app's posted UI steps, merged into one Runnable; kind picks the step. Kind 28: after the
 * mini-app pager's smooth scroll has been requested, puts the fragment's page transformer back on
 * the pager (it is cleared for the scroll).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object owner;

    public DispatchRunnable(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((ViewPager2) this.target).setPageTransformer(((MiniAppPagerFragment) this.owner).getPageTransformer());
                return;
        }
    }
}
