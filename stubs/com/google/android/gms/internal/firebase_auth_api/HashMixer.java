// Stand-in for a Firebase Auth internal (not served): plain class.
package com.google.android.gms.internal.firebase_auth_api;

public class HashMixer {
    public static int mix(int p0, int p1, boolean p2) { return 0; }
}
