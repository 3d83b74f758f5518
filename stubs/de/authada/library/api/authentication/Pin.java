// Stand-in for the AUTHADA eID library (not served): no card reader here; every session fails at once.
package de.authada.library.api.authentication;

public class Pin {
    private final char[] pin;

    public Pin(char[] pin) { this.pin = pin; }

    public char[] getPin() { return pin; }
}
