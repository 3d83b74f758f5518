// Stand-in for the app's GL effects renderer, which is not rebuilt: drives the effects SDK stand-in, whose licence check always refuses, so no effect is ever applied.
package app.effects;

import android.app.Activity;
import android.opengl.EGL14;
import android.opengl.EGLContext;

import app.effect.BaseItemBinding;
import app.effects.license.LicenseManager2;

import com.effectsar.labcv.effectsdk.RenderManager;

public class EffectManager {
    public final Activity activity;
    public final BaseItemBinding resources;
    public final LicenseManager2 license;
    public final RenderManager renderManager = new RenderManager();
    public EffectListener listener;
    /** The GL context initialize ran in; frames must be processed in it. */
    public EGLContext eglContext;

    public EffectManager(Activity activity, BaseItemBinding resources, LicenseManager2 license) {
        this.activity = activity;
        this.resources = resources;
        this.license = license;
    }

    /** Returns 0 on success; the SDK stand-in refuses its licence, so this gives its error code. */
    public int initialize() {
        eglContext = EGL14.eglGetCurrentContext();
        return renderManager.init(activity, null, null, false, false, 0);
    }

    public void release() {
        renderManager.release();
    }
}
