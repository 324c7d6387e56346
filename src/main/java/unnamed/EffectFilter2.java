/*
 * Builds one fragment shader per instance from shared ShaderLibrary pieces. These are the common
 * declarations, a colour effect body chosen by EffectType, an optional vignette and an optional
 * blend body chosen by BlendMode. The flags are baked into the source, so they are fixed at
 * construction. Only the blend texture holds GL state: onProgramCreated and onProgramDeleted tie
 * it to the program, and applyUniforms binds it to unit 1.
 */
package unnamed;

import android.opengl.GLES20;

import com.tmall.wireless.imagelab.filter.method.BlendMode;
import com.tmall.wireless.imagelab.filter.method.EffectType;

public final class EffectFilter2
        extends GLSLFilter
{
    private BlendMode blendMode;
    private BitmapTexture2 blend;
    private boolean hasBlend;
    private EffectType type;
    private boolean vignette;
    
    /**
     * Effect-only variant: blend and blendMode stay null and are read only behind hasBlend.
     */
    public EffectFilter2(EffectType color, boolean flag)
    {
        this.type = color;
        hasBlend = false;
        vignette = flag;
    }
    
    public EffectFilter2(EffectType colorType, BitmapTexture2 subtexture, BlendMode mode, boolean flag)
    {

        this.type = colorType;
        hasBlend = true;
        vignette = flag;
        blendMode = mode;
        blend = subtexture;
    }

    /**
     * Binds the blend texture to unit 1 (33985 is GLES20.GL_TEXTURE1), matching the sampler value
     * 1 given to tex_blend.
     */
    @Override
    protected void applyUniforms()
    {
        if (hasBlend)
        {
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, blend.getTextureId());
            GLES20.glUniform1i(getUniformLocation("tex_blend"), 1);
        }
    }

    /**
     * main uses vec_pixsize, tex_target, v_texcoord, center and rgb2yuv without declaring them, so
     * commonShaderCode has to supply them. Both bodies are indexed by enum ordinal, so the
     * EffectType and BlendMode orders must line up with colorEffectBodies and blendModeBodies. The
     * vignette lowers luminance by (0.7 × distance from centre)³ before the effect body runs.
     */
    @Override
    protected String getFragmentShader()
    {
        return ShaderLibrary.ShaderSources.commonShaderCode+
                "void main() {                                                                         \n" +
                "    float dx = vec_pixsize.x;                                                         \n" +
                "    float dy = vec_pixsize.y;                                                         \n" +
                "    vec4 cIn = texture2D(tex_target, v_texcoord);                                     \n" +
                "    vec4 yuv = rgb2yuv(cIn);                                                          \n"
                + (vignette ? "    float len = length(center - v_texcoord) * 0.7;                                    \n    yuv.x = yuv.x - len * len * len;                                                  \n" : "")
                + ShaderLibrary.ShaderSources.colorEffectBodies[type.ordinal()]
                + (hasBlend ? ShaderLibrary.ShaderSources.blendModeBodies[blendMode.ordinal()] : "")
                + "gl_FragColor = cIn;                                                                   \n"
                + "}                                                                                     \n";
    }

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
     * Creates the blend texture only after a successful link and only when blending is on.
     */
    @Override
    protected void onProgramCreated()
    {
        if (hasBlend)
            blend.onGlInit();
    }

    @Override
    protected void onProgramDeleted()
    {
        if (hasBlend)
            blend.onGlRelease();
    }
}
