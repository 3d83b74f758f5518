package app.handles;

/** A value that StringUtils.concatWithIdentifiers appends by its text. */
public interface Identifier {
}
