// Stand-in for a Firebase Auth internal (not served): plain class.
package com.google.android.gms.internal.firebase_auth_api;

public interface a_2 {
}
