// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.common.fragment;

public class NoAnimationViewPager {
    public void b(Object p0) { }
    public void setAdapter(Object p0) { }
    public void setOffscreenPageLimit(int p0) { }
}
