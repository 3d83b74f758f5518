package app.db;

/** The sink that StringUtils.writeFour writes its four values to, in order. */
public interface SqliteDatabase {
    void write(String value);
}
