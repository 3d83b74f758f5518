// Stand-in for Rive's RiveTextureView (app.rive:rive-android, not resolvable here and native):
// a plain view that draws nothing of its own.
package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;

public class RiveTextureView extends View {
    public RiveTextureView(Context context) { super(context); }

    public RiveTextureView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Frame callbacks of the renderer; there is no renderer, so they do nothing. */
    public static Object a(RiveTextureView view) { return Unit.INSTANCE; }

    public static Object b(RiveTextureView view) { return Unit.INSTANCE; }
}
