// Stand-in for Firebase Remote Config internals (not served): plain class.
package com.google.firebase.remoteconfig;

public interface b_2 {
}
