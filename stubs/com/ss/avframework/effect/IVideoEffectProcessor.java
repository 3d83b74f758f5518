// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.effect;

public interface IVideoEffectProcessor {
    interface IEffectInfoChangeListener {
    }
}
