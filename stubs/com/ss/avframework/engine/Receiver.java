// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.engine;

/** Receiver of engine callbacks. */
public interface Receiver {
}
