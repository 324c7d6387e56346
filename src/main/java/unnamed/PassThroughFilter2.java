/*
 * GLSL filter that draws its input texture unchanged: the fragment shader copies the sampled
 * colour, and the vertex shader only scales positions. It owns no textures and sets no uniforms,
 * so its program hooks are empty and onGlInit simply defers to the base class.
 */
package unnamed;

public final class PassThroughFilter2 extends GLSLFilter {

    /**
     * Writes the tex_target sample, alpha included, straight to gl_FragColor with no colour
     * processing.
     */
    @Override protected String getFragmentShader() {
        return
                "precision mediump float;                                                              \n" +
                        "uniform sampler2D tex_target;                                                         \n" +
                        "varying vec2 v_texcoord;                                                              \n" +
                        "                                                                                      \n" +
                        "void main() {                                                                         \n" +
                        "    gl_FragColor = texture2D(tex_target, v_texcoord);                                 \n" +
                        "}                                                                                     \n";
    }

    /**
     * Same vertex stage as CurveBlendFilter3: positions are scaled by u_scale, and texture
     * coordinates pass through.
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
     * Nothing to create, since the filter owns no extra GL resources. onProgramDeleted likewise
     * has nothing to release.
     */
    @Override protected void onProgramCreated() {

    }

    @Override protected void onProgramDeleted() {

    }

    /**
     * Sets nothing. Apart from the attributes, its shaders declare only tex_target and u_scale.
     */
    @Override protected void applyUniforms() {
    }

    /**
     * Delegates entirely to GLSLFilter.onGlInit.
     */
    @Override
    public void onGlInit() {
        super.onGlInit();
    }
}
