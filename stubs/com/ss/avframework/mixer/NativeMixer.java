// Stand-in for the streaming SDK (no public Maven): a mixer with a parameter bundle; mixes nothing.
package com.ss.avframework.mixer;

import com.ss.avframework.utils.TEBundle;

public class NativeMixer extends Mixer {
    private TEBundle parameter;

    /** Copies the parameters last set into the given bundle. */
    public void getParameter(TEBundle out) {
        TEBundle p = parameter;
        if (p != null && out != null) out.updateFrom(p);
    }

    public void setParameter(TEBundle bundle) { parameter = bundle == null ? null : bundle.copy(); }
}
