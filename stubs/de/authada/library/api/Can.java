// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api;

public class Can {
    private final char[] can;

    public Can(char[] can) { this.can = can; }

    public char[] getCan() { return can; }
}
