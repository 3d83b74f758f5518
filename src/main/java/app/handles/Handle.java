package app.handles;

/** A value that StringUtils.putAndCreateSet stores in a map under its key. */
public interface Handle {
}
