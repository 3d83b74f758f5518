/*
 * Writes the byte buffers of video packets that it receives as a Transport into one local file.
 * setupUrl opens the file, sendPacket appends each video packet while the stream is open, and stop
 * or release closes it. The open stream is the shared state: sendPacket drops packets silently
 * until setupUrl succeeds and after stop. finalize and release both go through stop, which reports
 * the count of counted packets and then resets it.
 */
package com.ss.avframework.livestreamv2.utils.VideoDumpDebug;

import com.ss.avframework.engine.Transport;
import com.ss.avframework.utils.AVLog;
import com.ss.avframework.utils.TEBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EncodedVideoDumper extends Transport {
    private static final String TAG = "EncodedVideoDumper";

    /**
     * Counts written packets whose flags bit 0 is clear; stop resets it to zero.
     */
    private long frameCount;
    private FileOutputStream mOutputStream;
    public EncodedVideoDumper() {
        AVLog.iod(TAG, "<init>");
    }

    @Override
    public void finalize() {
        AVLog.iod(TAG, "finalize");
        stop();
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first getParameter call and returned for every later call; nothing in this
     * class reads it.
     */
    private TEBundle mParameters;
    @Override
    public TEBundle getParameter() {
        if (mParameters == null) {
            mParameters = new TEBundle();
        }
        return mParameters;
    }

    @Override
    public void registerFeedbackObserber(FeedbackObserver ob) {

    }

    @Override
    public void release() {
        AVLog.iod(TAG, "release");
        stop();
    }

    @Override
    public void sendPacket(MediaPacket packet) {
        if (packet != null && packet.isVideo && mOutputStream != null) {
            try {
                // Writes from the buffer's current position up to its limit; on an exception the
                // trace is printed and the packet is dropped from the file.
                mOutputStream.getChannel().write(packet.buffer);
                if ((packet.flags & 1) == 0) {
                    frameCount ++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void unRegisterFeedbackObserber(FeedbackObserver ob) {

    }

    @Override
    public boolean setupUrl(String path) {
        AVLog.iod(TAG, "SetupUri(" + path + ")");

        // One event is raised before opening and exactly one more after it, which carries the
        // exception message on failure.
        onEvent(0, 0, 0, null);
        try {

            File file = new File(path);
            // For a bare file name getParent returns null, and new File(null) throws, so the catch
            // below returns false.
            File parent = new File(file.getParent());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            // A missing or unwritable directory is only logged; the FileOutputStream constructor
            // then throws and the catch reports the failure.
            if (!parent.exists()) {
                AVLog.ioe(TAG, file.getParent() + " doesn't exist.");
            }
            if (!parent.canWrite()) {
                AVLog.ioe(TAG, file.getParent() + " is forbidden to write.");
            }
            if (file.exists() && file.isFile()) {
                file.delete();
            }

            mOutputStream = new FileOutputStream(file, false);

        } catch (Exception e) {
            // A non-null stream here can only be one left by an earlier setupUrl, because the new
            // stream is assigned after every step that can throw.
            if (mOutputStream != null) {
                try {
                    mOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                mOutputStream = null;
            }

            onEvent(3, -1, 0, e.getMessage());
            return false;
        }

        onEvent(1, 0, 0, null);
        return true;
    }

    /**
     * Synchronized, and the field is read once into a local, so the stream is closed only once;
     * later calls return early without logging or raising the event.
     */
    public synchronized void stop() {
        AVLog.iod(TAG, "stop");

        FileOutputStream os = mOutputStream;
        if (os == null) return;
        mOutputStream = null;

        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        AVLog.ioi(TAG, "input frame count " + frameCount);
        frameCount = 0;

        onEvent(7, 0, 0, null);
    }
}
