/*
 * Brightens or darkens video frames in linear light: each fragment's colour is raised to the power
 * 2.2, scaled by a gain, brought back with power 1/2.2 and clamped, with the alpha channel kept.
 * Two GL programs are kept, keyed by texture target. The 2D one reuses the program and handles the
 * parent class sets up in init, and the external OES one is compiled here. process picks the
 * program for the incoming texture target and reloads the gain when the surface texture changes,
 * then lets the parent draw. onPrepareDrawFrame and onDrawFrameBefore read mCurrentRenderObject,
 * which process sets just before calling super.process. An atomic status guards init and release,
 * and outcomes reach the surface texture as error codes and a use-effect option.
 */
package com.ss.texturerender.effect;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.SparseArray;

import com.ss.texturerender.ShaderHelper;
import com.ss.texturerender.TextureRenderLog;
import com.ss.texturerender.VideoSurfaceTexture;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public class GLBrightnessBalanceFilter extends GLDefaultFilter {
    /**
     * One linked program with its attribute and uniform locations; uSTMatrixHandle is filled only
     * for the OES object, since only OES frames upload the transform matrix.
     */
    public static class RenderObject {
        int program;
        int uSTMatrixHandle;
        int aPositionHandle;
        int aTextureCoordHandle;
        int sTextureHandle;
        int uAlphaHandle;

        private RenderObject() {}
    }

    /**
     * Multiplies texture coordinates by the surface texture's transform matrix, which external OES
     * frames need to be sampled the right way round.
     */
    private final String oesVertexShader = "uniform mat4 uSTMatrix;\n" + "attribute vec4 aPosition;\n" + "attribute vec4 aTextureCoord;\n" + "varying vec2 vTextureCoord;\n" + "void main() {\n" + "  gl_Position = aPosition;\n" + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" + "}\n";

    /**
     * Because the gain is applied between pow 2.2 and pow 1/2.2, a channel is scaled by
     * uAlpha^(1/2.2); e.g. 0.5 with uAlpha 2 gives 0.5^2.2 ≈ 0.218, times 2 ≈ 0.435, back to ≈
     * 0.685, while 0.9 would reach ≈ 1.23 and is clamped to 1.
     */
    private final String oesFragmentShader = "#extension GL_OES_EGL_image_external : require\n" + "precision mediump float;\n" + "varying vec2 vTextureCoord;\n" + "uniform samplerExternalOES sTexture;\n" + "uniform float uAlpha;\n" + "void main() {\n" + "  vec4 color = texture2D(sTexture, vTextureCoord);\n" + "  vec3 rgb_linear = pow(color.rgb, vec3(2.2));\n" + "  vec3 rga_bright = rgb_linear * uAlpha;\n" + "  vec3 srgb = clamp(pow(rga_bright, vec3(1.0 / 2.2)), 0.0, 1.0);\n" + "  gl_FragColor = vec4(srgb, color.a);\n" + "}\n";

    /**
     * Same maths for sampler2D inputs without the OES extension; handed out through
     * getStringOption key 11001.
     */
    private final String fragmentShader = "precision mediump float;\n" + "varying vec2 vTextureCoord;\n" + "uniform sampler2D sTexture;\n" + "uniform float uAlpha;\n" + "void main() {\n" + "  vec4 color = texture2D(sTexture, vTextureCoord);\n" + "  vec3 rgb_linear = pow(color.rgb, vec3(2.2));\n" + "  vec3 rga_bright = rgb_linear * uAlpha;\n" + "  vec3 srgb = clamp(pow(rga_bright, vec3(1.0 / 2.2)), 0.0, 1.0);\n" + "  gl_FragColor = vec4(srgb, color.a);\n" + "}\n";

    /**
     * Keyed by GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES, the value returned by the input texture's
     * getTexTarget.
     */
    private SparseArray<RenderObject> mRenderObjects = new SparseArray<>();

    /**
     * Gain sent as uAlpha; 1 leaves colours as they were apart from rounding.
     */
    private float mAlpha = 1;

    private RenderObject mCurrentRenderObject;

    /**
     * Reused buffer that the OES transform is copied into on each frame.
     */
    private float[] mSTMatrix = new float[16];

    public GLBrightnessBalanceFilter(int texType) {
        super(texType, 30);
    }

    /**
     * Returns 0 on success or -1 after reporting init error 8 (compile) or 9 (link); the object is
     * stored only when both steps pass.
     */
    private int initOesRenderObject() {
        int vertexShader = ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, oesVertexShader);
        int fragmentShader = ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, oesFragmentShader);
        if (vertexShader == 0 || fragmentShader == 0) {
            setInitErrorCode(8, "compile oes shader failed");
            return -1;
        }

        int program = ShaderHelper.createAndLinkProgram(vertexShader, fragmentShader, null);
        if (program == 0) {
            setInitErrorCode(9, "link oes shader failed");
            return -1;
        }
        RenderObject renderObject = new RenderObject();
        renderObject.program = program;
        renderObject.uSTMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
        renderObject.aPositionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        renderObject.aTextureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        renderObject.sTextureHandle = GLES20.glGetUniformLocation(program, "sTexture");
        renderObject.uAlphaHandle = GLES20.glGetUniformLocation(program, "uAlpha");
        TextureRenderLog.i(mTexType, LOG_TAG, "init oes render object success");
        mRenderObjects.put(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderObject);
        return 0;
    }

    /**
     * Deletes the OES program if present; removing an absent key does nothing.
     */
    private void releaseOesRenderObject() {
        RenderObject renderObject = mRenderObjects.get(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        if (renderObject != null) {
            TextureRenderLog.i(mTexType, LOG_TAG, "release oes render object");
            GLES20.glDeleteProgram(renderObject.program);
        }
        mRenderObjects.remove(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    /**
     * A nonzero code is logged and sent through notifyError, while zero is forwarded as option 126
     * with value 0 instead.
     */
    private void setErrorCode(int error, String reason) {
        if (error != 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "error = " + error + " detail = " + reason);
        }
        VideoSurfaceTexture surfaceTexture = mSurfaceTexture;
        if (surfaceTexture != null) {
            if (error != 0) {
                surfaceTexture.notifyError(error, mEffectType, reason);
            } else {
                surfaceTexture.setOption(126, mEffectType, 0);
            }
        }
    }

    /**
     * Unlike setErrorCode, forwards the code to notifyInitError even when it is zero.
     */
    private void setInitErrorCode(int error, String reason) {
        if (error != 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "error = " + error + " detail = " + reason);
        }
        VideoSurfaceTexture surfaceTexture = mSurfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.notifyInitError(error, mEffectType, reason);
        }
    }

    /**
     * process passes 0 when a frame is returned undrawn and 1 after a draw without GL error.
     */
    private void setUseEffect(int useEffect) {
        VideoSurfaceTexture surfaceTexture = mSurfaceTexture;
        if (surfaceTexture != null) {
            surfaceTexture.setOption(19, mEffectType, useEffect);
        }
    }

    @Override
    public String getStringOption(int key) {
        if (key == 11001) {
            return fragmentShader;
        }
        return super.getStringOption(key);
    }

    @Override
    public int init(Bundle initOptions) {
        // Only a RELEASED filter initialises directly; INITIALIZED or RUNNING returns 0 with no
        // work, and ERROR is torn down and rebuilt.
        if (!mStatus.compareAndSet(STATUS_RELEASED, STATUS_INITIALIZED)) {
            if (mStatus.get() != STATUS_ERROR) {
                return 0;
            }
            // release moves ERROR to RELEASED and deletes the old programs before the status is
            // forced back to INITIALIZED.
            release();
            TextureRenderLog.i(mTexType, LOG_TAG, "reInit");
            mStatus.set(STATUS_INITIALIZED);
        }

        // Marking ERROR here lets the next init release and retry instead of returning 0.
        int ret = super.init(initOptions);
        if (ret != 0) {
            mStatus.set(STATUS_ERROR);
            return ret;
        }

        // The 2D object mirrors the handles the parent set in super.init and adds the uAlpha
        // location.
        RenderObject textureRenderObject = new RenderObject();
        textureRenderObject.program = mProgram;
        textureRenderObject.aPositionHandle = maPositionHandle;
        textureRenderObject.aTextureCoordHandle = maTextureHandle;
        textureRenderObject.sTextureHandle = mInputTextureHandle;
        textureRenderObject.uAlphaHandle = GLES20.glGetUniformLocation(mProgram, "uAlpha");
        mRenderObjects.put(GLES20.GL_TEXTURE_2D, textureRenderObject);
        // On failure the 2D object stays in the map, but the ERROR status makes the next init
        // release everything first.
        if (initOesRenderObject() != 0) {
            mStatus.set(STATUS_ERROR);
            return -1;
        }
        TextureRenderLog.i(mTexType, LOG_TAG, "init success");
        return 0;
    }

    @Override
    public int onDrawFrameBefore() {
        if (mInTextureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            mSurfaceTexture.getTransformMatrix(mSTMatrix);
            GLES20.glUniformMatrix4fv(mCurrentRenderObject.uSTMatrixHandle, 1, false, mSTMatrix, 0);
        }
        // Set on every draw, so a gain loaded for a new surface texture takes effect on its first
        // frame.
        GLES20.glUniform1f(mCurrentRenderObject.uAlphaHandle, mAlpha);
        return 0;
    }

    @Override
    public int onPrepareDrawFrame(EffectTexture inTexture) {
        // Points the parent's fields at the chosen program so its draw uses the right shader; this
        // leaves mProgram on the OES program after OES frames.
        mProgram = mCurrentRenderObject.program;
        maPositionHandle = mCurrentRenderObject.aPositionHandle;
        maTextureHandle = mCurrentRenderObject.aTextureCoordHandle;
        mInputTextureHandle = mCurrentRenderObject.sTextureHandle;
        return 0;
    }

    /**
     * Weak so the filter does not keep a surface texture reachable just to detect a change.
     */
    private WeakReference<VideoSurfaceTexture> mLastSurfaceTextureRef = new WeakReference<VideoSurfaceTexture>(null);

    @Override
    public EffectTexture process(EffectTexture inTexture, FrameBuffer fbo) {
        // No surface texture means nowhere to report, so the input is returned without notifying
        // anyone.
        if (mSurfaceTexture == null) {
            TextureRenderLog.e(mTexType, LOG_TAG, "invalid surface texture");
            return inTexture;
        }
        // Any status other than INITIALIZED yields error 6 and an undrawn frame.
        if (mStatus.get() != STATUS_INITIALIZED) {
            setErrorCode(6, mSurfaceTexture + " invalid status");
            setUseEffect(0);
            return inTexture;
        }

        mInTextureTarget = inTexture.getTexTarget();
        // A target with no stored object, such as one not set up by init, yields error 13.
        mCurrentRenderObject = mRenderObjects.get(mInTextureTarget);
        if (mCurrentRenderObject == null) {
            setErrorCode(13, mSurfaceTexture + " no render object");
            setUseEffect(0);
            return inTexture;
        }

        // Reload parameters only when the surface texture changes
        VideoSurfaceTexture lastSurfaceTexture = mLastSurfaceTextureRef.get();
        if (lastSurfaceTexture == null || lastSurfaceTexture != mSurfaceTexture) {
            mLastSurfaceTextureRef = new WeakReference<>(mSurfaceTexture);

            // Key 184 holds the per-surface parameters; a missing "alpha" float falls back to 1.0.
            Bundle options = mSurfaceTexture.getBundleOption(184);

            // When options are missing, the reference is cleared, so later frames on the same
            // texture try the reload again instead of drawing with the previous mAlpha.
            if (options == null) {
                mLastSurfaceTextureRef = new WeakReference<VideoSurfaceTexture>(null);
                setErrorCode(11, mSurfaceTexture + " no params found");
                setUseEffect(0);
                return inTexture;
            }

            mAlpha = options.getFloat("alpha", 1.0f);
            TextureRenderLog.i(mTexType, LOG_TAG, mSurfaceTexture + " use alpha = " + mAlpha);
        }

        // The parent's draw calls back into onPrepareDrawFrame and onDrawFrameBefore with the
        // object selected above.
        EffectTexture outTexture = super.process(inTexture, fbo);
        if (mGLError != GLES20.GL_NO_ERROR) {
            setUseEffect(0);
        } else {
            // A clean draw clears any earlier error and turns the effect on.
            setErrorCode(0, "");
            setUseEffect(1);
            // Logs once per 100 received frames, e.g. at counts 100 and 200.
            if (mSurfaceTexture.getFrameCountReceived() % 100 == 0) {
                TextureRenderLog.i(mTexType, LOG_TAG, mSurfaceTexture + " process success texTarget = " + mInTextureTarget + ", alpha = " + mAlpha + " ");
            }
        }
        return outTexture;
    }

    @Override
    public AbsEffect release() {
        // Only INITIALIZED, RUNNING or ERROR move to RELEASED and free the programs; an already
        // released filter just delegates to the parent.
        if (mStatus.compareAndSet(STATUS_INITIALIZED, STATUS_RELEASED)
                || mStatus.compareAndSet(STATUS_RUNNING, STATUS_RELEASED)
                || mStatus.compareAndSet(STATUS_ERROR, STATUS_RELEASED)) {
            TextureRenderLog.i(mTexType, LOG_TAG, "release");
        } else {
            TextureRenderLog.i(mTexType, LOG_TAG, "released");
            return super.release();
        }
        releaseOesRenderObject();
        // Restores mProgram to the 2D program, because onPrepareDrawFrame may have left the OES
        // program there, and that program was deleted just above.
        RenderObject textureRenderObject = mRenderObjects.get(GLES20.GL_TEXTURE_2D);
        if (textureRenderObject != null) {
            mProgram = textureRenderObject.program;
        }
        AbsEffect effect = super.release();
        // Cleared after the parent's release so the 2D entry is still present when mProgram is
        // restored.
        mRenderObjects.clear();
        return effect;
    }

    private final int STATUS_ERROR = -1;
    private final int STATUS_RELEASED = 0;
    private final int STATUS_INITIALIZED = 1;
    private final int STATUS_RUNNING = 2;
    /**
     * compareAndSet lets exactly one caller win each status transition.
     */
    private final AtomicInteger mStatus = new AtomicInteger(STATUS_RELEASED);
}
