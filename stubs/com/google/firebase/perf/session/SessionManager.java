// Stand-in for Firebase Performance internals (not served): plain class, records nothing.
package com.google.firebase.perf.session;

public class SessionManager {
    public static void b(com.google.firebase.perf.session.SessionManager p0, android.content.Context p1, com.google.firebase.perf.session.PerfSession p2) { }
}
