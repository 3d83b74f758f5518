/*
 * Dialog button listener that forwards the fragment, the captured map, the dialog and the button
 * index to SNSVideoIdentFragment.B0 for mode 0, or to F0 for any other mode.
 */
package com.ixrevan.sns.internal.features.presentation.videoident.presentation;

import android.content.DialogInterface;

import java.util.Map;

public final class d_2 implements DialogInterface.OnClickListener {
    public final int a;
    public final SNSVideoIdentFragment b;
    /**
     * Captured once at construction and passed unchanged to the handler on every click.
     */
    public final Map c;

    public d_2(SNSVideoIdentFragment fragment, Map params, int mode) {
        this.a = mode;
        this.b = fragment;
        this.c = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (a) {
            case 0:
                SNSVideoIdentFragment.B0(b, c, dialog, which);
                return;
            default:
                SNSVideoIdentFragment.F0(b, c, dialog, which);
        }
    }
}
