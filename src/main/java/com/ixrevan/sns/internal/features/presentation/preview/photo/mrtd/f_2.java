/*
 * View click listener that forwards its owner and the clicked view to c_2.a when built with mode
 * 0, and to c_2.b for every other mode.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.view.View;

public final class f_2 implements View.OnClickListener {
    public final int a;
    public final c_2 b;

    public f_2(c_2 owner, int mode) {
        this.a = mode;
        this.b = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                c_2.a(b, view);
                break;
            default:
                c_2.b(b, view);
                break;
        }
    }
}
