// Stand-in for Rive's NativeObject (app.rive:rive-android, not resolvable here): only its stack-trace helpers.
package app.rive.runtime.kotlin.core;

public class NativeObject {
    /** One stack frame as text. */
    public static Object a(StackTraceElement element) { return element.toString(); }

    /** Whether a stack frame belongs to the runtime itself. */
    public static Object b(StackTraceElement element) { return element.getClassName().startsWith("app.rive.runtime."); }
}
