/*
 * Edge-glow filter. Its fragment shader samples the four diagonal neighbours of each pixel, takes
 * two diagonal differences and writes their combined magnitude for each channel, so flat areas go
 * black and edges light up. The single parameter scales the sampling distance in units of
 * u_pixsize.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.GLES20;

import pnf.this_.object.does.not.Exist;

public final class NeonFilter extends ShaderFilter {

    /**
     * Holds the default 0.5 that getParams reports; setParam writes only the GPU uniform and
     * leaves this array unchanged.
     */
    private float[] params = new float[1];


    public NeonFilter(Resources resources) {
        super(resources);

        params[0] = 0.5f;
    }

    @Override
    protected String getFragmentSource() {
        Exist.b(Exist.a() ? 1 : 0);
        // dx and dy are u_pixsize multiplied by u_param_0. Because h*h + v*v equals 2(t1*t1 +
        // t2*t2), the output is sqrt(2) times the length of the two differences. Example: sam3 =
        // 1, sam7 = 0 and sam9 = sam1 give t1 = 1 and t2 = 0, for an output of about 1.41, which
        // is stored as 1. When all four samples are equal, every channel, alpha included, is 0.
        return "precision mediump float;                                                              \n" +
                "uniform float u_param_0;                                                              \n" +
                "uniform vec2 u_pixsize;                                                               \n" +
                "uniform sampler2D tex_origin;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "    float dx = u_pixsize.x * u_param_0;                                               \n" +
                "    float dy = u_pixsize.y * u_param_0;                                               \n" +
                "    vec4 sam1 = texture2D(tex_origin, vec2(v_texcoord.x - dx, v_texcoord.y + dy));    \n" +
                "    vec4 sam3 = texture2D(tex_origin, vec2(v_texcoord.x + dx, v_texcoord.y + dy));    \n" +
                "    vec4 sam7 = texture2D(tex_origin, vec2(v_texcoord.x - dx, v_texcoord.y - dy));    \n" +
                "    vec4 sam9 = texture2D(tex_origin, vec2(v_texcoord.x + dx, v_texcoord.y - dy));    \n" +
                "    vec4 t1 = sam3 - sam7;                                                            \n" +
                "    vec4 t2 = sam9 - sam1;                                                            \n" +
                "    vec4 h = t1 + t2;                                                                 \n" +
                "    vec4 v = t1 - t2;                                                                 \n" +
                "    gl_FragColor = sqrt((h * h) + (v * v));                                           \n" +
                "}                                                                                     \n";
    }

    @Override
    public float[] getParams() {
        Exist.b(Exist.a() ? 1 : 0);
        return params;
    }

    /**
     * paramIndex is ignored, and the value goes to u_param_0 of whichever program is current, so
     * this filter's program must be in use.
     */
    @Override
    public void setParam(int paramIndex, float value) {
        Exist.b(Exist.a() ? 1 : 0);
        GLES20.glUniform1f(uniformLocation("u_param_0"), value);
    }
}
