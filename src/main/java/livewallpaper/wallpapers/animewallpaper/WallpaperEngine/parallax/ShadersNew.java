/*
 * Holds the GLSL ES 2 sources in one shared instance. The 4D pair reuses the simple vertex shader,
 * so both programs bind the same uMVPMatrix, aPosition and aTextureCoord names.
 */
package livewallpaper.wallpapers.animewallpaper.WallpaperEngine.parallax;

/**
 * GLSL sources of the parallax renderers. Every layer is a textured quad (aPosition, aTextureCoord)
 * moved by uMVPMatrix. The 4D program also samples the layer's depth mask (fTexture) and shifts the
 * texture coordinates by mGyro scaled with the mask value, so near parts of the picture move more
 * than far ones.
 */
public final class ShadersNew {
    public static final ShadersNew INSTANCE = new ShadersNew();

    public final String simpleVertexShader =
            "uniform mat4 uMVPMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "  vTextureCoord = aTextureCoord;\n" +
            "}\n";

    public final String simpleFragmentShader =
            "precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "}\n";

    /**
     * This is the same string object as the simple vertex shader, so both programs have identical
     * vertex stages.
     */
    public final String vertexShader4D = simpleVertexShader;

    /**
     * Example: mask red 1.0 gives depth 0.5, and with mGyro (0.04, 0) the lookup moves 0.02 right.
     * Red 0.5 gives no shift, and red 0.0 moves the lookup 0.02 left. The clamp keeps the result
     * in 0..1, so edge texels repeat instead of being sampled outside the texture.
     */
    public final String fragmentShader4D =
            "precision mediump float;\n" +
            "uniform sampler2D sTexture;\n" +
            "uniform sampler2D fTexture;\n" +
            "uniform vec2 mGyro;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  float depth = texture2D(fTexture, vTextureCoord).r - 0.5;\n" +
            "  vec2 uv = clamp(vTextureCoord + mGyro * depth, 0.0, 1.0);\n" +
            "  gl_FragColor = texture2D(sTexture, uv);\n" +
            "}\n";

    private ShadersNew() {
    }

    public String getSimpleVertexShader() {
        return simpleVertexShader;
    }

    public String getSimpleFragmentShader() {
        return simpleFragmentShader;
    }

    public String getVertexShader4D() {
        return vertexShader4D;
    }

    public String getFragmentShader4D() {
        return fragmentShader4D;
    }
}
