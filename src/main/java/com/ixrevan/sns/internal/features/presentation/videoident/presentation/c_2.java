/*
 * Callback bound to a SNSVideoIdentFragment that implements both FragmentResultListener and g.a_2.
 * Method a passes the key and bundle to N0 when mode is 0 and to G0 otherwise. Method d casts its
 * result to Map and passes it to C0 whatever the mode.
 */
package com.ixrevan.sns.internal.features.presentation.videoident.presentation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Map;

public final class c_2 implements FragmentResultListener, g.a_2 {
    public final int a;
    public final SNSVideoIdentFragment b;

    public c_2(SNSVideoIdentFragment fragment, int mode) {
        this.a = mode;
        this.b = fragment;
    }

    @Override
    public void a(Bundle bundle, String key) {
        switch (a) {
            case 0:
                SNSVideoIdentFragment.N0(b, key, bundle);
                return;
            default:
                SNSVideoIdentFragment.G0(b, key, bundle);
                return;
        }
    }

    @Override
    public void d(Object result) {
        // A non-null result that is not a Map makes this cast throw ClassCastException.
        SNSVideoIdentFragment.C0(this.b, (Map) result);
    }
}
