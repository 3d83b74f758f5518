// Stand-in for the texture render engine (no public Maven): the one manager, holding the context it is given.
package com.ss.texturerender;

import android.content.Context;

public class TextureRenderManager {
    private static final TextureRenderManager MANAGER = new TextureRenderManager();
    private Context context;

    public static TextureRenderManager getManager() { return MANAGER; }

    public synchronized void setContext(Context context) { this.context = context == null ? null : context.getApplicationContext(); }

    public synchronized Context getContext() { return context; }
}
