// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.effect.view;

public class ColorListView {
    public Object d;
}
