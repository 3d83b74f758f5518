// Stand-in for discrete-scrollview (not served): plain class.
package com.yarolegovich.discretescrollview;

public class DiscreteScrollLayoutManager {
    public int c;
}
