// Stand-in for the streaming SDK (no public Maven): implements an interface known only at run time by a dynamic
// proxy that calls this object's method of the same name.
package com.ss.avframework.utils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class InterfaceImplBase implements InvocationHandler {
    private final Object proxy;

    public InterfaceImplBase(Class<?> iface) {
        proxy = iface == null ? null : Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, this);
    }

    /** The proxy that stands for this object under the interface; null when the interface was not found. */
    public Object getProxy() { return proxy; }

    /** The parameter types of this object's method that serves the given interface method. */
    public Class<?>[] getAlterParameterTypes(Method method) throws Exception { return method.getParameterTypes(); }

    @Override
    public Object invoke(Object p, Method method, Object[] args) throws Throwable {
        try {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            Method target = getClass().getMethod(method.getName(), getAlterParameterTypes(method));
            return target.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
