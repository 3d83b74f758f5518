package picker;

/**
 * The media types of the web views' file choosers. The code reads only the list of them (a dead
 * local in WebChromeClientAdapter) and names no constant, so none is written here.
 */
public enum MediaType {
}
