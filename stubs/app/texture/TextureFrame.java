// Stand-in for the app's GL effects renderer, which is not rebuilt: the output frame's texture id and size.
package app.texture;

public class TextureFrame {
    public int textureId;
    public int width;
    public int height;
}
