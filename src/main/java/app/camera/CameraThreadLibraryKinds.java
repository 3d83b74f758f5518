package app.camera;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import androidx.work.r_2;

import buffer.DataBuffer;

import checks.Assertions;

import com.google.common.base.Preconditions;

import core.Component;

import format.CodeMessageFormatter;

import framing.FrameWriter;

import gltexture.TextureHolder;

import metrics.FrameMetricsListener;

import app.ui.binding.AvatarBinding;
import transport.PendingAction;
import transport.PinnedClickListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The members of CameraThread that no code of the app calls or constructs, moved out of it: a merged
 * HTTP/2 outbound flow controller (write, window size and window sharing over pending actions), a
 * counted handler-thread release and the frame-metrics constructor, over classes that exist nowhere
 * in the tree, so this file stays out of the build.
 */
public final class CameraThreadLibraryKinds {
    public int openCount;
    public Object handler;
    public Object lock;

    public Object writer;

    public void write(boolean flag, PendingAction pendingAction, DataBuffer channel, boolean v) {
        Preconditions.checkNotNull(channel, "source");
        // Sending is limited by both the action's own window and the shared connection window.
        int actionLength = Math.min(pendingAction.window, ((PendingAction) pendingAction.controller.lock).window);
        DataBuffer actionChannel = pendingAction.pendingBuffer;
        boolean hasData = actionChannel.size > 0;
        int rl = (int) channel.size;
        // Once data is queued, new data must queue behind it to keep order; otherwise whatever
        // fits is sent now and the rest is buffered.
        if (hasData || actionLength < rl) {
            if (!hasData && actionLength > 0) {
                pendingAction.sendData(actionLength, false, channel);
            }
            actionChannel.write(channel, (int) channel.size);
            // The end-of-stream flag sticks until the buffered data is sent.
            pendingAction.endOfStream |= flag;
        } else {
            pendingAction.sendData(rl, flag, channel);
        }
        if (v) {
            try {
                ((FrameWriter) this.writer).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean setWindowSize(int windowSize) {
        // Here openCount holds the initial window size; the change is applied to every pending
        // action as a delta, and may be negative.
        if (windowSize < 0) {
            throw new IllegalArgumentException(CodeMessageFormatter.concat(windowSize, "Invalid initial window size: "));
        }
        int oldSize = this.openCount;
        this.openCount = windowSize;
        int delta = windowSize - oldSize;
        PendingAction[] pendingActions = ((PinnedClickListener) ((AvatarBinding) this.handler)).getPendingActions();
        boolean success = false;
        for (PendingAction pendingAction : pendingActions) {
            pendingAction.incrementWindow(delta);
        }
        // Returns true only when the window grew, because only growth can let blocked data move.
        if (delta > 0) {
            success = true;
        }
        return success;
    }


    public void release() {
        // Here handler is the monitor and lock holds the HandlerThread; the thread quits only when
        // the last reference is released.
        synchronized (this.handler) {
            // Throws if release is called more often than the count allows.
            Assertions.checkState(this.openCount > 0);
            int i = this.openCount - 1;
            this.openCount = i;
            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) this.lock;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.lock = null;
                    this.writer = null;
                }
            }
        }
    }


    public void readFrom(PendingAction pendingAction, int bytesRead) {
        // A null action means the connection-wide window grew, so every action gets a share.
        if (pendingAction == null) {
            ((PendingAction) this.lock).incrementWindow(bytesRead);
            distribute();
            return;
        }
        pendingAction.incrementWindow(bytesRead);
        r_2 r_2Var = new r_2();
        pendingAction.writeBytes(Math.min(pendingAction.window, ((PendingAction) pendingAction.controller.lock).window), r_2Var);
        if (r_2Var.a > 0) {
            try {
                ((FrameWriter) this.writer).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // shares the connection window among the pending actions in random order
    public void distribute() {
        PinnedClickListener pinnedClickListener = (PinnedClickListener) ((AvatarBinding) this.handler);
        PendingAction[] pendingActions = pinnedClickListener.getPendingActions();
        // Shuffling keeps the same action from always taking the connection window first.
        Collections.shuffle(Arrays.asList(pendingActions));
        int i = ((PendingAction) this.lock).window;
        int size = pendingActions.length;
        while (size > 0 && i > 0) {
            // Each round offers every remaining action an equal share rounded up; 10 bytes among 3
            // actions gives 4 each.
            int splitLength = (int) Math.ceil((float) i / size);
            int nextSize = 0;
            for (int j = 0; j < size && i > 0; j++) {
                PendingAction pendingAction = pendingActions[j];
                int windowLength = Math.min(pendingAction.window, (int) pendingAction.pendingBuffer.size);
                // An action can take no more than min(window, buffered) minus what it already got
                // this pass.
                int leftToPeerWindow = Math.max(0, windowLength) - pendingAction.allocatedBytes;
                int bytesToPeer = Math.min(i, Math.min(leftToPeerWindow, splitLength));
                if (bytesToPeer > 0) {
                    pendingAction.allocatedBytes += bytesToPeer;
                    i -= bytesToPeer;
                }
                int bytesCurrentlyAllowed = Math.min(pendingAction.window, (int) pendingAction.pendingBuffer.size);
                int leftToNotify = Math.max(0, bytesCurrentlyAllowed) - pendingAction.allocatedBytes;
                if (leftToNotify > 0) {
                    // Actions that can still take more are packed to the front for the next round;
                    // the loop ends when the window runs out or no action is left.
                    pendingActions[nextSize] = pendingAction;
                    nextSize++;
                }
            }
            size = nextSize;
        }
        r_2 requestArray = new r_2();
        for (PendingAction pendingAction2 : pinnedClickListener.getPendingActions()) {
            // Writes only after all shares are settled, then resets each allocation for the next
            // call.
            pendingAction2.writeBytes(pendingAction2.allocatedBytes, requestArray);
            pendingAction2.allocatedBytes = 0;
        }
        if (requestArray.a > 0) {
            try {
                ((FrameWriter) this.writer).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public CameraThreadLibraryKinds(int i) {
        switch (i) {
            case 9:
                this.openCount = 0;
                this.lock = new Object();
                return;
            default:
                this.handler = new Object();
                this.writer = null;
                this.lock = null;
                this.openCount = 0;
                return;
            case 6:
                this.handler = new SparseIntArray[9];
                this.lock = new ArrayList();
                this.writer = new FrameMetricsListener(this);
                this.openCount = 1;
        }
    }
}
