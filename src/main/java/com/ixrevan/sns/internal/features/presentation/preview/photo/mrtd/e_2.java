/*
 * Dismiss listener that passes its owner, its captured map and the dismissed dialog to a static
 * handler chosen by the construction mode. Mode 0 selects c_2.a, and any other value selects
 * c_2$d.a.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import java.util.Map;

public final class e_2 implements DialogInterface.OnDismissListener {
    public final int a;
    public final c_2 b;
    public final Map c;

    public e_2(c_2 owner, Map params, int mode) {
        this.a = mode;
        this.b = owner;
        this.c = params;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (a) {
            case 0:
                c_2.a(b, c, dialog);
                break;
            default:
                c_2$d.a(b, c, dialog);
                break;
        }
    }
}
