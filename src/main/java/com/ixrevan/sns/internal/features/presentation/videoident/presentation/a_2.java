/*
 * Click listener that routes the clicked view, together with the fragment, to one of four static
 * SNSVideoIdentFragment handlers. Mode 0 goes to L0, 1 to H0 and 2 to I0. Any other value,
 * negative ones included, goes to O0, so only the mode passed in decides which handler runs.
 */
package com.ixrevan.sns.internal.features.presentation.videoident.presentation;

import android.view.View;

public final class a_2 implements View.OnClickListener {
    public final int a;
    public final SNSVideoIdentFragment b;

    public a_2(SNSVideoIdentFragment fragment, int mode) {
        this.a = mode;
        this.b = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                SNSVideoIdentFragment.L0(b, view);
                break;
            case 1:
                SNSVideoIdentFragment.H0(b, view);
                break;
            case 2:
                SNSVideoIdentFragment.I0(b, view);
                break;
            default:
                SNSVideoIdentFragment.O0(b, view);
                break;
        }
    }
}
