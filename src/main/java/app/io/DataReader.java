package app.io;

import java.io.IOException;

/** The source StringUtils.readFloat reads a big-endian int from. */
public interface DataReader {
    int readInt() throws IOException;
}
