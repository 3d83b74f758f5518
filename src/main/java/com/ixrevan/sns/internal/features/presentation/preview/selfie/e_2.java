/*
 * View click listener that forwards its owner and the clicked view to a_2.a for mode 0, and to
 * a_2.b for any other mode value.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.view.View;

public final class e_2 implements View.OnClickListener {
    public final int a;
    public final a_2 b;

    public e_2(a_2 owner, int mode) {
        this.a = mode;
        this.b = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                a_2.a(b, view);
                break;
            default:
                a_2.b(b, view);
                break;
        }
    }
}
