// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api.unblock;

public class Puk {
    private final char[] puk;

    public Puk(char[] puk) { this.puk = puk; }

    public char[] getPuk() { return puk; }
}
