/*
 * Dumps raw video frames to disk. GL textures are read back as RGBA pixels into a .rgba file, and
 * YUV planes are written tightly packed into a .yuv file. Each frame call first runs checkFile,
 * which builds a file name from prefix, size and fps, reopens the file when that name changes and
 * keeps a pixel buffer sized to the frame. Texture frames also need checkGLEnv, which creates a
 * framebuffer on the GL thread. A negative status turns off every later frame for good; release
 * closes the file and deletes the framebuffer on the GL thread.
 */
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.AndroidRuntimeException;

import com.ss.avframework.opengl.GLThreadManager;
import com.ss.avframework.opengl.GlUtil;
import com.ss.avframework.utils.AVLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RawVideoDumper {

    private static final String TAG = "RawVideoDumper";
    /**
     * checkFrameCount accepts counts from startFrameCount up to startFrameCount + dumpCount - 1;
     * with 10 and 5, the calls that reach 10 through 14 return true.
     */
    private final int startFrameCount;
    private final int dumpCount;
    private final String dumpSaveDir;
    /**
     * When true, names are prefixed with fileNamePart1 and end with a time tag, so each reopened
     * file gets its own name.
     */
    private final boolean exclusiveFileName;
    /**
     * Full name of the current file; checkFile compares it with a freshly built base name to
     * decide whether to close the file and pick a new name.
     */
    private String dumpFileName;
    private int currentCount;
    private String fileNamePart1;
    /**
     * Zero at start and positive once a file is set up; any negative value makes checkFile and
     * checkGLEnv return false from then on.
     */
    private int status = 0;
    private FileOutputStream outputStream;
    private int frameBufferId;
    /**
     * Direct buffer of width * height * 4 bytes for glReadPixels; dropped when the frame size
     * changes and allocated again when a file is next opened.
     */
    private ByteBuffer pixelBuffer;
    private int textureWidth;
    private int textureHeight;
    /**
     * Guards creating, using and scheduling the deletion of frameBufferId.
     */
    private final Object textureFence = new Object();

    public RawVideoDumper(int startFrameCount, int dumpCount, String dumpSaveDir, boolean exclusiveFileName) {
        AVLog.iod(TAG, "<init>");
        this.startFrameCount = startFrameCount;
        this.dumpCount = dumpCount;
        this.dumpSaveDir = dumpSaveDir;
        this.exclusiveFileName = exclusiveFileName;
    }

    /**
     * Called by the task that release builds, so the delete runs on whichever thread runs that
     * task.
     */
    public static void deleteFramebuffer(RawVideoDumper dump) {
        dump.releaseFramebuffer();
    }

    private boolean checkFile(final int width, final int height, final int fps, final String prefix, final String suffix) {
        if (status < 0) {
            // an earlier error has disabled dumping
            return false;
        }

        final StringBuilder builder = new StringBuilder();
        // Base name: prefix cam at 1280x720 and 30 fps gives cam_1280x720x30fps, preceded by
        // fileNamePart1 and an underscore when exclusiveFileName is set.
        final String originalDumpFileName = builder.append(exclusiveFileName ? (fileNamePart1 + "_") : "").append(prefix).append("_").append(width).append("x").append(height).append("x").append(fps).append("fps").toString();

        // A current name that does not start with this base, or that has another suffix, means
        // prefix, size, fps or format changed, so the old file is flushed and closed and a new
        // name is chosen; the trailing time tag does not break the startsWith match.
        if (dumpFileName == null || !dumpFileName.startsWith(originalDumpFileName) || !dumpFileName.endsWith(suffix)) {
            dumpFileName = originalDumpFileName + (exclusiveFileName ? ("_" + getTimeTag()) : "") + suffix;
            FileOutputStream os = outputStream;
            outputStream = null;
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Size is part of the base name, so a size change has also closed the file above, and the
        // buffer is allocated again further down.
        if (width != textureWidth || height != textureHeight) {
            pixelBuffer = null;
            textureWidth = width;
            textureHeight = height;
        }

        if (outputStream != null) {
            // file is already open
            return true;
        }

        File dir = new File(dumpSaveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Checked again because mkdirs can fail without throwing.
        if (!dir.exists() || !dir.isDirectory()) {
            AVLog.ioe(TAG, dumpSaveDir + " doesn't exist or is not a directory.");
            status = -1;
            return false;
        }

        if (!dir.canWrite()) {
            AVLog.ioe(TAG, dumpSaveDir + " is forbidden to write.");
            status = -2;
            return false;
        }

        status = 1;
        String path = dumpSaveDir + "/" + dumpFileName;
        File recordFile = new File(path);
        // An existing file is deleted so the dump starts empty; a non-file at that path is an
        // error.
        if (recordFile.exists()) {
            if (!recordFile.isFile()) {
                AVLog.ioe(TAG, path + " is not a file.");
                status = -2;
                return false;
            }
            recordFile.delete();
        }

        try {
            outputStream = new FileOutputStream(path);
            status = 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            status = -2;
            return false;
        }

        if (pixelBuffer == null) {
            try {
                // Four bytes per RGBA pixel, so 1280x720 needs 3,686,400 bytes; this is allocated
                // for YUV files as well, since checkFile is shared.
                pixelBuffer = ByteBuffer.allocateDirect(width * height * 4);
                pixelBuffer.clear();
            } catch (Exception e) {
                e.printStackTrace();
                status = -3;
                return false;
            }
        }

        return true;
    }

    private boolean checkGLEnv() {
        if (status < 0) {
            // an earlier error has disabled dumping
            return false;
        }
        // Framebuffer calls and glReadPixels need the GL context, so a call off the GL thread sets
        // a negative status and turns off dumping for good.
        if (!GlUtil.nativeIsOpenGlThread()) {
            status = -3;
            return false;
        }
        synchronized (textureFence) {
            // Created once and reused for every frame until release deletes it; GL object names
            // are positive, so 0 means none.
            if (frameBufferId <= 0) {
                try {
                    int fb[] = new int[1];
                    GLES20.glGenFramebuffers(1, fb, 0); // framebuffer
                    GlUtil.checkNoGLES2Error("glGenFramebuffers");
                    frameBufferId = fb[0];
                } catch (Exception e) {
                    e.printStackTrace();
                    status = -3;
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each call counts one frame and the counter is never reset, so callers must call it exactly
     * once per frame.
     */
    public boolean checkFrameCount() {
        currentCount++;
        return currentCount >= startFrameCount && currentCount < startFrameCount + dumpCount;
    }

    public void onTextureFrame(final int textureId, final boolean isOESTexture, final int width, final int height, final int fps,
                               final float[] texMatrix, String prefix) {
        // The GL check runs first, so a call off the GL thread neither opens a file nor allocates
        // a pixel buffer.
        if (!checkGLEnv()) {
            // check failed
            return;
        }

        if (!checkFile(width, height, fps, prefix, ".rgba")) {
            // check failed
            return;
        }

        textureToImage(textureId, isOESTexture, width, height);
    }

    public void onYuvFrame(final ByteBuffer dataY, final int widthY,
                           final ByteBuffer dataU, final int widthU,
                           final ByteBuffer dataV, final int widthV,
                           final int width, final int height, final int fps, String prefix) {
        // Writes the Y plane at full size, then U and V at half width and half height, and leaves
        // out the row padding wherever a stride exceeds the visible width. Each buffer is read
        // from its current position, and its position and limit are left moved.
        if (!checkFile(width, height, fps, prefix, ".yuv")) {
            // check failed
            return;
        }
        try {
            FileChannel fc = outputStream.getChannel();

            if (widthY == width) {
                // Packed plane written in one go: a 1280x720 frame writes 921,600 bytes.
                dataY.limit(dataY.position() + width * height);
                fc.write(dataY);
            } else if (widthY > width) {
                for (int i = 0; i < height; i++) {
                    dataY.limit(dataY.position() + width);
                    fc.write(dataY);
                    // Skips the stride padding after each row except the last: with stride 1344 and
                    // width 1280, 64 bytes are skipped per row.
                    if (i < height - 1) {
                        dataY.limit(dataY.position() + widthY - width);
                        dataY.position(dataY.limit());
                    }
                }
            } else {
                throw new AndroidRuntimeException("yStride(" + widthY + ") < width(" + width + ")");
            }

            if (widthU == width / 2) {
                // Quarter-size chroma plane: 640x360, that is 230,400 bytes for a 1280x720 frame.
                dataU.limit(dataU.position() + width * height / 4);
                fc.write(dataU);
            } else if (widthU > width / 2) {
                for (int i = 0; i < height / 2; i++) {
                    dataU.limit(dataU.position() + width / 2);
                    fc.write(dataU);
                    if (i < height / 2 - 1) {
                        dataU.limit(dataU.position() + widthU - width / 2);
                        dataU.position(dataU.limit());
                    }
                }
            } else {
                throw new AndroidRuntimeException("uStride(" + widthU + ") < width / 2(" + (width / 2) + ")");
            }

            if (widthV == width / 2) {
                dataV.limit(dataV.position() + width * height / 4);
                fc.write(dataV);
            } else if (widthV > width / 2 && dataV.remaining() >= widthV * (height / 2 - 1) + width / 2) {
                for (int i = 0; i < height / 2; i++) {
                    dataV.limit(dataV.position() + width / 2);
                    fc.write(dataV);
                    if (i < height / 2 - 1) {
                        dataV.limit(dataV.position() + widthV - width / 2);
                        dataV.position(dataV.limit());
                    }
                }
            } else {
                throw new AndroidRuntimeException("vStride(" + widthV + ") < width / 2(" + (width / 2) + ")");
            }

            outputStream.flush();
        } catch (Exception e) {
            // Only the stride exceptions get out; I/O errors are dropped and may leave a partly
            // written frame.
            if (e instanceof AndroidRuntimeException) {
                throw ((AndroidRuntimeException) e);
            }
        }
    }

    public void onYuvFrame(final ByteBuffer data,
                           final int width, final int height, final int fps, String prefix) {
        if (!checkFile(width, height, fps, prefix, ".yuv")) {
            // check failed
            return;
        }
        try {
            // clear sets position to 0 and limit to capacity, so the whole buffer is written
            // whatever the caller's position, limit or frame size.
            data.clear();
            outputStream.getChannel().write(data);
            outputStream.flush();
        } catch (Exception e) {
        }
    }

    /**
     * Fourteen digits of date and time to the second, then the milliseconds as three zero-padded
     * digits.
     */
    private String getTimeTag() {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date()) + String.format("%03d", System.currentTimeMillis() % 1000);
    }

    /**
     * Must run on the GL thread; resetting frameBufferId lets checkGLEnv create a new framebuffer
     * if frames arrive after release.
     */
    private void releaseFramebuffer() {
        GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
        frameBufferId = 0;
    }

    private void textureToImage(final int textureId, final boolean isOESTexture, final int width, final int height) {
        try {
            // Position 0 makes glReadPixels fill from the start; the second clear after reading
            // resets it so the channel writes all width * height * 4 bytes.
            pixelBuffer.clear();

            synchronized (textureFence) {

                // attach to framebuffer object
                final int[] value = new int[1];
                // Saves the current framebuffer binding and restores it after reading, so the
                // caller's render target is unchanged.
                GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, IntBuffer.wrap(value));
                int oriFb = value[0];
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
                // Attaching the texture as color attachment 0 makes glReadPixels read its pixels;
                // OES textures need the external target.
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, isOESTexture ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, textureId, 0);

                // copy texture data to memory
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);

                // Detaches the texture so the framebuffer keeps no reference to it between frames.
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, isOESTexture ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, 0, 0);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, oriFb);
            }

            pixelBuffer.clear();
            FileChannel fc = outputStream.getChannel();
            fc.write(pixelBuffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        AVLog.iod(TAG, "release");

        // Both resources are created again by the next frame, so the object stays usable after
        // release.
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();
                outputStream = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        synchronized (textureFence) {
            if (frameBufferId > 0) {
                // the framebuffer must be deleted on the GL thread
                Runnable task = () -> deleteFramebuffer(this);
                // Off the GL thread, the deletion is posted to the main GL handler; on it, the
                // deletion runs at once.
                if (!GlUtil.nativeIsOpenGlThread()) {
                    GLThreadManager.getMainGlHandle().post(task);
                } else {
                    task.run();
                }
            }
        }
    }

    /**
     * Used only when exclusiveFileName is set; the new value changes the base name, so the next
     * frame closes the current file unless the old name still starts with the new base.
     */
    public void updateDumpFile(String name) {
        this.fileNamePart1 = name;
    }
}
