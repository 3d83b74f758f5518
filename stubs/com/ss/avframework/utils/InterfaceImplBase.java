// Stand-in for the streaming SDK (no public Maven): plain engine class, no real media work here.
package com.ss.avframework.utils;

public class InterfaceImplBase {
    public Class[] getAlterParameterTypes(Object p0) { return null; }
}
