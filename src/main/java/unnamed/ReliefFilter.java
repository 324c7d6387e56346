/*
 * Emboss filter. Its fragment shader compares the luma of two diagonally opposite neighbours and
 * shows their difference around mid-gray. Flat areas therefore turn gray, and edges become lighter
 * or darker depending on their direction. The single parameter scales how far apart the two
 * samples are.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.GLES20;

import pnf.this_.object.does.not.Exist;

public class ReliefFilter extends ShaderFilter {

    /**
     * Holds the default 0.5 returned by getParams; setParam does not update it.
     */
    private float[] params = new float[1];

    public ReliefFilter(Resources resources) {
        super(resources);

        params[0] = 0.5f;
    }

    @Override
    protected String getFragmentSource() {
        Exist.b(Exist.a() ? 1 : 0);
        // Luma uses the weights 0.299, 0.587 and 0.114. Adding 0.5 to every component maps a zero
        // difference to gray and turns alpha 0.5 into 1. Example: val_1 = 0.8 and val_2 = 0.2 give
        // 1.1, stored as 1, while val_1 = 0.3 and val_2 = 0.7 give 0.1.
        return "precision mediump float;                                                              \n" +
                "uniform float u_param_0;                                                              \n" +
                "uniform vec2 u_pixsize;                                                               \n" +
                "uniform sampler2D tex_origin;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "    float dx = u_pixsize.x * u_param_0;                                               \n" +
                "    float dy = u_pixsize.y * u_param_0;                                               \n" +
                "    vec3 sa1 = texture2D(tex_origin, vec2(v_texcoord.x - dx, v_texcoord.y + dy)).rgb; \n" +
                "    vec3 sa2 = texture2D(tex_origin, vec2(v_texcoord.x + dx, v_texcoord.y - dy)).rgb; \n" +
                "    float val_1 = dot(sa1, vec3(0.299, 0.587, 0.114));                                \n" +
                "    float val_2 = dot(sa2, vec3(0.299, 0.587, 0.114));                                \n" +
                "    gl_FragColor = vec4(val_1 - val_2, val_1 - val_2, val_1 - val_2, 0.5) + 0.5;      \n" +
                "}                                                                                     \n";
    }

    @Override
    public float[] getParams() {
        Exist.b(Exist.a() ? 1 : 0);
        return params;
    }

    /**
     * Ignores paramIndex and sets u_param_0 on the current program.
     */
    @Override
    public void setParam(int paramIndex, float value) {
        Exist.b(Exist.a() ? 1 : 0);
        GLES20.glUniform1f(uniformLocation("u_param_0"), value);
    }
}
