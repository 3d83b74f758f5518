// Stand-in for the texture render engine (no public Maven): draws its input texture into a frame buffer with one
// GLES20 program; subclasses give their shader sources through getStringOption(11000/11001) and hook the draw.
package com.ss.texturerender.effect;

import android.opengl.GLES20;
import android.os.Bundle;

import com.ss.texturerender.ShaderHelper;
import com.ss.texturerender.TexGLUtils;
import com.ss.texturerender.TextureRenderLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GLDefaultFilter extends AbsEffect {
    protected static final int FLOAT_SIZE_BYTES = 4;

    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n" + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n" + "void main() {\n" + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = aTextureCoord.xy;\n" + "}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\n" + "varying vec2 vTextureCoord;\n"
            + "uniform sampler2D sTexture;\n" + "void main() {\n" + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" + "}\n";
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEXTURE_VERTICES = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    protected int mProgram;
    protected int maPositionHandle;
    protected int maTextureHandle;
    protected int mInputTextureHandle;
    protected int mInTextureTarget = GLES20.GL_TEXTURE_2D;
    protected int mViewPortWidth;
    protected int mViewPortHeight;
    protected boolean mNeedClear = true;
    protected int mGLError = GLES20.GL_NO_ERROR;
    protected FloatBuffer mVertices = floatBuffer(VERTICES);
    protected FloatBuffer mTextureVertices = floatBuffer(TEXTURE_VERTICES);
    private int mOutTexture;
    private int mOutWidth;
    private int mOutHeight;

    public GLDefaultFilter(int texType, int effectType) { super(texType, effectType); }

    private static FloatBuffer floatBuffer(float[] data) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * FLOAT_SIZE_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(data).position(0);
        return buffer;
    }

    @Override
    public String getStringOption(int key) {
        if (key == 11000) return VERTEX_SHADER;
        if (key == 11001) return FRAGMENT_SHADER;
        return super.getStringOption(key);
    }

    @Override
    public int init(Bundle bundle) {
        if (mProgram != 0) return 0;
        int vertexShader = ShaderHelper.compileShader(GLES20.GL_VERTEX_SHADER, getStringOption(11000));
        int fragmentShader = ShaderHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, getStringOption(11001));
        if (vertexShader == 0 || fragmentShader == 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "compile shader failed");
            return -1;
        }
        mProgram = ShaderHelper.createAndLinkProgram(vertexShader, fragmentShader, null);
        if (mProgram == 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "link program failed");
            return -1;
        }
        maPositionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        maTextureHandle = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mInputTextureHandle = GLES20.glGetUniformLocation(mProgram, "sTexture");
        return 0;
    }

    public int onPrepareDrawFrame(EffectTexture input) { return 0; }

    public int onDrawFrameBefore() { return 0; }

    public int onDrawFrameAfter() { return 0; }

    public int updateRenderParam(EffectTexture input, FrameBuffer frameBuffer) { return 0; }

    /**
     * Draws the input; with a frame buffer the result goes to this filter's own texture and is returned, without
     * one it goes to whatever target is bound and the input is returned.
     */
    @Override
    public EffectTexture process(EffectTexture input, FrameBuffer frameBuffer) {
        if (input == null || mProgram == 0) return input;
        if (mViewPortWidth <= 0 || mViewPortHeight <= 0) {
            mViewPortWidth = input.getWidth();
            mViewPortHeight = input.getHeight();
        }
        if (frameBuffer != null) {
            if (mOutTexture == 0 || mOutWidth != mViewPortWidth || mOutHeight != mViewPortHeight) {
                TexGLUtils.deleteTexture(mOutTexture);
                mOutTexture = TexGLUtils.genTexture(GLES20.GL_TEXTURE_2D);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mOutTexture);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mViewPortWidth, mViewPortHeight, 0,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                mOutWidth = mViewPortWidth;
                mOutHeight = mViewPortHeight;
            }
            frameBuffer.bindTexture2D(mOutTexture);
        }
        onPrepareDrawFrame(input);
        updateRenderParam(input, frameBuffer);
        GLES20.glViewport(0, 0, mViewPortWidth, mViewPortHeight);
        if (mNeedClear) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(input.getTexTarget(), input.getTexID());
        GLES20.glUniform1i(mInputTextureHandle, 0);
        mVertices.position(0);
        GLES20.glVertexAttribPointer(maPositionHandle, 2, GLES20.GL_FLOAT, false, 0, mVertices);
        GLES20.glEnableVertexAttribArray(maPositionHandle);
        mTextureVertices.position(0);
        GLES20.glVertexAttribPointer(maTextureHandle, 2, GLES20.GL_FLOAT, false, 0, mTextureVertices);
        GLES20.glEnableVertexAttribArray(maTextureHandle);
        onDrawFrameBefore();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        onDrawFrameAfter();
        GLES20.glDisableVertexAttribArray(maPositionHandle);
        GLES20.glDisableVertexAttribArray(maTextureHandle);
        GLES20.glBindTexture(input.getTexTarget(), 0);
        GLES20.glUseProgram(0);
        mNeedClear = true;
        mGLError = GLES20.glGetError();
        if (frameBuffer == null) return input;
        frameBuffer.unbindTexture2D();
        return new EffectTexture(null, mOutTexture, mOutWidth, mOutHeight, GLES20.GL_TEXTURE_2D, null);
    }

    @Override
    public AbsEffect release() {
        if (mProgram != 0) {
            GLES20.glDeleteProgram(mProgram);
            mProgram = 0;
        }
        TexGLUtils.deleteTexture(mOutTexture);
        mOutTexture = 0;
        return super.release();
    }
}
