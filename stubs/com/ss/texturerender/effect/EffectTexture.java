// Stand-in for the texture render engine (no public Maven): a GL texture id with its size, target and use.
package com.ss.texturerender.effect;

public class EffectTexture {
    public enum TextureUsage { LUT_3D }

    private final Object owner;
    private final int texId;
    private final int width;
    private final int height;
    private final int texTarget;
    private final Object surface;
    private float alpha = 1f;
    private TextureUsage usage;

    public EffectTexture(Object owner, int texId, int width, int height, int texTarget, Object surface) {
        this.owner = owner;
        this.texId = texId;
        this.width = width;
        this.height = height;
        this.texTarget = texTarget;
        this.surface = surface;
    }

    public int getTexID() { return texId; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getTexTarget() { return texTarget; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public TextureUsage getUsage() { return usage; }
    public void setUsage(TextureUsage usage) { this.usage = usage; }
}
