/*
 * Contract for receiving a single untyped value through either of two entry points.
 */
package app.callback;

public interface ValueConsumer {

  void accept(Object value);

  void deliver(Object value);
}
