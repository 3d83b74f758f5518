/*
 * Wraps one video frame held as a GL texture, an I420 ByteBuffer or an I420 byte array, with its
 * size, rotation, timestamp and a reference count that starts at one. Frames are built by the
 * public constructors, or by fromAVFVideoFrame, which adopts an existing VideoFrame buffer and
 * holds a reference on it whenever it returns a frame. toAVFVideoFrame goes the other way and
 * produces a VideoFrame for downstream code. checkFrameLegal gates both toAVFVideoFrame and
 * toI420Planes. When release brings the count to zero, the internal callback runs first to give
 * back any adopted buffer, then the caller's release callback.
 */
package com.ss.avframework.live;

import android.graphics.Matrix;
import android.util.AndroidRuntimeException;

import androidx.annotation.NonNull;

import com.ss.avframework.buffer.JavaI420Buffer;
import com.ss.avframework.buffer.TextureBufferImpl;
import com.ss.avframework.buffer.VideoFrame;
import com.ss.avframework.live.utils.YuvConverterManager;
import com.ss.avframework.utils.TimeUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * @brief Video frame
 */
public class VeLiveVideoFrame {

  /**
   * Together with pixelFormat this decides where the pixels live: textureId and textureMatrix,
   * buffer, or data. checkFrameLegal accepts only texture with OES or 2D, or byte storage with
   * I420.
   */
  protected VeLivePusherDef.VeLiveVideoBufferType bufferType;
  protected VeLivePusherDef.VeLivePixelFormat pixelFormat;
  /**
   * The public constructors pass this field to fillFields, so a newly built frame is at 0 degrees
   * until setRotation is called.
   */
  protected VeLivePusherDef.VeLiveVideoRotation rotation = VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0;
  protected int width;
  protected int height;
  /**
   * Microseconds; defaults to wall-clock milliseconds times 1000 at construction, so a frame is
   * never left at zero unless a caller passes zero.
   */
  protected long ptsUs = System.currentTimeMillis() * 1000;
  protected int textureId;
  protected Matrix textureMatrix;
  protected ByteBuffer buffer;
  protected byte[] data;
  /**
   * Runs before releaseCallback when the count reaches zero. Only fromAVFVideoFrame and
   * WrappedI420BufferFrameImp set it, to hand back the buffer they retained.
   */
  protected Runnable internalReleaseCallback;
  protected Runnable releaseCallback;
  /**
   * One reference belongs to the creator. retain adds one and release removes one, and only the
   * step to zero runs the callbacks.
   */
  protected final AtomicInteger refCount = new AtomicInteger(1);
  /**
   * Description text built by toString on its first call.
   */
  private String firmInfo;

  public VeLiveVideoFrame() {
  }

  /**
   * For texture frames, OES format maps to OES and 2D format maps to RGB. Any other combination,
   * including non-texture buffer types, returns null.
   */
  public static VideoFrame.TextureBuffer.Type convertBufferType(VeLivePusherDef.VeLiveVideoBufferType bufferType, VeLivePusherDef.VeLivePixelFormat pixelFormat) {
    VideoFrame.TextureBuffer.Type textureType = null;
    if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
      if (pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatOesTexture) {
        textureType = VideoFrame.TextureBuffer.Type.OES;
      } else if (pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture) {
        textureType = VideoFrame.TextureBuffer.Type.RGB;
      }
    }

    if (textureType == null) {
      throwCrashOnDebug("unexpected bufferType " + bufferType + " or pixelFormat " + pixelFormat);
    }
    return textureType;
  }

  /**
   * Shared by the three public constructors. It stores every argument as given; validation is left
   * to checkFrameLegal.
   */
  private void fillFields(VeLivePusherDef.VeLiveVideoBufferType bufferType, VeLivePusherDef.VeLivePixelFormat pixelFormat,
      VeLivePusherDef.VeLiveVideoRotation rotation, int width, int height, long pts, int textureId, android.graphics.Matrix matrix,
      ByteBuffer buffer, byte[] data) {
    this.bufferType = bufferType;
    this.pixelFormat = pixelFormat;
    this.rotation = rotation;
    this.width = width;
    this.height = height;
    this.ptsUs = pts;
    this.textureId = textureId;
    this.textureMatrix = matrix;
    this.buffer = buffer;
    this.data = data;
  }

  public static VeLiveVideoFrame fromAVFVideoFrame(VideoFrame avFrame) {
    return fromAVFVideoFrame(avFrame, null);
  }

  /**
   * Release task handed to buffers made by toAVFVideoFrame: it drops the reference taken just
   * before wrapping, then notifies the caller.
   */
  private void releaseAndRun(Runnable onComplete) {
    release();
    if (onComplete != null) {
      onComplete.run();
    }
  }

  /**
   * 构造填充纹理数据的视频帧
   *
   * @param width   纹理宽 在旋转前的宽
   * @param height  纹理高 在旋转前的高
   * @param ptsUs   纹理时间戳
   * @param textureIn   纹理Id
   * @param isOesIn  外部纹理
   * @param textureMatrixIn 纹理矩阵 如外部纹理是镜像的，需转为正的，即width与height未旋转前方向
   */
  public VeLiveVideoFrame(int width, int height, long ptsUs, int textureIn, boolean isOesIn,
      Matrix textureMatrixIn) {
    VeLivePusherDef.VeLivePixelFormat pixelFormat = isOesIn
        ? VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatOesTexture : VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture;
    // A null matrix becomes identity, because toAVFVideoFrame copies it with new
    // Matrix(textureMatrix).
    Matrix matrix = textureMatrixIn != null ? textureMatrixIn : new Matrix();
    fillFields(VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture, pixelFormat, rotation, width, height, ptsUs, textureIn, matrix, null, null);
  }

  /**
   * 构造填充YUV数据的视频帧
   *
   * @param width   YUV宽
   * @param height YUV高
   * @param ptsUs   纹理时间戳
   * @param buffer  YUV数据
   */
  public VeLiveVideoFrame(int width, int height, long ptsUs, ByteBuffer buffer) {
    // The frame keeps this ByteBuffer reference as is; the format is fixed at I420, and textureId
    // stays 0.
    fillFields(VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer, VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420, rotation, width, height, ptsUs, 0, null, buffer, null);
  }

  /**
   * 构造填充YUV数据的视频帧
   *
   * @param width   YUV宽
   * @param height  YUV高
   * @param ptsUs   纹理时间戳
   * @param data    YUV数据
   */
  public VeLiveVideoFrame(int width, int height, long ptsUs, byte[] data) {
    fillFields(VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray, VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420, rotation, width, height, ptsUs, 0, null, null, data);
  }

  /**
   * Invoked only from release, at the step to zero.
   */
  private void releaseInternal() {
    if (internalReleaseCallback != null) {
      internalReleaseCallback.run();
    }
  }

  /**
   * A frame is legal only while its count is positive and its buffer type, pixel format and
   * storage agree. Byte storage must hold at least the I420 size (Y plus two rounded-up chroma planes);
   * WrappedI420BufferFrame is exempt from this because its planes come from getDataY/U/V, not from
   * the buffer field. Width, height and pts must also be positive.
   */
  public boolean checkFrameLegal() {
    // A frame whose count has already reached zero is rejected before any format check.
    if (refCount.get() <= 0) {
      return false;
    }

    if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
      if (pixelFormat != VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatOesTexture && pixelFormat != VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture) {
        throwCrashOnDebug("buffer type " + bufferType + " and pixel format " + pixelFormat + " don't match.");
        return false;
      } else if (textureId <= 0) {
        throwCrashOnDebug("buffer type is " + bufferType + " but texture id is " + textureId);
        return false;
      }
    } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer || bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray) {
        // For example, 5x3 gives a Y plane of 15 bytes and two chroma planes of 3x2 = 6 bytes
        // each, 27 in all. Rounding up covers odd sizes.
        int totalSize = width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2);
      // NV12 and NV21 are refused here, although isYuvFrame reports them as YUV.
      if (pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatNV12 || pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatNV21) {
        throwCrashOnDebug("with buffer type " + bufferType + ", pixel format " + pixelFormat + " is unsupported yet.");
        return false;
      } else if (pixelFormat != VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420) {
        throwCrashOnDebug("buffer type " + bufferType + " and pixel format " + pixelFormat + " don't match.");
        return false;
      } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer &&
                !(this instanceof WrappedI420BufferFrame) &&
                (buffer == null || buffer.remaining() < totalSize)) {
        throwCrashOnDebug("buffer type " + bufferType + " but buffer " + (buffer != null ? "remaining size " + buffer.remaining() + " is not enough for frame size " + totalSize + "." : "is null."));
        return false;
      } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray &&
                (data == null || data.length < totalSize)) {
        throwCrashOnDebug("buffer type " + bufferType + " but data " + (data != null ? "length " + data.length + " is not enough for frame size " + totalSize + "." : "is null."));
        return false;
      }
    } else {
      throwCrashOnDebug("unsupported buffer type " + bufferType);
      return false;
    }

    // Only checked once the storage checks pass. A pts of zero fails here.
    if (width <= 0 || height <= 0 || ptsUs <= 0) {
      throwCrashOnDebug("width " + width + ", height " + height + ", pts " + ptsUs + " is illegal.");
      return false;
    }
    return true;
  }

  public ByteBuffer getBuffer() {
    return buffer;
  }

  public VeLivePusherDef.VeLiveVideoBufferType getBufferType() {
    return bufferType;
  }

  public byte[] getData() {
    return data;
  }

  public int getHeight() {
    return height;
  }

  public VeLivePusherDef.VeLivePixelFormat getPixelFormat() {
    return pixelFormat;
  }

  public long getPts() {
    return ptsUs;
  }

  public Runnable getReleaseCallback() {
    return releaseCallback;
  }

  /**
   * For 90 or 270 the sides swap: a 1280x720 frame rotated 90 reports height 1280 and width 720.
   */
  public int getRotatedHeight() {
    return rotation == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation90 || rotation == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation270 ?
            width : height;
  }

  public int getRotatedWidth() {
    return rotation == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation90 || rotation == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation270 ?
            height : width;
  }

  public VeLivePusherDef.VeLiveVideoRotation getRotation() {
    return rotation;
  }

  public int getTextureId() {
    return textureId;
  }

  public Matrix getTextureMatrix() {
    return textureMatrix;
  }

  public int getWidth() {
    return width;
  }

  public boolean is2DTextureFrame() {
    return bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture && pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormat2DTexture;
  }

  public boolean isI420Frame() {
    return (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer || bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray) && pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420;
  }

  public boolean isOesTextureFrame() {
    return bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture && pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatOesTexture;
  }

  /**
   * Wider than isI420Frame: it is also true for NV12 and NV21, which checkFrameLegal and the
   * converters refuse.
   */
  public boolean isYuvFrame() {
    return (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer || bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray) &&
            (pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420 || pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatNV12 ||
                    pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatNV21);
  }

  public synchronized void release() {
    // decrementAndGet is atomic, so only the one call that moves the count from 1 to 0 runs the
    // callbacks, internal first. Later calls push the count negative without running them again.
    int count = refCount.decrementAndGet();
    if (count == 0) {
      releaseInternal();
      if (releaseCallback != null) {
        releaseCallback.run();
      }
    } else {
      if (count < 0) {
        throwCrashOnDebug("ref count should not be a negative " + count);
      }
    }
  }

  /**
   * Each extra holder must balance this with exactly one release.
   */
  public void retain() {
    refCount.incrementAndGet();
  }

  public VeLiveVideoFrame setBufferType(VeLivePusherDef.VeLiveVideoBufferType bufferType) {
    this.bufferType = bufferType;
    return this;
  }

  public VeLiveVideoFrame setHeight(int height) {
    this.height = height;
    return this;
  }

  public VeLiveVideoFrame setPixelFormat(VeLivePusherDef.VeLivePixelFormat pixelFormat) {
    this.pixelFormat = pixelFormat;
    return this;
  }

  public VeLiveVideoFrame setReleaseCallback(Runnable releaseCallback) {
    this.releaseCallback = releaseCallback;
    return this;
  }

  public VeLiveVideoFrame setRotation(VeLivePusherDef.VeLiveVideoRotation rotation) {
    this.rotation = rotation;
    return this;
  }

  public void setTextureId(int textureId) {
    this.textureId = textureId;
  }

  public VeLiveVideoFrame setTextureMatrix(Matrix textureMatrix) {
    // Only texture frames accept a matrix; any other buffer type throws. A null argument resets it
    // to identity.
    if (bufferType != VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
      throw new AndroidRuntimeException("A yuv buffer does not accept an matrix.");
    }

    this.textureMatrix = textureMatrix == null ? new Matrix() : textureMatrix;
    return this;
  }

  public VeLiveVideoFrame setWidth(int width) {
    this.width = width;
    return this;
  }

  /**
   * Returns null for a frame that fails checkFrameLegal. The result is timestamped with
   * captureTimeMs in nanoseconds, not with ptsUs, and a captureTimeMs of 0 is replaced by the
   * current time.
   */
  public VideoFrame toAVFVideoFrame(final VeLiveObjectsBundle bundle, Runnable onComplete, boolean needMirror, long captureTimeMs) {
    if (!checkFrameLegal()) {
      return null;
    }

    JavaI420Buffer i420Buffer;
    int chromaWidth;
    int chromaHeight;
    int u_offset;
    int v_offset;
    // Offsets follow the same rounded-up layout as checkFrameLegal. For 5x3: Y is 0..15, U is
    // 15..21, V is 21..27.
    int ySize = width * height;
    chromaWidth = (width + 1) / 2;
    chromaHeight = (height + 1) / 2;
    u_offset = ySize;
    v_offset = u_offset + chromaWidth*chromaHeight;
    if (captureTimeMs == 0) {
      captureTimeMs = TimeUtils.currentTimeMs();
    }

    // Every wrapping path below hands this task to the new buffer, paired with a retain, so this
    // frame stays counted until the buffer is released.
    final Runnable task = () -> releaseAndRun(onComplete);
    if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
      final VideoFrame.TextureBuffer.Type textureType = convertBufferType(bufferType, pixelFormat);
      // Working on a copy leaves this frame's own textureMatrix unchanged.
      Matrix transformMatrix = new Matrix(textureMatrix);

      // Pre-concatenation applies the steps to texture coordinates in reverse order: move the
      // center to the origin, mirror, rotate, move back. With mirror only, (0.2, 0.3) becomes
      // (-0.3, -0.2), then (0.3, -0.2), then (0.8, 0.3), a flip about x = 0.5.
      if (rotation != VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0 || needMirror) {
        transformMatrix.preTranslate(0.5f, 0.5f);
        transformMatrix.preRotate(rotation.value());
        transformMatrix.preScale(needMirror ? -1.f : 1.f, 1.f);
        transformMatrix.preTranslate(-0.5f, -0.5f);
      }
      YuvConverterManager yuvConverterManager = null;
      int realWidth = width;
      int realHeight = height;
      // The buffer is sized as displayed, because the rotation is built into the matrix: 1280x720
      // at 90 becomes 720x1280.
      if (rotation == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation90
              || rotation == VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation270) {
        realWidth = height;
        realHeight = width;
      }

      if (bundle != null) {
        yuvConverterManager = bundle.getYuvConverterManager();
      }

      TextureBufferImpl textureBuffer
              = new TextureBufferImpl(realWidth, realHeight,
              textureType, textureId, transformMatrix,
              yuvConverterManager, task);
      textureBuffer.updateCaptureMs(captureTimeMs);
      // Keep this frame alive until the texture buffer runs its release task.
      retain();
      // The rotation argument is 0 because the matrix already carries the rotation.
      return new VideoFrame(textureBuffer, 0, captureTimeMs * 1000000);

    } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer) {
      // Planes come from the subclass, with strides of width for Y and chromaWidth for U and V;
      // the buffer field is null on this path.
      if (this instanceof WrappedI420BufferFrame) {
        WrappedI420BufferFrame wrappedI420BufferFrame = (WrappedI420BufferFrame) this;
        ByteBuffer yBuf = wrappedI420BufferFrame.getDataY();
        ByteBuffer uBuf = wrappedI420BufferFrame.getDataU();
        ByteBuffer vBuf = wrappedI420BufferFrame.getDataV();
        retain();
        i420Buffer = JavaI420Buffer.wrap(width, height, yBuf, width, uBuf, chromaWidth, vBuf, chromaWidth, captureTimeMs, task);
      } else {
        // The slices share content with buffer. Afterwards buffer's position and limit are left at
        // the V range, so later readers must reset them.
        buffer.position(0);
        buffer.limit(ySize);
        ByteBuffer yBuf = buffer.slice();
        buffer.position(ySize);
        buffer.limit(u_offset + chromaWidth*chromaHeight);
        ByteBuffer uBuf = buffer.slice();
        buffer.position(u_offset + chromaWidth*chromaHeight);
        buffer.limit(v_offset + chromaWidth*chromaHeight);
        ByteBuffer vBuf = buffer.slice();
        // A direct buffer is wrapped without copying and keeps this frame retained. A heap buffer
        // is copied into a new allocation whose release runs onComplete directly, so the frame's
        // count is not touched.
        if (buffer.isDirect()) {
          retain();
          i420Buffer = JavaI420Buffer.wrap(width, height, yBuf, width, uBuf, chromaWidth, vBuf, chromaWidth, captureTimeMs, task);
        } else {
          i420Buffer = JavaI420Buffer.allocate(width, height, onComplete);
          i420Buffer.getDataY().put(yBuf);
          i420Buffer.getDataU().put(uBuf);
          i420Buffer.getDataV().put(vBuf);
          i420Buffer.updateCaptureMs(captureTimeMs);
        }
      }

      // I420 frames keep the rotation as metadata for downstream consumers.
      return new VideoFrame(i420Buffer, rotation.value(), captureTimeMs * 1000000);
    } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray) {
      // Copies the array plane by plane into a new buffer. onComplete goes to that buffer, and
      // this frame's count is not changed.
      i420Buffer = JavaI420Buffer.allocate(width, height, onComplete);
      ByteBuffer wrapBuf;
      wrapBuf = i420Buffer.getDataY();
      wrapBuf.put(data, 0, u_offset);
      wrapBuf = i420Buffer.getDataU();
      wrapBuf.put(data, u_offset, v_offset - u_offset);
      wrapBuf = i420Buffer.getDataV();
      wrapBuf.put(data, v_offset, chromaWidth * chromaHeight);
      i420Buffer.updateCaptureMs(captureTimeMs);
      return new VideoFrame(i420Buffer, rotation.value(), captureTimeMs * 1000000);
    }
    return null;
  }

  /**
   * Get Plane of I420 pixel format
   *
   * @return ByteBuffer[]{yPlane, uPlane, vPlane} or null
   */
  public ByteBuffer[] toI420Planes() {
    // Only I420 byte frames that pass checkFrameLegal produce planes; every other case returns
    // null.
    if ((bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer
            || bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray)
            && pixelFormat == VeLivePusherDef.VeLivePixelFormat.VeLivePixelFormatI420
            && checkFrameLegal()) {
      ByteBuffer[] planes = new ByteBuffer[3];
      int frameSize = width * height;
      int u_offset = frameSize;
      // Chroma lengths here are frameSize / 4 each, using integer division. For 640x480: U spans
      // 307200..384000 and V spans 384000..460800.
      int v_offset = u_offset + frameSize / 4;
      int end_offset = u_offset + frameSize / 2;

      if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer) {
        if (this instanceof WrappedI420BufferFrame) {
          WrappedI420BufferFrame frame = (WrappedI420BufferFrame) this;
          planes[0] = frame.getDataY();
          planes[1] = frame.getDataU();
          planes[2] = frame.getDataV();
        } else if (buffer != null) {
          // As in toAVFVideoFrame, slicing leaves buffer's position and limit at the last plane's
          // range.
          buffer.position(0);
          buffer.limit(u_offset);
          planes[0] = buffer.slice();
          buffer.position(u_offset);
          buffer.limit(v_offset);
          planes[1] = buffer.slice();
          buffer.position(v_offset);
          buffer.limit(end_offset);
          planes[2] = buffer.slice();
        } else {
          return null;
        }
      } else {
        // ByteBuffer.wrap shares the array, so writes through these planes change data.
        planes[0] = ByteBuffer.wrap(data, 0, u_offset);
        planes[1] = ByteBuffer.wrap(data, u_offset, v_offset - u_offset);
        planes[2] = ByteBuffer.wrap(data, v_offset, end_offset - v_offset);
      }
      return planes;
    }
    return null;
  }


  @Override
  public String toString() {
    // Built once. Later changes to size, type or storage are not reflected; only refCount is read
    // fresh on each call.
    if (firmInfo == null) {
      firmInfo = "VeLiveVideoFrame: ";
      firmInfo += "size(" + width + "x" + height + "), ";
      firmInfo += "pts(" + ptsUs + ") ";
      firmInfo += "type(" + bufferType + ") ";
      firmInfo += "fmt(" + pixelFormat + ") ";
      if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeTexture) {
        firmInfo += "tex(" + textureId + ") ";
      } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteBuffer) {
        firmInfo += "buf(" + (buffer != null ? "" : "null") + ") ";
      } else if (bufferType == VeLivePusherDef.VeLiveVideoBufferType.VeLiveVideoBufferTypeByteArray) {
        firmInfo += "data(" + (data != null ? data.length : 0) + ") ";
      }
    }
    return firmInfo + "refCount(" + refCount.get() + ")";
  }

  /**
   * Shares its lifetime with the wrapped I420 buffer: it holds one reference on that buffer,
   * which the internal callback gives back when refCount reaches zero in
   * VeLiveVideoFrame.release().
   */
  public static class WrappedI420BufferFrameImp extends WrappedI420BufferFrame {

    /**
     * This frame holds one reference on this buffer for its whole lifetime.
     */
    private final VideoFrame.I420Buffer mWrappedBuffer;

    /**
     * Constructs a VeLiveVideoFrame
     *
     * @param width    : width fo the video frame
     * @param height   : height of the video frame
     * @param pts      : pts of the video frame
     * @param rotation : rotation of the video frame
     * @param buffer   : I420 buffer
     */
    public WrappedI420BufferFrameImp(int width, int height, long pts,
                                     VeLivePusherDef.VeLiveVideoRotation rotation,
                                     @NonNull VideoFrame.I420Buffer buffer, Runnable release_cb) {
      super(width, height, pts, rotation);
      mWrappedBuffer = buffer;
      // The retain taken here is given back through internalReleaseCallback when this frame's
      // count reaches zero.
      mWrappedBuffer.retain();
      internalReleaseCallback = mWrappedBuffer::release;
      releaseCallback = release_cb;
    }

    @Override
    public ByteBuffer getDataU() {
      return mWrappedBuffer.getDataU();
    }

    @Override
    public ByteBuffer getDataV() {
      return mWrappedBuffer.getDataV();
    }

    @Override
    public ByteBuffer getDataY() {
      return mWrappedBuffer.getDataY();
    }
  }

  /**
   * WrappedI420 Buffer frame, should subclass it for used.
   */
  public abstract static class WrappedI420BufferFrame extends VeLiveVideoFrame {
    /**
     * Constructs a WrappedI420BufferFrame
     * @param width width of the frame
     * @param height height of the frame
     * @param pts pts of the frame
     * @param rotation rotation of the frame
     */
    public WrappedI420BufferFrame(int width, int height, long pts,
                                  VeLivePusherDef.VeLiveVideoRotation rotation) {
      // Passes a null buffer: checkFrameLegal and both converters read planes through getDataY/U/V
      // for this type. Rotation is set after super because the super constructor stores the
      // default of 0 degrees.
      super(width, height, pts, (ByteBuffer) null);
      this.rotation = rotation;
    }

    /**
     * Get U plane data of the video frame
     * @return U plane ByteBuffer
     */
    public abstract ByteBuffer getDataU();

    /**
     * Get V plane data of the video frame
     * @return V plane ByteBuffer
     */
    public abstract ByteBuffer getDataV();

    /**
     * Get Y plane data of the video frame
     * @return Y plane ByteBuffer
     */
    public abstract ByteBuffer getDataY();
  }

  /**
   * Create an VeLiveVideoFrame with data of AVF video frame.
   * @param frame video frame
   * @param release_cb release callback
   * @return VeLiveVideoFrame
   */
  public static VeLiveVideoFrame fromAVFVideoFrame(VideoFrame frame, Runnable release_cb) {
    // Width and height are taken before rotation, and the rotation is stored. Rotation is
    // reduced modulo 360, and an unknown value falls back to 0 degrees. The timestamp is converted
    // from ns to us.
    if (frame == null || frame.getBuffer() == null) {
      return null;
    }

    int width = frame.getBuffer().getWidth();
    int height = frame.getBuffer().getHeight();
    VeLivePusherDef.VeLiveVideoRotation rotation = VeLivePusherDef.VeLiveVideoRotation.fromValue(frame.getRotation() % 360, VeLivePusherDef.VeLiveVideoRotation.VeLiveVideoRotation0);
    long pts = frame.getTimestampNs() / 1000;
    VideoFrame.Buffer videoBuffer = frame.getBuffer();
    // Only texture and I420 buffers are adopted; the original VideoFrame's own reference is left
    // to the caller.
    if (videoBuffer instanceof VideoFrame.TextureBuffer) {
      VideoFrame.TextureBuffer textureBuffer = (VideoFrame.TextureBuffer) videoBuffer;

      int textureId = textureBuffer.getTextureId();
      boolean isOes = textureBuffer.getType() == VideoFrame.TextureBuffer.Type.OES;
      Matrix transformMatrix = textureBuffer.getTransformMatrix();
      VeLiveVideoFrame videoFrame = new VeLiveVideoFrame(width, height, pts, textureId, isOes, transformMatrix);
      // Balanced by internalReleaseCallback below, which releases the texture buffer when this
      // frame's count reaches zero.
      textureBuffer.retain();
      videoFrame.setRotation(rotation)
              .setReleaseCallback(release_cb);
      videoFrame.internalReleaseCallback = textureBuffer::release;
      return videoFrame;
    } else if (videoBuffer instanceof VideoFrame.I420Buffer) {
      VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer)videoBuffer;
      return new WrappedI420BufferFrameImp(width, height, pts, rotation, i420Buffer, release_cb);
    } else {
      // Any other buffer type falls through to return null.
      throwCrashOnDebug("Unsupported buffer type (" + (videoBuffer.isTexture() ? "is" : "not") + " texture)");
    }
    return null;
  }


  private static void throwCrashOnDebug(String message) {
  }

}
