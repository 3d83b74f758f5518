/*
 * Choreographer frame callback with two modes selected by a. In mode 0 it calls run() on field b
 * of the stored n_2. Any other value advances every animation held by an AnimationHandler by one
 * frame. Each animation is skipped while its start delay has not passed, started on its first
 * frame, or otherwise stepped as a spring using the time since its previous frame. Afterwards,
 * finished animations are ended, null slots are compacted, and the callback reposts itself while
 * any animations remain.
 */
package androidx.databinding;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import collection.TimeMap;
import frame.IncludedLayouts;
import geom.FloatPoint;

import java.util.ArrayList;

public final class k_2 implements Choreographer.FrameCallback {
    public final int a;
    public final Object b;

    public k_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        int switchingField = this.a;
        if (switchingField != 0) {
            androidx.core.view.TwoWayValueListener frameHost = (androidx.core.view.TwoWayValueListener) ((IncludedLayouts) this.b).owner;
            Object obj = frameHost.b;
            // The clock is read twice. This first value is the frame time stored in each
            // animation; the second is compared against start delays.
            long uptimeMillis = SystemClock.uptimeMillis();
            AnimationHandler handler = (AnimationHandler) obj;
            handler.getClass();
            long uptimeMillis2 = SystemClock.uptimeMillis();
            int i = 0;
            while (true) {
                // The list and its size are re-read on every pass, so animations added during this
                // frame are also stepped in it.
                ArrayList arrayList = handler.b;
                if (i < arrayList.size()) {
                    DynamicAnimation animation = (DynamicAnimation) arrayList.get(i);
                    // Null slots stay in place during the loop and are removed afterwards, but
                    // only when handler.e is true.
                    if (animation != null) {
                        TimeMap delayMap = handler.a;
                        Long startTime = (Long) delayMap.getOrDefault(animation, null);
                        // an animation whose start time is still ahead is skipped this frame
                        if (startTime == null || startTime.longValue() < uptimeMillis2) {
                            // Once its delay has passed, the entry is removed, so later frames
                            // find no start time and step the animation directly.
                            if (startTime != null) {
                                delayMap.remove(animation);
                            }
                            long lastFrameTime = animation.i;
                            // A last-frame time of 0 marks the first frame. It records the time
                            // and reports the current value without stepping.
                            if (lastFrameTime == 0) {
                                animation.i = uptimeMillis;
                                float f = animation.b;
                                animation.d(f);
                            } else {
                                // Example: a previous frame at 1000 ms and the current one at 1016
                                // ms give deltaT 16.
                                long deltaT = uptimeMillis - lastFrameTime;
                                animation.i = uptimeMillis;
                                SpringAnimation spring = (SpringAnimation) animation;
                                boolean z = false;
                                if (!spring.u) {
                                    // A pending final position (t other than MAX_VALUE) splits the
                                    // step into two halves. The first half uses the old target;
                                    // then the target becomes t and t is cleared. Because deltaT /
                                    // 2 is integer division, a deltaT of 17 gives two 8 ms halves,
                                    // for 16 ms in total.
                                    if (spring.t != Float.MAX_VALUE) {
                                        double d = spring.b;
                                        float f2 = spring.a;
                                        SpringForce force = spring.s;
                                        FloatPoint halfStep = force.c(d, f2, deltaT / 2);
                                        SpringForce force2 = spring.s;
                                        force2.i = spring.t;
                                        spring.t = Float.MAX_VALUE;
                                        FloatPoint fullStep = force2.c(halfStep.x, halfStep.y, deltaT / 2);
                                        spring.b = fullStep.x;
                                        spring.a = fullStep.y;
                                    } else {
                                        FloatPoint step = spring.s.c(spring.b, spring.a, deltaT);
                                        spring.b = step.x;
                                        spring.a = step.y;
                                    }
                                    // The value is clamped to no less than h and no more than g.
                                    float f3 = spring.b;
                                    float max = Math.max(f3, spring.h);
                                    spring.b = max;
                                    float min = Math.min(max, spring.g);
                                    spring.b = min;
                                    float f4 = spring.a;
                                    SpringForce force3 = spring.s;
                                    if (force3.getClass() != null) {
                                        // The spring counts as settled when the absolute velocity
                                        // is below e and the distance from target i is below d.
                                        if ((((float) Math.abs(f4)) < force3.e) && ((float) Math.abs(min - ((float) force3.i)) < force3.d)) {
                                            z = true;
                                        }
                                    }
                                    // A settled spring snaps exactly to its target with zero
                                    // velocity.
                                    if (z) {
                                        spring.b = (float) spring.s.i;
                                        spring.a = 0.0f;
                                    } else {
                                        z = false;
                                    }
                                } else {
                                    // With u set, the spring skips physics: any pending t is
                                    // applied, the value jumps to the target, velocity becomes 0,
                                    // u is cleared and the animation ends this frame.
                                    float f5 = spring.t;
                                    if (f5 != Float.MAX_VALUE) {
                                        spring.s.i = f5;
                                        spring.t = Float.MAX_VALUE;
                                    }
                                    float f6 = (float) spring.s.i;
                                    spring.b = f6;
                                    spring.a = 0.0f;
                                    spring.u = false;
                                    z = true;
                                }
                                // The value is clamped again, applying g first and h second,
                                // before it is reported through d().
                                float min2 = Math.min(animation.b, animation.g);
                                animation.b = min2;
                                float max2 = Math.max(min2, animation.h);
                                animation.b = max2;
                                animation.d(max2);
                                // A finished animation is ended with c(false) only after its final
                                // value has been reported.
                                if (z) {
                                    animation.c(false);
                                }
                            }
                        }
                    }
                    i++;
                } else {
                    // Compaction runs from the end so that removing an index does not shift the
                    // ones still to be checked.
                    if (handler.e) {
                        for (int size = arrayList.size() - 1; size >= 0; size--) {
                            if (arrayList.get(size) == null) {
                                arrayList.remove(size);
                            }
                        }
                        handler.e = false;
                    }
                    // The frame loop continues only while animations remain. The IncludedLayouts
                    // wrapper is created lazily on first use and reused on every later frame.
                    if (arrayList.size() > 0) {
                        if (handler.d == null) {
                            handler.d = new IncludedLayouts(handler.c);
                        }
                        IncludedLayouts includedLayouts = handler.d;
                        ((Choreographer) includedLayouts.choreographer).postFrameCallback((k_2) includedLayouts.frameCallback);
                        return;
                    }
                    return;
                }
            }
        } else {
            ((n_2) this.b).b.run();
        }
    }
}
