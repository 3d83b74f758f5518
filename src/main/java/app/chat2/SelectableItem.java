package app.chat2;

// Marker interface.
public interface SelectableItem {
}
