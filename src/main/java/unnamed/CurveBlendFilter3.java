/*
 * GLSL filter that tones an image through a curve lookup texture. It darkens luma toward the
 * edges, remaps luma and then each RGB channel through rows of the curve texture, lowers
 * saturation and contrast, and can mix in a second texture using a chosen blend mode. The fragment
 * source is built per instance, so hasBlend and blendMode decide what gets compiled. The curve and
 * blend textures follow the program's life: they are initialised when it is created, released when
 * it is deleted, and bound to texture units 1 and 2 in applyUniforms.
 */
package unnamed;

import android.opengl.GLES20;

import com.tmall.wireless.imagelab.filter.method.BlendMode;

public final class CurveBlendFilter3 extends GLSLFilter {

    /**
     * True only with the three-argument constructor. blend and blendMode are read only when this
     * is set, so they may stay null otherwise.
     */
    private boolean hasBlend = false;
    private BlendMode blendMode;
    private GlTexture2 curve;
    private GlTexture2 blend;

    /**
     * Curve-only variant: no blend snippet is compiled, and only the curve texture is managed.
     */
    public CurveBlendFilter3(GlTexture2 curve) {
        this.curve = curve;
    }

    /**
     * Blend variant. The mode's ordinal picks the blend body appended to the fragment shader.
     */
    public CurveBlendFilter3(GlTexture2 curve, GlTexture2 blend, BlendMode mode) {
        hasBlend = true;
        blendMode = mode;
        this.blend = blend;
        this.curve = curve;
    }

    /**
     * Per pixel: sample the target, convert to YUV, subtract the vignette term (0.7·d)³ from luma,
     * where d is the distance from the centre. The term is 0 at the centre and about 0.12 at a
     * corner, where d≈0.707. Luma is then remapped through curve row v=0.1 and converted back to
     * RGB. Each channel is remapped through row v=0.9, reading .r, .g and .b respectively. Finally
     * the saturation and contrast snippets for −0.1 and −0.2 and the optional blend body are
     * appended, and cIn is written out.
     */
    @Override protected String getFragmentShader() {
        // In the helpers, saturation(c,0) yields an identity matrix and contrast(c,0) uses slope
        // tan(π/4)=1, so both leave the colour unchanged. With contrast −0.2 the slope is
        // tan(0.2π)≈0.73, which pulls values toward 0.5. blendModeBodies must follow BlendMode's
        // constant order, because the ordinal is used as the index.
        return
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
                        "vec4 saturation(vec4 color, float sat) {                                              \n" +
                        "    const float lumaR = 0.212671;                                                     \n" +
                        "    const float lumaG = 0.715160;                                                     \n" +
                        "    const float lumaB = 0.072169;                                                     \n" +
                        "                                                                                      \n" +
                        "    float v = sat + 1.0;                                                              \n" +
                        "    float i = 1.0 - v;                                                                \n" +
                        "    float r = i * lumaR;                                                              \n" +
                        "    float g = i * lumaG;                                                              \n" +
                        "    float b = i * lumaB;                                                              \n" +
                        "                                                                                      \n" +
                        "    mat4 mat = mat4(r + v, r, r, 0.0, g, g + v, g, 0.0, b, b, b + v, 0.0,             \n" +
                        "0.0, 0.0, 0.0, 1.0);                                                                  \n" +
                        "                                                                                      \n" +
                        "    return mat * color;                                                               \n" +
                        "}                                                                                     \n" +
                        "vec4 contrast(vec4 color, float contrast) {                                           \n" +
                        "    return min(unit, ((color - 0.5) * (tan((contrast + 1.0) * PI / 4.0) ) + 0.5));    \n" +
                        "}" +
                        "void main() {                                                                         \n" +
                        "    float dx = vec_pixsize.x;                                                         \n" +
                        "    float dy = vec_pixsize.y;                                                         \n" +
                        "    vec4 cIn = texture2D(tex_target, v_texcoord);                                     \n" +
                        "    vec4 yuv = rgb2yuv(cIn);                                                          \n" +
                        "    float len = length(center - v_texcoord) * 0.7;                                    \n" +
                        "    yuv.x = yuv.x - len * len * len;                                                  \n" +
                        "    yuv.x = texture2D(tex_curve, vec2(yuv.x, 0.1)).r;                                 \n" +
                        "    cIn = yuv2rgb(yuv);                                                               \n" +
                        "    cIn.r = texture2D(tex_curve, vec2(cIn.r, 0.9)).r;                                 \n" +
                        "    cIn.g = texture2D(tex_curve, vec2(cIn.g, 0.9)).g;                                 \n" +
                        "    cIn.b = texture2D(tex_curve, vec2(cIn.b, 0.9)).b;                                 \n" +
                        ShaderLibrary.ShaderSources.saturationCall(-0.1f) + ShaderLibrary.ShaderSources.contrastCall(-0.2f) + (hasBlend ? ShaderLibrary.ShaderSources.blendModeBodies[blendMode.ordinal()] : "") +
                        "gl_FragColor = cIn;                                                                   \n" +
                        "}                                                                                     \n";
    }

    /**
     * Scales the quad's x and y by u_scale and passes texture coordinates through untouched. z is
     * 0 and w is 1, so there is no perspective.
     */
    @Override protected String getVertexShader() {
        return
                "attribute vec2 a_position;                                                            \n" +
                        "attribute vec2 a_texcoords;                                                           \n" +
                        "uniform vec2 u_scale;                                                                 \n" +
                        "varying vec2 v_texcoord;                                                              \n" +
                        "void main() {                                                                         \n" +
                        "   gl_Position =                                                                      \n" +
                        "       vec4(a_position.x * u_scale.x, a_position.y * u_scale.y, 0.0, 1.0);            \n" +
                        "   v_texcoord = a_texcoords;                                                          \n" +
                        "}                                                                                     \n";
    }

    /**
     * The curve texture, and the blend texture when present, are created alongside the program.
     * onProgramDeleted releases the same set.
     */
    @Override protected void onProgramCreated() {
        curve.onGlInit();
        if (hasBlend) {
            blend.onGlInit();
        }
    }

    @Override protected void onProgramDeleted() {
        curve.onGlRelease();
        if (hasBlend) {
            blend.onGlRelease();
        }
    }

    /**
     * Each texture is bound on its own unit, and its sampler uniform receives that unit's index
     * rather than the texture id. The values 1 and 2 must match GL_TEXTURE1 and GL_TEXTURE2.
     */
    @Override protected void applyUniforms() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curve.getTextureId());
        // The shader samples tex_curve at rows 0.1 and 0.9, so the curve texture must hold the
        // luma curve and the RGB curves at those heights.
        GLES20.glUniform1i(getUniformLocation("tex_curve"), 1);
        if (hasBlend) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blend.getTextureId());
            GLES20.glUniform1i(getUniformLocation("tex_blend"), 2);
        }
    }


}
