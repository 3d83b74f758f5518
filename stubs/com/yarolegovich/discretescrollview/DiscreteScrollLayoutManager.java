// Stand-in for discrete-scrollview (not served): its layout manager, a RecyclerView.LayoutManager as in the library.
package com.yarolegovich.discretescrollview;

public abstract class DiscreteScrollLayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {
    public int c;
}
