/*
 * Dismiss listener that forwards the fragment and the dismissed dialog to SNSVideoIdentFragment.K0
 * when built with mode 0, and to J0 for any other mode.
 */
package com.ixrevan.sns.internal.features.presentation.videoident.presentation;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnDismissListener {
    public final int a;
    public final SNSVideoIdentFragment b;

    public b_2(SNSVideoIdentFragment fragment, int mode) {
        this.a = mode;
        this.b = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (a) {
            case 0:
                SNSVideoIdentFragment.K0(b, dialog);
                return;
            default:
                SNSVideoIdentFragment.J0(b, dialog);
                return;
        }
    }
}
