// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api.pinChanger;

public class TPin {
    private final char[] pin;

    public TPin(char[] pin) { this.pin = pin; }

    public char[] getPin() { return pin; }
}
