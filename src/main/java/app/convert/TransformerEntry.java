/*
 * Immutable holder tying one ResourceTransformer to two classes, a data class and a transcode
 * class, all set once in the constructor.
 */
package app.convert;

/** Related classes for a {@link ResourceTransformer}. */
public final class TransformerEntry {
  public final Class dataClass, transcodeClass;
  public final ResourceTransformer transformer;

  public TransformerEntry(
      Class dataClass, Class transcodeClass, ResourceTransformer transformer) {
    this.dataClass = dataClass;
    this.transcodeClass = transcodeClass;
    this.transformer = transformer;
  }
}
