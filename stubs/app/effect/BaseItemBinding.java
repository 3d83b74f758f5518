// Stand-in for the app's GL effects renderer, which is not rebuilt: the resource source handed to EffectManager; it holds the context and loads nothing.
package app.effect;

import android.content.Context;

public class BaseItemBinding {
    public final Context context;
    public final Object extra;

    public BaseItemBinding(Context context, Object extra) {
        this.context = context;
        this.extra = extra;
    }
}
