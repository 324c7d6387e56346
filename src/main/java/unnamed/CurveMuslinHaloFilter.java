/*
 * The constructor only stores three textures. onProgramCreated gives them GL objects after the
 * program links, onProgramDeleted releases them, and applyUniforms binds them to units 1, 2 and 3
 * on each draw. The fragment shader remaps the target through the curve texture, first luminance
 * and then each channel. It then combines muslin and halo per pixel with screen and multiply
 * steps.
 */
package unnamed;

import android.opengl.GLES20;

// 曲线调色后依次叠加 muslin 与 halo 纹理

public final class CurveMuslinHaloFilter
        extends GLSLFilter
{
    /**
     * Lookup curve: the luminance row is sampled at v = 0.1 and the per-channel rows at v = 0.9.
     */
    private BitmapTexture2 curve;
    /**
     * Muslin and halo are sampled at the target's own coordinate, so each stretches over the same
     * area whatever its size.
     */
    private BitmapTexture2 muslin;
    private BitmapTexture2 halo;

    public CurveMuslinHaloFilter(BitmapTexture2 curve,
                                 BitmapTexture2 muslin,
                                 BitmapTexture2 halo)
    {
        this.curve = curve;
        this.muslin = muslin;
        this.halo = halo;
    }

    /**
     * Unit numbers must equal the glUniform1i values. Unit 0 is left for tex_target, whose sampler
     * is never assigned and so reads unit 0.
     */
    @Override
    protected void applyUniforms()
    {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.curve.getTextureId());
        GLES20.glUniform1i(getUniformLocation("tex_curve"), 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.muslin.getTextureId());
        GLES20.glUniform1i(getUniformLocation("tex_muslin"), 2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.halo.getTextureId());
        GLES20.glUniform1i(getUniformLocation("tex_halo"), 3);
    }

    /**
     * After the curves, muslin is screened on (1 − (1 − c)(1 − m)), the result is multiplied by c
     * + m(1 − c), and then halo is screened on. Example with c = 0.5, muslin 0.5 and halo 0.2: the
     * screen gives 0.75, then (0.25 × 0.5 + 0.75) × 0.75 = 0.65625, and the halo screen gives 1 −
     * 0.34375 × 0.8 = 0.725. Alpha leaves yuv2rgb as 1.0 and every step keeps it at 1.0.
     */
    @Override
    protected String getFragmentShader()
    {
        return "precision mediump float;                                                              \n" +
                "uniform vec2 vec_pixsize;                                                             \n" +
                "uniform sampler2D tex_target;                                                         \n" +
                "uniform sampler2D tex_curve;                                                          \n" +
                "uniform sampler2D tex_muslin;                                                         \n" +
                "uniform sampler2D tex_halo;                                                           \n" +
                "                                                                                      \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "const vec4 unit = vec4(1.0, 1.0, 1.0, 1.0);                                           \n" +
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
                "    vec4 cIn = texture2D(tex_target, v_texcoord);                                     \n" +
                "    vec4 yuv = rgb2yuv(cIn);                                                          \n" +
                "    yuv.x = texture2D(tex_curve, vec2(yuv.x, 0.1)).r;                                 \n" +
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    cIn.r = texture2D(tex_curve, vec2(cIn.r, 0.9)).r;                                 \n" +
                "    cIn.g = texture2D(tex_curve, vec2(cIn.g, 0.9)).g;                                 \n" +
                "    cIn.b = texture2D(tex_curve, vec2(cIn.b, 0.9)).b;                                 \n" +
                "vec4 cM = texture2D(tex_muslin, v_texcoord);                                          \n" +
                "cIn = unit - (unit - cIn) * (unit - cM);                                              \n" +
                "cIn = ((unit - cIn) * cM + cIn) * cIn;                                                \n" +
                "cM = texture2D(tex_halo, v_texcoord);                                                 \n" +
                "cIn = unit - (unit - cIn) * (unit - cM);                                              \n" +
                "gl_FragColor = cIn;                                                                   \n" +
                "}                                                                                     \n";
    }

    /**
     * Scales the quad position by u_scale and passes texture coordinates through unchanged.
     */
    @Override
    protected String getVertexShader()
    {
        return "attribute vec2 a_position;                                                            \n" +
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
     * Runs only when compilation and linking succeed, since onGlInit skips it if compileProgram
     * throws.
     */
    @Override
    protected void onProgramCreated()
    {
        this.curve.onGlInit();
        this.muslin.onGlInit();
        this.halo.onGlInit();
    }

    /**
     * Called from onGlRelease after the shaders and program are deleted, so all three textures are
     * released with them.
     */
    @Override
    protected void onProgramDeleted()
    {
        this.curve.onGlRelease();
        this.muslin.onGlRelease();
        this.halo.onGlRelease();
    }
}
