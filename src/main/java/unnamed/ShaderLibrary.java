/*
 * Holds GLSL ES fragment shader source as Java strings: a shared header, plus statement fragments
 * that transform a color variable named cIn. commonShaderCode declares the precision, the uniforms
 * vec_pixsize, tex_target and tex_blend, the varying v_texcoord, shared constants, and helper
 * functions for YUV, HSV, overlay, multiply, screen and brightness. blendModeBodies and
 * colorEffectBodies each hold fragments selected by index, and saturationCall and contrastCall
 * format a one-line call from a float. The fragments are not whole functions, so the header must
 * come before them in the assembled source, and each must be placed where cIn and every other name
 * it reads are in scope.
 */
package unnamed;

/**
 * Filter shaders source code and tools 
 */
public final class ShaderLibrary {

    /** Shader function pieces */
    public final static class ShaderSources {

        // Pieces of shader code used for building other shaders

        public static String screenBlendFn =
                        "vec4 screenPixelComponent(vec4 mask, float alpha, vec4 image) {                       \n" +
                        "    return 1.0 - (1.0 - (mask * alpha)) * (1.0 - image);                              \n" +
                        "}                                                                                     \n";

        /**
         * These pieces are not final and are concatenated into commonShaderCode once, at class
         * initialization. Reassigning them later does not change commonShaderCode. Static fields
         * initialize in textual order, so they must stay declared above commonShaderCode.
         * multiplyWithAlpha scales all four components, including w. For example, overlay 1.0 with
         * alpha 0.5 halves the underlay.
         */
        public static String multiplyAlphaFn =
                        "vec4 multiplyWithAlpha(vec4 overlayComponent, float alpha, vec4 underlayComponent) {  \n" +
                        "    return underlayComponent * overlayComponent * alpha;                              \n" +
                        "}                                                                                     \n";

        /**
         * The underlay is scaled by alpha before blending, and alpha is the last parameter here
         * but the middle one in multiplyWithAlpha. With underlay 0.5 and alpha 1.0, overlay 0.5
         * gives 0.5 * (0.5 + 0.5) = 0.5, and overlay 1.0 gives 0.5 * (0.5 + 1.0) = 0.75. An alpha
         * above 1, as in the 1.3 used by a color effect, can push the underlay past 1.
         */
        public static String overlayFn =
                        "vec4 overlay(vec4 overlayComponent, vec4 underlayComponent, float alpha) {            \n" +
                        "    vec4 underlay = underlayComponent * alpha;                                        \n" +
                        "    return underlay * (underlay + (2.0 * overlayComponent * (1.0 - underlay)));       \n" +
                        "}                                                                                     \n";

        // Shader common header
        public static final String commonShaderCode =
                        "precision mediump float;                                                              \n" +
                        "uniform vec2 vec_pixsize;                                                             \n" +
                        "uniform sampler2D tex_target;                                                         \n" +
                        "uniform sampler2D tex_blend;                                                          \n" +
                        "                                                                                      \n" +
                        "varying vec2 v_texcoord;                                                              \n" +
                        "                                                                                      \n" +
                        "const float PI = 3.14159265;                                                          \n" +
                        "const vec4 unit = vec4(1.0, 1.0, 1.0, 1.0);                                           \n" +
                        "const vec4 gray = vec4(0.299, 0.587, 0.114, 0.0);                                     \n" +
                        "const vec2 center = vec2(0.5, 0.5);                                                   \n" +
                        // RGB & YUV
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
                        // HSV conversion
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

                        overlayFn +
                        multiplyAlphaFn +
                        screenBlendFn +


                        // Brightness
                        "vec4 brightness(vec4 color, float brightness) {                                       \n" +
                        "    float scaled = brightness / 2.0;                                                  \n" +
                        "    if (scaled < 0.0) {                                                               \n" +
                        "        return color * (1.0 + scaled);                                                \n" +
                        "    } else {                                                                          \n" +
                        "        return color + ((1.0 - color) * scaled);                                      \n" +
                        "    }                                                                                 \n" +
                        "}                                                                                     \n";

        /**
         * The value is written with Float.toString, so 0.5f becomes "0.5" and 2f becomes "2.0",
         * which stays a float literal. NaN and infinite values print as words rather than numbers,
         * so only finite values produce a numeric argument. The line assigns to cIn, which must be
         * in scope where it is inserted.
         */
        public static String saturationCall(float sat) {
            // The saturation function called here is not declared in commonShaderCode, so the
            // shader text that receives this line must declare it earlier. For example, 1.5f
            // yields "cIn = saturation(cIn, 1.5);" followed by padding and a newline, which keeps
            // it a separate source line when concatenated with other pieces.
            return
                    "cIn = saturation(cIn, " + sat + ");                                \n";
        }

        /**
         * Same formatting rule as saturationCall. For example, 1.25f becomes "1.25". Only finite
         * values produce a numeric argument.
         */
        public static String contrastCall(float con) {
            // Like saturationCall, the contrast function called here is not declared in
            // commonShaderCode and must be declared earlier in the receiving shader. A negative
            // value such as -0.5f gives "contrast(cIn, -0.5)", which GLSL reads as a negated
            // literal. A very small value such as 0.0001f prints as "1.0E-4", and GLSL ES also
            // accepts that as a float literal.
            return "cIn = contrast(cIn, " + con + ");                                  \n";
        }

        /**
         * The position of each body is its blend mode number, so reordering entries changes which
         * mode an index selects. Every body reads tex_blend at v_texcoord and rewrites cIn,
         * including its w component, except in Normal. In Normal, the blend alpha cM.w drives mix,
         * so a blend alpha of 0 leaves the input unchanged. Several bodies declare cM or g, so two
         * of them cannot share one scope without a block. Only "Add, clamped" and "Subtract,
         * clamped" bound the result. In the offset Add and Subtract modes, equal inputs land on
         * mid gray: for Subtract, 0.4 - 0.4 + 0.5 = 0.5. Hard light chooses its branch from the
         * blend color's luminance, weighted by gray.
         */
        public static final String[] blendModeBodies = {
                // Normal
                "vec4 cM = texture2D(tex_blend, v_texcoord);                                           \n" +
                "cIn = mix(cIn, cM, cM.w);                                                             \n",
                // Multiply
                "cIn = texture2D(tex_blend, v_texcoord) * cIn;                                         \n",
                // Divide
                "cIn = cIn / texture2D(tex_blend, v_texcoord);                                         \n",
                // Screen
                "vec4 cM = texture2D(tex_blend, v_texcoord);                                           \n" +
                "cIn = unit - (unit - cIn) * (unit - cM);                                              \n",
                // Overlay
                "cIn = cIn * (cIn + texture2D(tex_blend, v_texcoord) * (unit - cIn) * 2.0);            \n",
                // Color dodge
                "cIn = cIn / (unit - texture2D(tex_blend, v_texcoord));                                \n",
                // Color burn
                "cIn = unit - (unit - cIn) / texture2D(tex_blend, v_texcoord);                         \n",
                // Hard light
                "vec4 cM = texture2D(tex_blend, v_texcoord);                                           \n" +
                "float g = dot(cM, gray);                                                              \n" +
                "if (g > 0.5) {                                                                        \n" +
                "    cIn = unit - (unit - (cM - 0.5) * 2.0) * (unit - cIn);                            \n" +
                "} else {                                                                              \n" +
                "    cIn = cM * cIn * 2.0;                                                             \n" +
                "}                                                                                     \n",
                // Soft light
                "vec4 cM = texture2D(tex_blend, v_texcoord);                                           \n" +
                "cIn = unit - (unit - cIn) * (unit - cM);                                              \n" +
                "cIn = ((unit - cIn) * cM + cIn) * cIn;                                                \n",
                // Subtract, offset by 0.5
                "cIn = cIn - texture2D(tex_blend, v_texcoord) + 0.5;                                   \n",
                // Add, offset by -0.5
                "cIn = cIn + texture2D(tex_blend, v_texcoord) - 0.5;                                   \n",
                // Difference
                "cIn = abs(cIn - texture2D(tex_blend, v_texcoord));                                    \n",
                // Add, clamped
                "cIn = min((cIn + texture2D(tex_blend, v_texcoord)), 1.0);                             \n",
                // Subtract, clamped
                "cIn = max((cIn - texture2D(tex_blend, v_texcoord)), 0.0);                             \n",
                // Darken
                "cIn = min(cIn, texture2D(tex_blend, v_texcoord));                                     \n",
                // Lighten
                "cIn = max(cIn, texture2D(tex_blend, v_texcoord));                                     \n"
        };

        /**
         * As in blendModeBodies, each body's position is its effect number. Most bodies read a
         * vec4 named yuv, and edge detection also reads dx and dy, so those names must be in scope
         * wherever a body is inserted. Several bodies declare g or hsv, so two of them cannot
         * share one scope. In high-contrast grayscale, a luminance of 0.75 becomes 1 - 0.25 * 0.25
         * * 2 = 0.875, and 0.25 becomes 2 * 0.25 * 0.25 = 0.125. Kuwahara averages four 4x4
         * quadrants (n = 16) and keeps the mean of the quadrant with the lowest summed variance,
         * with min_sigma2 starting at 1e+2.
         */
        public static final String[] colorEffectBodies = {
                // High-contrast grayscale
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    float g = dot(cIn, gray);                                                         \n" +
                "    if (g > 0.5) {                                                                    \n" +
                "           g = 1.0 - g;                                                               \n" +
                "           g = 1.0 - g * g * 2.0;                                                     \n" +
                "    } else {                                                                          \n" +
                "           g = 2.0 * g * g;                                                           \n" +
                "    }                                                                                 \n" +
                "    cIn.r = cIn.g = cIn.b = g;                                                        \n",
                // Overlay, multiply and screen color tinting
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    float g = dot(cIn, gray);                                                         \n" +
                "    cIn = overlay(vec4(g), cIn, 1.3);                                                 \n" +
                "    cIn = multiplyWithAlpha(vec4(0.984, 0.949, 0.639, 1.0), 0.588235, cIn);           \n" +
                "    cIn = screenPixelComponent(vec4(0.909, 0.396, 0.702, 1.0), 0.2, cIn);             \n" +
                "    cIn = screenPixelComponent(vec4(0.035, 0.286, 0.914, 1.0), 0.168627, cIn);        \n",
                // Tinted luminosity glow
                "   cIn = yuv2rgb(yuv);                                                                \n" +
                "   float luminosity = dot(cIn, vec4(0.21, 0.72, 0.07, 0.0));                          \n" +
                "   float brightGray = brightness(vec4(luminosity), 0.234375).r;                       \n" +
                "   vec4 tinted = overlay(vec4(0.419, 0.259, 0.047, 1.0), vec4(brightGray), 1.0);      \n" +
                "   float invertMask = 1.0 - luminosity;                                               \n" +
                "   float luminosity3 = pow(luminosity, 3.0);                                          \n" +
                "   cIn = vec4(luminosity3) + (tinted * invertMask * (luminosity + 1.0));              \n",
                // Kuwahara filter
                "    int radius = 3 , i, j;                                                            \n" +
                "    float n = float((radius + 1) * (radius + 1));                                     \n" +
                "                                                                                      \n" +
                "    vec3 m0 = vec3(0.0);                                                              \n" +
                "    vec3 m1 = vec3(0.0);                                                              \n" +
                "    vec3 m2 = vec3(0.0);                                                              \n" +
                "    vec3 m3 = vec3(0.0);                                                              \n" +
                "                                                                                      \n" +
                "    vec3 s0 = vec3(0.0);                                                              \n" +
                "    vec3 s1 = vec3(0.0);                                                              \n" +
                "    vec3 s2 = vec3(0.0);                                                              \n" +
                "    vec3 s3 = vec3(0.0);                                                              \n" +
                "                                                                                      \n" +
                "    vec3 c;                                                                           \n" +
                "                                                                                      \n" +
                "    for (j = -radius; j <= 0; ++j)  {                                                 \n" +
                "        for (i = -radius; i <= 0; ++i)  {                                             \n" +
                "            c = texture2D(tex_target, v_texcoord + vec2(i,j) * vec_pixsize).rgb;      \n" +
                "            m0 += c;                                                                  \n" +
                "            s0 += c * c;                                                              \n" +
                "        }                                                                             \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    for (j = -radius; j <= 0; ++j)  {                                                 \n" +
                "        for (i = 0; i <= radius; ++i)  {                                              \n" +
                "            c = texture2D(tex_target, v_texcoord + vec2(i,j) * vec_pixsize).rgb;      \n" +
                "            m1 += c;                                                                  \n" +
                "            s1 += c * c;                                                              \n" +
                "        }                                                                             \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    for (j = 0; j <= radius; ++j)  {                                                  \n" +
                "        for (i = 0; i <= radius; ++i)  {                                              \n" +
                "            c = texture2D(tex_target, v_texcoord + vec2(i,j) * vec_pixsize).rgb;      \n" +
                "            m2 += c;                                                                  \n" +
                "            s2 += c * c;                                                              \n" +
                "        }                                                                             \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    for (j = 0; j <= radius; ++j)  {                                                  \n" +
                "            for (i = -radius; i <= 0; ++i)  {                                         \n" +
                "            c = texture2D(tex_target, v_texcoord + vec2(i,j) * vec_pixsize).rgb;      \n" +
                "            m3 += c;                                                                  \n" +
                "            s3 += c * c;                                                              \n" +
                "        }                                                                             \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    float min_sigma2 = 1e+2;                                                          \n" +
                "    m0 /= n;                                                                          \n" +
                "    s0 = abs(s0 / n - m0 * m0);                                                       \n" +
                "                                                                                      \n" +
                "    float sigma2 = s0.r + s0.g + s0.b;                                                \n" +
                "    if (sigma2 < min_sigma2) {                                                        \n" +
                "        min_sigma2 = sigma2;                                                          \n" +
                "        cIn = vec4(m0, 1.0);                                                          \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    m1 /= n;                                                                          \n" +
                "    s1 = abs(s1 / n - m1 * m1);                                                       \n" +
                "                                                                                      \n" +
                "    sigma2 = s1.r + s1.g + s1.b;                                                      \n" +
                "    if (sigma2 < min_sigma2) {                                                        \n" +
                "        min_sigma2 = sigma2;                                                          \n" +
                "        cIn = vec4(m1, 1.0);                                                          \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    m2 /= n;                                                                          \n" +
                "    s2 = abs(s2 / n - m2 * m2);                                                       \n" +
                "                                                                                      \n" +
                "    sigma2 = s2.r + s2.g + s2.b;                                                      \n" +
                "    if (sigma2 < min_sigma2) {                                                        \n" +
                "        min_sigma2 = sigma2;                                                          \n" +
                "        cIn = vec4(m2, 1.0);                                                          \n" +
                "    }                                                                                 \n" +
                "                                                                                      \n" +
                "    m3 /= n;                                                                          \n" +
                "    s3 = abs(s3 / n - m3 * m3);                                                       \n" +
                "                                                                                      \n" +
                "    sigma2 = s3.r + s3.g + s3.b;                                                      \n" +
                "    if (sigma2 < min_sigma2) {                                                        \n" +
                "        min_sigma2 = sigma2;                                                          \n" +
                "        cIn = vec4(m3, 1.0);                                                          \n" +
                "    }                                                                                 \n",
                // Edge detection
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    float v1 = texture2D(tex_target, vec2(v_texcoord.x, v_texcoord.y + dy)).r;        \n" +
                "    float v2 = texture2D(tex_target, vec2(v_texcoord.x, v_texcoord.y - dy)).r;        \n" +
                "    float v3 = texture2D(tex_target, vec2(v_texcoord.x - dx, v_texcoord.y)).b;        \n" +
                "    float v4 = texture2D(tex_target, vec2(v_texcoord.x + dx, v_texcoord.y)).b;        \n" +
                "    float ret = sin(min((abs(v1 - v2) + abs(v3 - v4)) * 8.0, 1.732));                 \n" +
                "    cIn = vec4(1.0 - ret);                                                            \n",
                // Keep saturated reds, grayscale elsewhere
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    vec4 hsv = rgbToHsv(cIn);                                                         \n" +
                "    if ((hsv.x >= 0.0 && hsv.x < 0.06 && hsv.y > 0.3) ||                              \n" +
                "            (hsv.x > 0.94 && hsv.x < 1.0 && hsv.y > 0.3)) {                           \n" +
                "        cIn.r = cIn.r * 1.02;                                                         \n" +
                "    } else {                                                                          \n" +
                "        cIn = vec4(yuv.x, yuv.x, yuv.x, 1.0);                                         \n" +
                "    }                                                                                 \n",
                // Keep greens, grayscale elsewhere
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    vec4 hsv = rgbToHsv(cIn);                                                         \n" +
                "    if (hsv.x > 0.21 && hsv.x < 0.38) {                                               \n" +
                "        cIn.g = cIn.g * 1.05;                                                         \n" +
                "    } else {                                                                          \n" +
                "        cIn = vec4(yuv.x, yuv.x, yuv.x, 1.0);                                         \n" +
                "    }                                                                                 \n",
                // Keep blues, grayscale elsewhere
                "    cIn = yuv2rgb(yuv);                                                               \n" +
                "    vec4 hsv = rgbToHsv(cIn);                                                         \n" +
                "    if (hsv.x > 0.53 && hsv.x < 0.67) {                                               \n" +
                "        cIn.b = cIn.b * 1.05;                                                         \n" +
                "    } else {                                                                          \n" +
                "        cIn = vec4(yuv.x, yuv.x, yuv.x, 1.0);                                         \n" +
                "    }                                                                                 \n"
        };

    }
}
