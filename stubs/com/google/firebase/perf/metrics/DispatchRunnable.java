// Stand-in for Firebase Performance internals (not served): plain class, records nothing.
package com.google.firebase.perf.metrics;

public class DispatchRunnable {
}
