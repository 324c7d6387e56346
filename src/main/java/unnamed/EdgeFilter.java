/*
 * Draws a line-drawing style edge image in a fragment shader that compares each pixel's opposite
 * neighbours and inverts the result, so flat areas come out white. The neighbour distance is
 * u_pixsize scaled by u_param_0. ShaderFilter compiles this source and supplies u_pixsize and the
 * texture coordinates. setParam writes the uniform straight into the currently bound program.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.GLES20;

public class EdgeFilter extends ShaderFilter {
    /**
     * Value returned by getParams; starts at 0.5 and setParam does not change it.
     */
    private float params[] = new float[1];

    public EdgeFilter(Resources res) {
        super(res);
        params[0] = 0.5f;
    }

    @Override
    public void setParam(int index, float param) {
        // Ignores index and targets whichever program is current, so this filter's program must be
        // in use (useProgram or setup) before the call.
        GLES20.glUniform1f(uniformLocation("u_param_0"), param);
    }

    @Override
    public float[] getParams() {
        return params;
    }

    @Override
    protected String getFragmentSource() {
        // Vertical neighbours are compared on red and horizontal ones on blue. The summed
        // differences are multiplied by 4 and passed through sin, then subtracted from 1. Example:
        // a sum of 0.25 gives sin(1.0) ≈ 0.84, so grey 0.16. Identical neighbours give ret 0, so
        // the output is (1, 1, 1, 0), white with alpha 0.
        return "" +
                "precision mediump float;                                                              \n" +
                "uniform float u_param_0;                                                              \n" +
                "uniform vec2 u_pixsize;                                                               \n" +
                "uniform sampler2D tex_origin;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "    float dx = u_pixsize.x * u_param_0;                                               \n" +
                "    float dy = u_pixsize.y * u_param_0;                                               \n" +
                "    float v1 = texture2D(tex_origin, vec2(v_texcoord.x, v_texcoord.y + dy)).r;        \n" +
                "    float v2 = texture2D(tex_origin, vec2(v_texcoord.x, v_texcoord.y - dy)).r;        \n" +
                "    float v3 = texture2D(tex_origin, vec2(v_texcoord.x - dx, v_texcoord.y)).b;        \n" +
                "    float v4 = texture2D(tex_origin, vec2(v_texcoord.x + dx, v_texcoord.y)).b;        \n" +
                "    float ret = sin((abs(v1 - v2) + abs(v3 - v4)) * 4.0);                             \n" +
                "    gl_FragColor = 1.0 - vec4(ret, ret, ret, 1.0);                                    \n" +
                "}                                                                                     \n" +
                "";
    }
}
