/*
 * Dialog button listener that forwards each click, with the map captured at construction, to one
 * of four static handlers chosen by the fixed mode. Modes 0 and 1 call c_2.a and c_2.b, and mode 2
 * calls c_2$d.a. Every other value, including negative ones, calls c_2$d.b.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import java.util.Map;

public final class a_2 implements DialogInterface.OnClickListener {
    public final int a;
    public final c_2 b;
    public final Map c;

    public a_2(c_2 owner, Map params, int mode) {
        this.a = mode;
        this.b = owner;
        this.c = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (a) {
            case 0:
                c_2.a(b, c, dialog, which);
                break;
            case 1:
                c_2.b(b, c, dialog, which);
                break;
            case 2:
                c_2$d.a(b, c, dialog, which);
                break;
            default:
                c_2$d.b(b, c, dialog, which);
                break;
        }
    }
}
