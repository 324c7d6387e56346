/*
 * Applies sharpening, brightness, contrast, saturation and a warm-tone shift to the target texture
 * in one shader pass, in that order. Callers store plain floats through the setters, and nothing
 * reaches the GPU until GLSLFilter.draw calls applyUniforms. applyUniforms uploads the values to
 * the linked program and turns temperature into a signed blend factor. The vertex shader derives
 * the four neighbour coordinates from vec_pixsize and the sharpen weights from sharpness. It
 * passes these as varyings, and the fragment shader uses them before its colour steps.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * 自定义色彩调整效果
 */
public class ColorAdjustFilter extends GLSLFilter {
    /**
     * Raw temperature setting; it reaches the shader only after applyUniforms maps it around 5000
     * to a blend weight.
     */
    private float temperature;
    /**
     * Added to every channel in the shader, so 0 leaves colours unchanged and positive values
     * lighten.
     */
    private float brightness=0;
    /**
     * Scales each channel's distance from 0.5: 1 keeps the image, 0 turns every channel to 0.5,
     * and values above 1 spread them apart.
     */
    private float contrast;
    /**
     * Mix factor between the pixel's luminance grey and its colour: 0 gives grey, 1 the original,
     * and values above 1 extrapolate to stronger colour.
     */
    private float saturation;
    /**
     * Weight of the four-neighbour Laplacian; 0 disables sharpening because the centre weight
     * becomes 1 and the edge weight 0.
     */
    private float sharpness;

    /**
     * Runs from draw after glUseProgram, so each glUniform1f lands on this filter's program; a
     * name the linker dropped yields location -1, which GL ignores. Example: temperature 4000
     * gives 0.0004 × (−1000) = −0.4, 6000 gives 0.00006 × 1000 = 0.06, and 5000 gives 0.
     */
    @Override
    protected void applyUniforms() {
        GLES20.glUniform1f(getUniformLocation("brightness"), this.brightness);
        GLES20.glUniform1f(getUniformLocation("contrast"), this.contrast);
        GLES20.glUniform1f(getUniformLocation("saturation"), this.saturation);
        //色温以5000为分界，低于5000时按较大系数映射（变化明显），高于5000时按较小系数映射（变化缓慢）
        GLES20.glUniform1f(getUniformLocation("temperature"),
                (temperature < 5000 ?  (float) (0.0004 * (temperature - 5000.0)) : (float) (0.00006 * (temperature - 5000.0))));
        //锐化
        GLES20.glUniform1f(getUniformLocation("sharpness"), sharpness);
    }

    /**
     * The sharpen result equals centre + sharpness × (4 × centre − sum of neighbours), so flat
     * areas are unchanged; with sharpness 0.5, a centre of 0.6 among neighbours of 0.5 becomes 0.6
     * × 3 − 0.5 × 2.0 = 0.8. The YIQ round trip clamps the third component to ±0.5226. Since
     * mix(a, b, t) is a + (b − a) × t, a negative temperature pushes colours away from the warm
     * overlay rather than toward it.
     */
    @Override
    protected String getFragmentShader() {
        return "precision mediump float;                                                              \n" +
                "uniform sampler2D tex_target;                                                         \n" +
                "varying vec2 v_texcoord;                                                              \n" +
                //色温
                "uniform lowp float temperature; \n" +
                "uniform lowp float brightness;  \n" +
                "uniform lowp float contrast; \n" +
                "uniform lowp float saturation; \n" +
                //饱和度
                "const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721); \n" +
                " \n" +
                //色调
                "const lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n" +
                "const mediump mat3 RGBtoYIQ = mat3(0.299, 0.587, 0.114, 0.596, -0.274, -0.322, 0.212, -0.523, 0.311);\n" +
                "const mediump mat3 YIQtoRGB = mat3(1.0, 0.956, 0.621, 1.0, -0.272, -0.647, 1.0, -1.105, 1.702);\n" +
                //锐化用的变量
                " \n" +
                "varying vec2 leftTextureCoordinate;\n" +
                "varying vec2 rightTextureCoordinate; \n" +
                "varying vec2 topTextureCoordinate;\n" +
                "varying vec2 bottomTextureCoordinate;\n" +
                "\n" +
                "varying float centerMultiplier;\n" +
                "varying float edgeMultiplier;\n" +
                "                                                                                      \n" +
                "void main() {                                                                         \n" +
                "     vec4 cIn = texture2D(tex_target, v_texcoord);                                    \n" +
                "\n" +
                //锐化开始，通过拉普拉斯变换算子实现,得到当前像素分别与上下左右四个邻域像素的差值
                "     vec3 textureColor = texture2D(tex_target, v_texcoord).rgb;\n" +
                "     vec3 leftTextureColor = texture2D(tex_target, leftTextureCoordinate).rgb;\n" +
                "     vec3 rightTextureColor = texture2D(tex_target, rightTextureCoordinate).rgb;\n" +
                "     vec3 topTextureColor = texture2D(tex_target, topTextureCoordinate).rgb;\n" +
                "     vec3 bottomTextureColor = texture2D(tex_target, bottomTextureCoordinate).rgb;\n" +
                "\n" +
                "     cIn = vec4((textureColor * centerMultiplier - (leftTextureColor * edgeMultiplier + rightTextureColor * edgeMultiplier + topTextureColor * edgeMultiplier + bottomTextureColor * edgeMultiplier)), texture2D(tex_target, bottomTextureCoordinate).w);\n" +
                //锐化结束
                "    cIn = vec4((cIn.rgb + vec3(brightness)), cIn.w);  \n" +
                "    cIn = vec4(((cIn.rgb - vec3(0.5)) * contrast + vec3(0.5)), cIn.w);  \n" +
                "    lowp float luminance = dot(cIn.rgb, luminanceWeighting);\n" +
                "    lowp vec3 greyScaleColor = vec3(luminance);\n" +
                "    cIn = vec4(mix(greyScaleColor, cIn.rgb, saturation), cIn.w); \n" +
               //色调
                "   mediump vec3 yiq = RGBtoYIQ * cIn.rgb; //adjusting tint\n" +
                "   yiq.b = clamp(yiq.b, -0.5226, 0.5226);\n" +
                "   lowp vec3 rgb = YIQtoRGB * yiq;\n" +
                " \n" +
                "    lowp vec3 processed = vec3(\n" +
                "       (rgb.r < 0.5 ? (2.0 * rgb.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - rgb.r) * (1.0 - warmFilter.r))), \n" +
                "       (rgb.g < 0.5 ? (2.0 * rgb.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - rgb.g) * (1.0 - warmFilter.g))), \n" +
                "       (rgb.b < 0.5 ? (2.0 * rgb.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - rgb.b) * (1.0 - warmFilter.b))));\n" +
                "   cIn = vec4(mix(rgb, processed, temperature), cIn.a);\n" +
                //色温和色调处理结束
                " \n" +
                " gl_FragColor = cIn;                                                                   \n" +
                "}                                                                                     \n";
    }

    /**
     * Neighbour offsets are exactly one texel only when draw's pixelWidth and pixelHeight are
     * 1/width and 1/height of the texture. centerMultiplier 1 + 4s and edgeMultiplier s keep the
     * weights summing to 1 for any sharpness.
     */
    @Override
    protected String getVertexShader() {
        return "attribute vec2 a_position;    \n" +
                "attribute vec2 a_texcoords;   \n" +
                "uniform vec2 u_scale;      \n" +
                "uniform vec2 vec_pixsize; \n" +
                "varying vec2 v_texcoord;   \n" +
                " \n" +
                //锐化
                "uniform float sharpness;\n" +
                "\n" +
                "varying vec2 leftTextureCoordinate;\n" +
                "varying vec2 rightTextureCoordinate; \n" +
                "varying vec2 topTextureCoordinate;\n" +
                "varying vec2 bottomTextureCoordinate;\n" +
                "\n" +
                "varying float centerMultiplier;\n" +
                "varying float edgeMultiplier;\n" +
                "\n" +
                "void main() {        \n" +
                "   gl_Position =     \n" +
                "   vec4(a_position.x * u_scale.x, a_position.y * u_scale.y, 0.0, 1.0);   \n" +
                "   v_texcoord = a_texcoords;  \n" +
                "    \n" +
                //锐化,通过拉普拉斯变换算子实现
                "    mediump vec2 widthStep = vec2(vec_pixsize.x, 0.0);\n" +
                "    mediump vec2 heightStep = vec2(0.0, vec_pixsize.y);\n" +
                "    \n" +
                "    leftTextureCoordinate = a_texcoords.xy - widthStep;\n" +
                "    rightTextureCoordinate = a_texcoords.xy + widthStep;\n" +
                "    topTextureCoordinate = a_texcoords.xy + heightStep;     \n" +
                "    bottomTextureCoordinate = a_texcoords.xy - heightStep;\n" +
                //锐化,通过拉普拉斯变换算子实现
                "    \n" +
                "    centerMultiplier = 1.0 + 4.0 * sharpness;\n" +
                "    edgeMultiplier = sharpness;\n" +
                "}";
    }

    @Override
    public void onGlInit() {
        super.onGlInit();
    }

    /**
     * This filter owns no textures of its own, so there is nothing to create or release with the
     * program.
     */
    @Override
    protected void onProgramCreated() {
    }

    @Override
    protected void onProgramDeleted() {

    }

    /**
     * Setters only store the value; it takes effect on the next draw, when applyUniforms uploads
     * it.
     */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
