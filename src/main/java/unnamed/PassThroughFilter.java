/*
 * Identity filter: its fragment shader copies each texel of tex_origin to the output unchanged, so
 * drawing it reproduces the input texture. Compilation, setup and drawing are inherited from
 * ShaderFilter.
 */
package unnamed;

import android.content.res.Resources;

import pnf.this_.object.does.not.Exist;

public class PassThroughFilter extends ShaderFilter {

    public PassThroughFilter(Resources resources) {
        super(resources);
    }

    @Override
    protected String getFragmentSource() {
        Exist.b(Exist.a() ? 1 : 0);
        // The texel's own alpha passes through, whereas the other filters here write a fixed or
        // computed alpha.
        return "precision mediump float;                                                              \n" +
                "uniform vec2 u_pixsize;                                                               \n" +
                "uniform sampler2D tex_origin;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "    gl_FragColor = texture2D(tex_origin, v_texcoord);                                 \n" +
                "}                                                                                     \n";
    }
}
