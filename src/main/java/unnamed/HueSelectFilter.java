/*
 * Keeps blue-ish pixels in colour and turns every other pixel grey. The fragment shader converts
 * each texel to HSV to test its hue and to YUV for its luma. Pixels with hue strictly between 0.53
 * and 0.67 keep their colour, with blue multiplied by 1.05. All other pixels become (Y, Y, Y, 1).
 * ShaderFilter pairs this source with its fixed vertex shader in setup and handles textures and
 * drawing.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Only the fragment source is specific here. Program lifecycle, texture binding, drawing and the
 * empty getParams and setParam come from ShaderFilter.
 */
public class HueSelectFilter extends ShaderFilter {
    public HueSelectFilter(Resources resources) {
        // The base constructor sets offset (0, 0) and window (1, 1), so the whole input texture is
        // sampled until setOffset or setWindow replace them.
        super(resources);
    }

    /**
     * rgbToHsv takes value as the max channel and saturation as delta/max. Hue comes from
     * whichever channel is max: red first, then green. The result is scaled by 1/6 into 0..1, with
     * negatives wrapped up by 1. Example: (0.2, 0.4, 0.8) has max 0.8 and delta 0.6. Blue is max,
     * so the hue is (4 + (0.2 − 0.4)/0.6) × 0.166667 ≈ 0.611, inside the kept band. (1, 0, 0.5)
     * gives −0.083, which wraps to 0.917.
     */
    @Override
    protected String getFragmentSource() {
        // hsvToRgb reverses that conversion: hue × 6 picks sector i, and f is the fraction within
        // it. Example: (0.6667, 1, 1) gives i = 4 and f = 0, so it returns (0, 0, 1). In main,
        // pure blue has hue 4 × 0.166667 ≈ 0.6667, just under 0.67, so it stays blue. Cyan (0, 1,
        // 1) matches green before blue, giving hue 0.5, so it turns grey. The luma weights 0.299,
        // 0.587 and 0.114 sum to 1, so white stays 1 and red becomes 0.299.
        return "" +
                "precision mediump float;                                                              \n" +
                "uniform float u_param_0;                                                              \n" +
                "uniform vec2 u_pixsize;                                                               \n" +
                "uniform sampler2D tex_origin;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                "vec4 rgbToHsv(vec4 color) {                                                           \n" +
                "    vec4 hsv;                                                                         \n" +
                "                                                                                      \n" +
                "    float mmin = min(color.r, min(color.g, color.b));                                 \n" +
                "    float mmax = max(color.r, max(color.g, color.b));                                 \n" +
                "    float delta = mmax - mmin;                                                        \n" +
                "                                                                                      \n" +
                "    hsv.z = mmax;                                                                     \n" +
                "    hsv.y = delta / mmax;                                                             \n" +
                "                                                                                      \n" +
                "    if (color.r == mmax) {                                                            \n" +
                "        hsv.x = (color.g - color.b) / delta;                                          \n" +
                "    } else if (color.g == mmax) {                                                     \n" +
                "        hsv.x = 2.0 + (color.b - color.r) / delta;                                    \n" +
                "    } else {                                                                          \n" +
                "        hsv.x = 4.0 + (color.r - color.g) / delta;                                    \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    hsv.x *= 0.166667;                                                                \n" +
                "    if (hsv.x < 0.0) {                                                                \n" +
                "        hsv.x += 1.0;                                                                 \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    return hsv;                                                                       \n" +
                "}                                                                                     \n" +
                "                                                                                      \n" +
                "vec4 hsvToRgb(vec4 hsv) {                                                             \n" +
                "    if (hsv.y == 0.0) {                                                               \n" +
                "        return vec4(hsv.z);                                                           \n" +
                "    } else {                                                                          \n" +
                "        float i;                                                                      \n" +
                "        float aa, bb, cc, f;                                                          \n" +
                "                                                                                      \n" +
                "        float h = hsv.x;                                                              \n" +
                "        float s = hsv.y;                                                              \n" +
                "        float b = hsv.z;                                                              \n" +
                "                                                                                      \n" +
                "        if (h == 1.0) {                                                               \n" +
                "            h = 0.0;                                                                  \n" +
                "        }                                                                             \n" +
                "                                                                                      \n" +
                "        h *= 6.0;                                                                     \n" +
                "        i = floor(h);                                                                 \n" +
                "        f = h - i;                                                                    \n" +
                "        aa = b * (1.0 - s);                                                           \n" +
                "        bb = b * (1.0 - (s * f));                                                     \n" +
                "        cc = b * (1.0 - (s * (1.0 - f)));                                             \n" +
                "                                                                                      \n" +
                "        if (i == 0.0) return vec4(b, cc, aa, 1.0);                                    \n" +
                "        if (i == 1.0) return vec4(bb, b, aa, 1.0);                                    \n" +
                "        if (i == 2.0) return vec4(aa, b, cc, 1.0);                                    \n" +
                "        if (i == 3.0) return vec4(aa, bb, b, 1.0);                                    \n" +
                "        if (i == 4.0) return vec4(cc, aa, b, 1.0);                                    \n" +
                "        if (i == 5.0) return vec4(b, aa, bb, 1.0);                                    \n" +
                "    }                                                                                 \n" +
                "}                                                                                     \n" +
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
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "    vec4 cIn = texture2D(tex_origin, v_texcoord);                                     \n" +
                "    vec4 yuv = rgb2yuv(cIn);                                                          \n" +
                "    vec4 hsv = rgbToHsv(cIn);                                                         \n" +
                "    if (hsv.x > 0.53 && hsv.x < 0.67) {                                               \n" +
                "        cIn.b = cIn.b * 1.05;                                                         \n" +
                "    } else {                                                                          \n" +
                "        cIn = vec4(yuv.x, yuv.x, yuv.x, 1.0);                                         \n" +
                "    }                                                                                 \n" +
                "    gl_FragColor = cIn;                                                               \n" +
                "}                                                                                     \n" +
                "";
    }
}
