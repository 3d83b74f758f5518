package com.drasavio.android.base;

import java.util.ArrayDeque;

import app.base.ScreenKind;

/**
 * The app-wide "current screen": a stack of {@link ScreenKind} that screens push when they show
 * and pop when they go. Video autoplay asks it whether the main screen is on top. The several
 * reader names (value, current, destination, currentType) are the names its callers use.
 */
public final class ScreenState {
    private final ArrayDeque<ScreenKind> stack = new ArrayDeque<>();

    public synchronized void push(ScreenKind kind) {
        if (kind != null) {
            stack.push(kind);
        }
    }

    /** Drops the top screen; popping an empty stack does nothing. */
    public synchronized void pop() {
        stack.poll();
    }

    public synchronized void clear() {
        stack.clear();
    }

    /** The screen on top, or null when none is set. */
    public synchronized ScreenKind current() {
        return stack.peek();
    }

    public ScreenKind getValue() {
        return current();
    }

    public ScreenKind get() {
        return current();
    }

    public ScreenKind getCurrent() {
        return current();
    }

    public ScreenKind getDestination() {
        return current();
    }

    public ScreenKind currentType() {
        return current();
    }

    public void startScreen(ScreenKind kind) {
        push(kind);
    }

    public void endScreen() {
        pop();
    }

    @Override
    public synchronized String toString() {
        return "ScreenState" + stack;
    }
}
