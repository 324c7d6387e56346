/*
 * Recolours the target texture with lookup curves held in one texture. Luminance is remapped
 * through the row sampled at v = 0.1, converted back to RGB, and then each channel is remapped
 * through the row at v = 0.9. The constructor flags decide, once per instance, whether a vignette
 * darkening and a blend with a second texture are spliced into the fragment source, so they cannot
 * change after the program is built. onProgramCreated and onProgramDeleted tie the curve and blend
 * textures' GL lifetime to the program, and applyUniforms binds them on each draw.
 */
package unnamed;

import android.opengl.GLES20;

import com.tmall.wireless.imagelab.filter.method.BlendMode;

public final class CurveBlendFilter2
        extends GLSLFilter
{
    /**
     * Selects the blend shader body; it is read only when hasBlend is true.
     */
    private BlendMode blendMode;
    private BitmapTexture2 blend;
    private BitmapTexture2 curve;
    /**
     * Gates every use of blend and blendMode; the four-argument constructor sets it true, the
     * two-argument one false.
     */
    private boolean hasBlend;
    private boolean vignette;

    /**
     * Curve-only variant: blend and blendMode stay null and are never read, since each use is
     * behind hasBlend.
     */
    public CurveBlendFilter2(BitmapTexture2 texture, boolean flag)
    {
        this.hasBlend = false;
        this.curve = texture;
        this.vignette = flag;
    }

    /**
     * texture is the curve lookup, and texture2 is the image combined on top according to
     * blendmode.
     */
    public CurveBlendFilter2(BitmapTexture2 texture, BitmapTexture2 texture2, BlendMode blendmode, boolean flag)
    {
        this.hasBlend = true;
        this.blendMode = blendmode;
        this.blend = texture2;
        this.curve = texture;
        this.vignette = flag;
    }
    
    /**
     * The vignette subtracts (0.7 × distance from centre)³ from luminance before the curve lookup:
     * 0 at the centre, 0.35³ ≈ 0.043 at an edge midpoint, and about 0.495³ ≈ 0.121 in a corner.
     * yuv2rgb always writes alpha 1.0, so input alpha is dropped. The blend body is indexed by
     * blendMode.ordinal(), so BlendMode's constant order must match blendModeBodies; it is
     * inserted after the curves and before gl_FragColor.
     */
    @Override
    protected String getFragmentShader()
    {
        String vsource =
                "precision mediump float;                                                              \n" +
                "uniform vec2 vec_pixsize;                                                             \n" +
                "uniform sampler2D tex_target;                                                         \n" +
                "uniform sampler2D tex_curve;                                                          \n" +
                "uniform sampler2D tex_blend;                                                          \n" +
                "                                                                                      \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "                                                                                      \n" +
                "const float PI = 3.14159265;                                                          \n" +
                "const vec4 unit = vec4(1.0, 1.0, 1.0, 1.0);                                           \n" +
                "const vec2 center = vec2(0.5, 0.5);                                                   \n" +
                "vec4 rgb2yuv(vec4 cin) {                                                              \n" +
                "    return vec4(0.299 * cin.r + 0.587 * cin.g + 0.114 * cin.b,                        \n" +
                "        -0.147 * cin.r - 0.289 * cin.g + 0.436 * cin.b,                               \n" +
                "        0.615 * cin.r - 0.515 * cin.g - 0.100 * cin.b, 1.0);                          \n" +
                "}                                                                                     \n" +
                "                                                                                      \n" +
                "vec4 yuv2rgb(vec4 cin) {                                                              \n" +
                "    return vec4(cin.x + 1.14 * cin.z,                                                 \n" +
                "            cin.x - 0.39 * cin.y - 0.58 * cin.z,                                      \n" +
                "            cin.x + 2.03 * cin.y, 1.0);                                               \n" +
                "}                                                                                     \n" +
                "void main() {                                                                         \n" +
                "    float dx = vec_pixsize.x;                                                         \n" +
                "    float dy = vec_pixsize.y;                                                         \n" +
                "    vec4 cIn = texture2D(tex_target, v_texcoord);                                     \n" +
                "    vec4 yuv = rgb2yuv(cIn);                                                          \n" +
                (this.vignette ? "    float len = length(center - v_texcoord) * 0.7;                                    \n" +
                                 "    yuv.x = yuv.x - len * len * len;                                                  \n" : "") +
                "    yuv.x = texture2D(tex_curve, vec2(yuv.x, 0.1)).r;                                 \n" +
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    cIn.r = texture2D(tex_curve, vec2(cIn.r, 0.9)).r;                                 \n" +
                "    cIn.g = texture2D(tex_curve, vec2(cIn.g, 0.9)).g;                                 \n" +
                "    cIn.b = texture2D(tex_curve, vec2(cIn.b, 0.9)).b;                                 \n" +
                (this.hasBlend ? ShaderLibrary.ShaderSources.blendModeBodies[this.blendMode.ordinal()] : "") +
                "gl_FragColor = cIn;                                                                   \n" +
                "}                                                                                     \n";

        return vsource;
    }

    /**
     * Scales the quad position by u_scale and passes texture coordinates through unchanged.
     */
    @Override
    protected String getVertexShader()
    {
        String vertexShader =
                         "attribute vec2 a_position;                                                            \n" +
                         "attribute vec2 a_texcoords;                                                           \n" +
                         "uniform vec2 u_scale;                                                                 \n" +
                         "varying vec2 v_texcoord;                                                              \n" +
                         "void main() {                                                                         \n" +
                         "   gl_Position =                                                                      \n" +
                         "       vec4(a_position.x * u_scale.x, a_position.y * u_scale.y, 0.0, 1.0);            \n" +
                         "   v_texcoord = a_texcoords;                                                          \n" +
                         "}                                                                                     \n";
        return vertexShader;
    }

    /**
     * Uploads the curve texture, and the blend texture when present, once the program is linked,
     * because applyUniforms needs their texture ids.
     */
    @Override
    protected void onProgramCreated()
    {
        this.curve.onGlInit();
        if(this.hasBlend)
            this.blend.onGlInit();
    }

    /**
     * Releases the textures together with the program, so a later onGlInit creates them again.
     */
    @Override
    protected void onProgramDeleted()
    {
        this.curve.onGlRelease();
        if(this.hasBlend)
            this.blend.onGlRelease();
    }

    /**
     * Each glUniform1i value must equal the unit activated just before it. tex_target's sampler is
     * never assigned, so it keeps GL's default of unit 0, where the target has to be bound.
     */
    @Override
    protected void applyUniforms()
    {
        // 33985 and 3553 are the values of GLES20.GL_TEXTURE1 and GLES20.GL_TEXTURE_2D.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.curve.getTextureId());
        GLES20.glUniform1i(getUniformLocation("tex_curve"), 1);
        if(this.hasBlend)
        {
            GLES20.glActiveTexture(33986);
            GLES20.glBindTexture(3553, this.blend.getTextureId());
            GLES20.glUniform1i(getUniformLocation("tex_blend"), 2);
        }
    }
}
