/*
 * Blurs an image with two shader passes: the first-pass hook returns a horizontal pass and the
 * second-pass hook returns a vertical pass. Both passes are inner classes that read one shared
 * step parameter from the enclosing instance. Each pass samples tex_origin at 17 evenly spaced
 * points along its axis. The spacing is the matching u_pixsize component times u_param_0, and
 * setParam uploads u_param_0 as three times the parameter. Because only the vertical pass mirrors
 * y, running both passes blurs both axes and flips the image once.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.GLES20;

/**
 * Separable blur: a horizontal pass followed by a vertical pass, each a 17-tap weighted sum.
 */
public final class BlurFilter extends MultiPassFilter {
    /**
     * Both passes return this array from getParams(), so one value sets the step for each.
     */
    private float params[] = new float[1];

    /**
     * Java runs the params initializer only after super(res) returns, so params is non-null from
     * the next statement on. Any inner pass that reads it during the super call would see null.
     */
    public BlurFilter(Resources res) {
        super(res);
        // Default 0.5, which setParam turns into a step of 1.5 times u_pixsize.
        params[0] = 0.5f;
    }

    @Override
    protected ShaderFilter createFirstPass() {
        // Because the pass is an inner class, creating it here captures this BlurFilter. That
        // captured reference is how the pass's getParams reaches the shared params array.
        return new HorizontalBlurFilter(resources);
    }

    @Override
    protected ShaderFilter createSecondPass() {
        // This pass is built the same way as the horizontal one, so both passes see the same
        // params array.
        return new VerticalBlurFilter(resources);
    }


    /**
     * Works like the horizontal pass, but it walks coord.y instead of coord.x and starts from the
     * mirrored coordinate. The step therefore scales with u_pixsize.y rather than u_pixsize.x.
     */
    final class VerticalBlurFilter extends ShaderFilter {
        public VerticalBlurFilter(Resources res) {
            super(res);
        }

        @Override
        public float[] getParams() {
            // The array itself is returned, not a copy, so a caller that writes element 0 changes
            // the value both passes report. The new value reaches the shaders only when each
            // pass's setParam runs with that pass's program current.
            return BlurFilter.this.params;
        }

        /**
         * The step is 3.0 times the parameter. index is ignored, and this pass's program must be
         * current.
         */
        @Override
        public void setParam(int index, float param) {
            // The location is looked up by name on every call. With param 0 the step is 0, so all
            // 17 taps hit one texel and rgb stays that texel's colour, because the weights sum to
            // about 1.
            GLES20.glUniform1f(uniformLocation("u_param_0"), 3.0f * param);
        }

        /**
         * v_texcoord comes from ShaderFilter's vertex shader as u_offset + a_texcoords * u_window,
         * so any offset and window set on this pass apply before the mirroring. The uniform names
         * must match the ones setParam uses and the ones ShaderFilter uploads in setup() and
         * prepare(). For example, with u_pixsize.y = 0.001 and param 0.5, dy is 0.0015 and the
         * taps span 1 - y ± 0.012.
         */
        @Override
        protected String getFragmentSource() {
            // The weights mirror around center and add up to about 1.0 (2 × 0.460605 + 0.078789 =
            // 0.999999), so brightness is kept. The y coordinate is mirrored as 1.0 - y, so this
            // pass flips the image vertically. Taps run from 1 - y - 8dy to 1 - y + 8dy and are
            // centered on the mirrored pixel. Alpha starts at 1.0 and has the weighted sample
            // alpha added on top.
            return "" +
                    "precision mediump float;                                                              \n" +
                    "uniform float u_param_0;                                                              \n" +
                    "uniform vec2 u_pixsize;                                                               \n" +
                    "uniform sampler2D tex_origin;                                                         \n" +
                    "varying vec2 v_texcoord;                                                              \n" +
                    "const vec4 gua1 = vec4(0.032391, 0.039894, 0.047788, 0.055676);                       \n" +
                    "const vec4 gua2 = vec4(0.063090, 0.069531, 0.074532, 0.077703);                       \n" +
                    "const float center = 0.078789;                                                        \n" +
                    "                                                                                      \n" +
                    "void main() {                                                                         \n" +
                    "    float dy = u_pixsize.y * u_param_0;                                               \n" +
                    "    vec2 coord = vec2(v_texcoord.x, 1.0 - v_texcoord.y - dy * 8.0);                   \n" +
                    "    vec4 color = vec4(0, 0, 0, 1.0);                                                  \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.x; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.y; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.z; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.w; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.x; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.y; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.z; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.w; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * center; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.w; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.z; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.y; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.x; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.w; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.z; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.y; coord.y += dy;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.x;                                   \n" +
                    "    gl_FragColor = color;                                                             \n" +
                    "}                                                                                     \n" +
                    "";
        }
    }

    /**
     * Samples along x only, leaving y as the vertex shader produced it. A blur along y comes
     * solely from the vertical pass.
     */
    final class HorizontalBlurFilter extends ShaderFilter {
        public HorizontalBlurFilter(Resources res) {
            super(res);
        }

        @Override
        public float[] getParams() {
            // This returns the same shared array as the vertical pass, so reading or writing
            // element 0 here is equivalent to doing it through that pass.
            return BlurFilter.this.params;
        }

        /**
         * Worked through: param 2 gives u_param_0 = 6, so neighbouring taps sit 6 pixel-sizes
         * apart and the outermost taps sit 48 pixel-sizes from center.
         */
        @Override
        public void setParam(int index, float param) {
            // As in the vertical pass, the step is 3.0 times the parameter and index is ignored.
            GLES20.glUniform1f(uniformLocation("u_param_0"), 3.0f * param);
        }

        /**
         * Worked through with u_pixsize.x = 0.002 and param 0.5: u_param_0 is 1.5, so dx is 0.003.
         * The first tap falls at x - 0.024, the ninth (center weight) at x, and the last at x +
         * 0.024.
         */
        @Override
        protected String getFragmentSource() {
            // Uses the same weights as the vertical pass, without the flip. Taps start at x - 8dx
            // and end at x + 8dx after 16 steps, so the center weight falls at x. With the
            // default parameter each step is 1.5 times u_pixsize.x.
            return "" +
                    "precision mediump float;                                                              \n" +
                    "uniform float u_param_0;                                                              \n" +
                    "uniform vec2 u_pixsize;                                                               \n" +
                    "uniform sampler2D tex_origin;                                                         \n" +
                    "varying vec2 v_texcoord;                                                              \n" +
                    "const vec4 gua1 = vec4(0.032391, 0.039894, 0.047788, 0.055676);                       \n" +
                    "const vec4 gua2 = vec4(0.063090, 0.069531, 0.074532, 0.077703);                       \n" +
                    "const float center = 0.078789;                                                        \n" +
                    "                                                                                      \n" +
                    "void main() {                                                                         \n" +
                    "    float dx = u_pixsize.x * u_param_0;                                               \n" +
                    "    vec2 coord = vec2(v_texcoord.x - dx * 8.0, v_texcoord.y);                         \n" +
                    "    vec4 color = vec4(0, 0, 0, 1.0);                                                  \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.x; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.y; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.z; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.w; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.x; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.y; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.z; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.w; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * center; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.w; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.z; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.y; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua2.x; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.w; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.z; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.y; coord.x += dx;                    \n" +
                    "    color += texture2D(tex_origin, coord) * gua1.x;                                   \n" +
                    "    gl_FragColor = color;                                                             \n" +
                    "}                                                                                     \n" +
                    "";
        }
    }
}
