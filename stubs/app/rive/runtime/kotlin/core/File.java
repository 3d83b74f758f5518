// Stand-in for Rive's File (app.rive:rive-android, not resolvable here): keeps the file's bytes, parses nothing.
package app.rive.runtime.kotlin.core;

public class File {
    private final byte[] bytes;

    public File(byte[] bytes) { this.bytes = bytes; }

    public byte[] getBytes() { return bytes; }
}
