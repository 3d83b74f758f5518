// Stand-in for the texture render engine (no public Maven): plugin classes are looked up on the app's own class path.
package com.ss.texturerender;

public class TextureRenderHelper {
    public static Class<?> getClzUsingPluginLoader(int pluginType, String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
