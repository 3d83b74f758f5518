// Stand-in for the app's GL effects renderer, which is not rebuilt: the camera's texture id, its SurfaceTexture and transform matrix.
package gltexture;

public class TextureHolder {
    public final int kind;
    public final boolean flag;
    public int textureId = -1;
    public Object surfaceTexture;
    public float[] transformMatrix;

    public TextureHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
