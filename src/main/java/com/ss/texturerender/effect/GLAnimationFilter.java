/*
 * Draws a rotating, fading bitmap plate over each video frame with OpenGL ES 2.0, and supplies its
 * own vertex and fragment shader sources on request. Options arrive as a Bundle through init or
 * setOption and set the plate bitmap, scale, position, rotation speed, alpha fade and a state
 * callback. process uploads each newly supplied bitmap once into a texture, reports state changes
 * to the callback, and draws that texture through the superclass into the frame buffer with the
 * input texture bound, then returns the input unchanged. updateRenderParam caches an
 * aspect-correct projection until a new bitmap or release resets it. onDrawFrameBefore combines
 * that projection each frame with a translate-rotate-scale model matrix, advances the angle and
 * alpha, and turns on alpha blending, which onDrawFrameAfter turns off.
 */
package com.ss.texturerender.effect;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Bundle;

import com.ss.texturerender.TexGLUtils;
import com.ss.texturerender.TextureRenderLog;
import com.ss.texturerender.VideoSurface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GLAnimationFilter extends GLDefaultFilter {

    /**
     * Rebuilt from identity on every frame in onDrawFrameBefore, so translation, rotation and
     * scale never pile up across frames.
     */
    private final float[] mModelMatrix = new float[16];

    /**
     * Holds projection times view, written by updateRenderParam and reused unchanged on every
     * frame until mIsInitProjectViewMatrix goes false again.
     */
    float[] mProjectionViewMatrix = new float[16];
    private int mvpMatrixHandle;

    private Bitmap mRotateAnimationBitmap = null;
    /**
     * The three ratios start at -1 to mark them as unset, and release puts them back to -1, so the
     * next options Bundle is always recorded as a change.
     */
    private float mRoatePlateBitmapScaleRatio = -1f;
    private float mRoatePlateXPosScaleRatio = -1f;
    private float mRoatePlateYPosScaleRatio  = -1f;
    private EffectTexture mEffectTexture;
    private float mRotatePlateTargetAlpha = 1.0f;
    /**
     * Each frame the rotation angle drops by this speed times 0.75 degrees, so a speed of 2 turns
     * the plate 1.5 degrees per frame.
     */
    private int mRotationSpeed = 1;
    private float mCurrentAlpha = 1.0f;
    private float mAlphaChangeDelta = 0f;
    /**
     * Counts the fade steps still to run; -1 means no fade is in progress and uAlpha keeps its
     * current value.
     */
    private int mAlphaChangeTimes = -1;
    private VideoSurface.NotifyUIAnimationState mRotatePlateAnimationStateCallback = null;
    /**
     * Four texture coordinate pairs, two floats each, which init copies into a direct buffer as
     * mTextureVertices.
     */
    private float[] mLocalTextureVerticesData = new float[]{0.0f, 1.f,
            1f, 1f,
            0.f, 0.f,
            1.f, (0f)};

    private boolean mIsInitProjectViewMatrix = false;
    private int mAlphaUniformHandle;
    private float mCurrentRotationAngle = 0f;
    /**
     * While true, process draws nothing and hands back its input; it starts true so nothing is
     * drawn before the first options arrive.
     */
    private boolean mIsStopAnimation = true;
    /**
     * Set when any ratio changes and cleared by process, which reports state 2 for it unless a new
     * bitmap arrives in the same frame.
     */
    private boolean mIsPlatePositionChanged = false;

    // 顶点着色器代码
    private final String mVertexShaderSourceCode =
            "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform mat4 uMVPMatrix;\n" +
                    "void main() {\n" +
                    "  gl_Position = uMVPMatrix * aPosition;\n" +
                    "  vTextureCoord = aTextureCoord.xy;\n" +
                    "}\n";

    private final String mFragmentShaderSourceCode =
            "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform sampler2D sTexture;\n" +
                    "uniform float uAlpha;\n" +
                    "void main() {\n" +
                    "    vec4 texColor = texture2D(sTexture, vTextureCoord);\n" +
                    "    gl_FragColor = vec4(texColor.rgb, texColor.a * uAlpha);\n" +
                    "}\n";

    public GLAnimationFilter(int texType) {
        super(texType, 29);
        mOrder = 9;
        TextureRenderLog.i(mTexType, LOG_TAG, "new GLAnimationFilter");
    }

    private void updateParametersFromBundle(Bundle options) {
        TextureRenderLog.i(mTexType, LOG_TAG, "updateParametersFromBundle, bundle = " + options);
        if (options.containsKey("plate_rotation_bitmap")) {
            mRotateAnimationBitmap = options.getParcelable("plate_rotation_bitmap");
        }

        float plateScaleRatio = 1f;
        if (options.containsKey("plate_bitmap_scale_ratio")) {
            plateScaleRatio = options.getFloat("plate_bitmap_scale_ratio");
        }

        float plateXPosRatio = 1f;
        if (options.containsKey("plate_bitmap_xpos_ratio")) {
            plateXPosRatio = options.getFloat("plate_bitmap_xpos_ratio");
        }

        float plateYPosRatio = 1f;
        if (options.containsKey("plate_bitmap_ypos_ratio")) {
            plateYPosRatio = options.getFloat("plate_bitmap_ypos_ratio");
        }

        if (options.containsKey("plate_rotation_state")) {
            mRotatePlateAnimationStateCallback = (VideoSurface.NotifyUIAnimationState) options.getSerializable("plate_rotation_state");
        }

        if (options.containsKey("plate_alpha_change_target")) {
            mRotatePlateTargetAlpha = (float)options.getSerializable("plate_alpha_change_target");
        }
        // The step divides the remaining alpha distance evenly: from alpha 1 to target 0 over 4
        // times gives a delta of -0.25. The target must be read first, which the earlier check
        // ensures when both keys come in the same Bundle.
        if (options.containsKey("plate_alpha_change_times")) {
            mAlphaChangeTimes = (int)options.getSerializable("plate_alpha_change_times");
            mAlphaChangeDelta = (mRotatePlateTargetAlpha - mCurrentAlpha)/mAlphaChangeTimes;
        }
        if (options.containsKey("plate_rotation_speed")) {
            mRotationSpeed = (int)options.getSerializable("plate_rotation_speed");
        }
        // A ratio counts as changed when its stored value differs from the new one; starting at
        // -1 makes the first call always copy all three.
        if (Float.compare(mRoatePlateBitmapScaleRatio, plateScaleRatio) != 0
                || Float.compare(mRoatePlateXPosScaleRatio, plateXPosRatio) != 0
                || Float.compare(mRoatePlateYPosScaleRatio, plateYPosRatio) != 0) {
            mIsPlatePositionChanged = true;
            mRoatePlateBitmapScaleRatio = plateScaleRatio;
            mRoatePlateXPosScaleRatio = plateXPosRatio;
            mRoatePlateYPosScaleRatio = plateYPosRatio;
        }

        // Animation stops only when no bitmap is pending, the speed is 0 and all three ratios are
        // 0; since a missing ratio defaults to 1, a Bundle must set all three to 0 to stop it.
        if (mRotateAnimationBitmap != null || mRotationSpeed != 0 || mRoatePlateXPosScaleRatio != 0 || mRoatePlateYPosScaleRatio != 0 || mRoatePlateBitmapScaleRatio != 0) {
            if (mIsStopAnimation) {
                mIsStopAnimation = false;
            }
        } else {
            mIsStopAnimation = true;
        }
    }

    @Override
    public String getStringOption(int key) {
        // Key 11000 returns the vertex shader, which applies uMVPMatrix to each vertex, and key
        // 11001 returns the fragment shader, which multiplies the texture alpha by uAlpha.
        if (key == 11000) {
            return mVertexShaderSourceCode;
        } else if (key == 11001) {
            return mFragmentShaderSourceCode;
        }
        return super.getStringOption(key);
    }

    @Override
    public int init(Bundle bundle) {
        int ret = super.init(bundle);
        if (ret != 0) {
            return ret;
        }
        // A direct buffer in native byte order holds eight floats; resetting the position to 0
        // makes reads start at the first coordinate.
        mTextureVertices = ByteBuffer.allocateDirect(mLocalTextureVerticesData.length * FLOAT_SIZE_BYTES).order(
                ByteOrder.nativeOrder()).asFloatBuffer();
        mTextureVertices.put(mLocalTextureVerticesData).position(0);

        TextureRenderLog.i(mTexType, LOG_TAG, "init, bundle = " + bundle);
        updateParametersFromBundle(bundle);
        // Uniform locations are looked up only while they are still 0. Location 0 is a valid
        // location, so a uniform found at 0 is looked up again on each init.
        if (mvpMatrixHandle == 0) {
            mvpMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
        }
        if (mAlphaUniformHandle == 0) {
            mAlphaUniformHandle = GLES20.glGetUniformLocation(mProgram, "uAlpha");
        }
        TextureRenderLog.i(mTexType, LOG_TAG, "init success");
        return 0;
    }


    @Override
    public int onDrawFrameAfter() {
        // Undoes the blending that onDrawFrameBefore turned on.
        GLES20.glDisable(GLES20.GL_BLEND);
        return 0;
    }

    @Override
    public int onDrawFrameBefore() {
        // With this blend function the output is plate times its alpha plus the existing pixel
        // times one minus that alpha, so a uAlpha of 0.5 shows half plate and half video.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                GLES20.GL_ONE_MINUS_SRC_ALPHA);
        Matrix.setIdentityM(mModelMatrix, 0);
        // The ratios are offsets in projection units; y is negated so a positive y ratio moves the
        // plate down, for example 0.5 moves it half a unit below center.
        Matrix.translateM(mModelMatrix, 0, mRoatePlateXPosScaleRatio, -mRoatePlateYPosScaleRatio, 0.0f);
        // Adding 360 before the modulo keeps the angle positive for steps up to 360 degrees: from
        // 0 at speed 1 it goes to 359.25, then 358.5.
        mCurrentRotationAngle = (mCurrentRotationAngle - (mRotationSpeed * 0.75f) + 360) % 360;
        Matrix.rotateM(mModelMatrix, 0, mCurrentRotationAngle, 0.0f, 0.0f, 1.0f);
        Matrix.scaleM(mModelMatrix, 0, mRoatePlateBitmapScaleRatio, mRoatePlateBitmapScaleRatio, mRoatePlateBitmapScaleRatio);
        // The model matrix is translate times rotate times scale, so a vertex is scaled, then
        // rotated, then moved; the projection-view matrix is applied last.
        float[] mvpMatrix = new float[16];
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, mProjectionViewMatrix, 0, mModelMatrix, 0);
        GLES20.glUniformMatrix4fv(
                mvpMatrixHandle, 1, false, mvpMatrix, 0);
        // With 4 steps from alpha 1 toward 0, the frames give 0.75, 0.5, 0.25 and 0; the next
        // frame snaps exactly to the target and moves the count to -1, ending the fade. Each step
        // is clamped to the range 0 to 1.
        if (mAlphaChangeTimes >= 0) {
            if (mAlphaChangeTimes > 0) {
                mCurrentAlpha += mAlphaChangeDelta;
                if (mCurrentAlpha > 1f) {
                    mCurrentAlpha = 1f;
                }
                if (mCurrentAlpha < 0f) {
                    mCurrentAlpha = 0;
                }
            } else {
                mCurrentAlpha = mRotatePlateTargetAlpha;
            }
            mAlphaChangeTimes-= 1;
        }
        // glGetUniformLocation gives -1 when the uniform is absent, and that value is skipped
        // here.
        if (mAlphaUniformHandle >= 0) {
            GLES20.glUniform1f(mAlphaUniformHandle, mCurrentAlpha);
        }
        return 0;
    }

    @Override
    public EffectTexture process(EffectTexture inputTex, FrameBuffer frameBuffer) {
        // The viewport takes the input frame's size, which updateRenderParam reads when it builds
        // the projection.
        if (inputTex != null && frameBuffer != null && !mIsStopAnimation) {
            mViewPortWidth = inputTex.getWidth();
            mViewPortHeight = inputTex.getHeight();
            Bitmap animationBitmap = null;
            // A new bitmap replaces the old texture, and the pending field is cleared so it is
            // uploaded only once. Reporting state 1 here means a position change in the same call
            // is not also reported as state 2.
            if (mRotateAnimationBitmap != null) {
                if (mEffectTexture != null) {
                    TexGLUtils.deleteTexture(mEffectTexture.getTexID());
                    mEffectTexture = null;
                }
                TextureRenderLog.i(mTexType, LOG_TAG, "process, use new bitmap, mRotatePlateAnimationBitmap = " + mRotateAnimationBitmap + ", viewportWidth = " + inputTex.getWidth()
                        + ", viewportHeight = " + inputTex.getHeight() + ", bitmap width = " + mRotateAnimationBitmap.getWidth() + ", bitmap height = " + mRotateAnimationBitmap.getHeight());
                animationBitmap = mRotateAnimationBitmap;
                mRotateAnimationBitmap = null;
                if (mRotatePlateAnimationStateCallback != null) {
                    TextureRenderLog.i(mTexType, LOG_TAG, "process, notify that we are starting drawing animation");
                    mRotatePlateAnimationStateCallback.onAnimationState(1);
                }
                mIsPlatePositionChanged = false;
                // Forces updateRenderParam to rebuild the projection for the current viewport
                // size.
                mIsInitProjectViewMatrix = false;
            } else if (mIsPlatePositionChanged) {
                if (mRotatePlateAnimationStateCallback != null) {
                    mRotatePlateAnimationStateCallback.onAnimationState(2);
                }
                mIsPlatePositionChanged = false;
            }
            // The texture uses nearest-neighbour filtering, and the angle restarts at 0 so each
            // new plate begins unrotated.
            if (mEffectTexture == null && animationBitmap != null) {
                TextureRenderLog.i(mTexType, LOG_TAG, "process, create new effect texture");
                int texId = TexGLUtils.genTexture(GLES20.GL_TEXTURE_2D);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, animationBitmap, 0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                mEffectTexture = new EffectTexture(null, texId, animationBitmap.getWidth(), animationBitmap.getHeight(), GLES20.GL_TEXTURE_2D, null);
                mCurrentRotationAngle = 0f;
            }
            if (mEffectTexture != null) {
                // The input texture stays bound on the frame buffer while the plate texture is
                // drawn, and blending mixes the plate over the existing pixels.
                frameBuffer.bindTexture2D(inputTex.getTexID());
                mNeedClear = false;
                super.process(mEffectTexture, null);
                frameBuffer.unbindTexture2D();
            }
        }
        // The input is always returned, drawn on or not.
        return inputTex;
    }

    @Override
    public AbsEffect release() {
        TextureRenderLog.i(mTexType, LOG_TAG, "release");
        super.release();
        // Deleting the GL texture and resetting the cached flags and sentinels means a later init
        // or setOption starts from scratch.
        if (mEffectTexture != null) {
            TexGLUtils.deleteTexture(mEffectTexture.getTexID());
            mEffectTexture = null;
        }
        mRotateAnimationBitmap = null;
        mRoatePlateBitmapScaleRatio = -1f;
        mRoatePlateXPosScaleRatio = -1f;
        mRoatePlateYPosScaleRatio = -1f;
        mRotatePlateAnimationStateCallback = null;
        mIsInitProjectViewMatrix = false;
        mIsStopAnimation = true;
        return super.release();
    }


    @Override
    public void setOption(Bundle options) {
        // A null Bundle is ignored and the current settings stay as they are.
        if (options != null) {
            updateParametersFromBundle(options);
        }
    }

    @Override
    public int updateRenderParam(EffectTexture inputTex, FrameBuffer fb) {
        // The shorter viewport side spans -1 to 1 and the longer spans minus ratio to ratio: for
        // 1920 by 1080 the ratio is about 1.78, so x runs from -1.78 to 1.78 and y from -1 to 1,
        // keeping the plate undistorted.
        if (!mIsInitProjectViewMatrix) {
            float[] viewMatrix = new float[16];
            Matrix.setIdentityM(viewMatrix, 0);
            // The camera sits at z = 1, looks at the origin with y up, and the near and far planes
            // at 0 and 10 keep the z = 0 plate in view.
            Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f);
            float[] modelViewMatrix = new float[16];
            float maxValue = 0;
            float minValue = 0;
            if (mViewPortWidth > mViewPortHeight) {
                maxValue = mViewPortWidth;
                minValue = mViewPortHeight;
            } else {
                maxValue = mViewPortHeight;
                minValue = mViewPortWidth;
            }
            float ratio = maxValue/minValue;
            if (mViewPortWidth > mViewPortHeight) {
                Matrix.orthoM(modelViewMatrix, 0, -ratio, ratio, -1f, 1f, 0.0f, 10f);
            } else {
                Matrix.orthoM(modelViewMatrix, 0, -1f, 1f, -ratio, ratio, 0.0f, 10f);
            }
            Matrix.setIdentityM(mProjectionViewMatrix, 0);
            Matrix.multiplyMM(mProjectionViewMatrix, 0, modelViewMatrix, 0, viewMatrix, 0);
            mIsInitProjectViewMatrix = true;
        }
        return 0;
    }
}
