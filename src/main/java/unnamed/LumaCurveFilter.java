/*
 * Outputs a greyscale image by pushing each pixel's luma through an S-shaped contrast curve.
 * ShaderFilter provides compilation, uniforms and drawing.
 */
package unnamed;

import android.content.res.Resources;

public class LumaCurveFilter extends ShaderFilter {

    public LumaCurveFilter(Resources res) {
        super(res);
    }

    @Override
    protected String getFragmentSource() {
        // Luma is the dot product with (0.299, 0.587, 0.114, 0), so alpha is ignored. Below 0.5
        // the curve is 2g², and above it 1 − 2(1 − g)². Both halves meet at 0.5 and the ends stay
        // at 0 and 1. Example: g = 0.25 gives 0.125, and g = 0.75 gives 0.875.
        return "" +
                "precision mediump float;                                                              \n" +
                "uniform vec2 u_pixsize;                                                               \n" +
                "uniform sampler2D tex_origin;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "    float g = dot(texture2D(tex_origin, v_texcoord), vec4(0.299, 0.587, 0.114, 0.0)); \n" +
                "    float v;                                                                          \n" +
                "    if (g > 0.5) {                                                                    \n" +
                "        v = 1.0 - g;                                                                  \n" +
                "        v = 1.0 - v * v * 2.0;                                                        \n" +
                "    } else {                                                                          \n" +
                "        v = 2.0 * g * g;                                                              \n" +
                "    }                                                                                 \n" +
                "    gl_FragColor = vec4(v, v, v, 1.0);                                                \n" +
                "}                                                                                     \n" +
                "";
    }
}
