// Stand-in for the LINE SDK (not served): no LINE sign-in here; every login ends as cancelled by the user.
package com.linecorp.linesdk;

/** A permission a LINE login asks for, by its code. */
public class Scope {
    public static final Scope PROFILE = new Scope("profile");

    public final String code;

    public Scope(String code) {
        this.code = code;
    }
}
