// Stand-in for the effects SDK (not served): plain class, no effects rendered.
package com.effectsar.labcv.common.view;

public interface b_2 {
}
