package com.ixrevan.sns.internal.core.domain.facedetector;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of the model asset pack's single loading thread (ModelAssets.executor).
 */
public final class ModelAssetsThreadFactory implements ThreadFactory {
    public final int kind;

    public ModelAssetsThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ModelAssets-" + kind);
    }
}
