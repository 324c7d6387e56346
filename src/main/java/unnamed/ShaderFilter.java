/*
 * Base for single-pass filters: a subclass supplies only getFragmentSource, which is linked with a
 * fixed vertex shader. That vertex shader maps texture coordinates through an offset and a window.
 * setup links the program, runs onInit, binds the program and uploads u_pixsize from the last
 * onSizeChanged values. prepare points each sampler at its bound texture, and draw uploads
 * u_offset and u_window and then draws a four-vertex triangle strip. Uniform calls act on the
 * current program, so the program must be bound before prepare, draw or a subclass's setParam.
 * release deletes the GL objects and zeroes the handles.
 */
package unnamed;

import android.content.res.Resources;
import android.opengl.GLES20;

public abstract class ShaderFilter extends BaseFilter {

    /**
     * The vertex shader computes v_texcoord = u_offset + a_texcoords × u_window. Example: offset
     * (0.5, 0) with window (0.5, 1) samples only the right half of the texture.
     */
    private float offset[] = new float[2];
    private float window[] = new float[2];

    private int program = 0;
    private int fragmentShader = 0;
    private int vertexShader = 0;

    private float pixelWidth;
    private float pixelHeight;

    public ShaderFilter(Resources resources) {
        super(resources);
        offset[0] = 0;
        offset[1] = 0;
        window[0] = 1;
        window[1] = 1;
    }

    @Override
    public void setParam(int id, float value) {

    }

    @Override
    public void setOffset(float[] offset) {
        // Keeps the caller's array itself, so later edits to it reach the next draw.
        this.offset = offset;
    }

    @Override
    public void setWindow(float[] window) {
        this.window = window;
    }

    public int uniformLocation(String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    public void useProgram() {
        GLES20.glUseProgram(program);
    }

    @Override
    public void prepare() {
        for (TextureInfo i : textureInfos) {
            // Binds each input texture to its unit and points the sampler uniform named i.name at
            // the value bindToUnit returns.
            GLES20.glUniform1i(uniformLocation(i.name), i.texture.bindToUnit(i.index));
        }
    }

    @Override
    public void draw() {
        GLES20.glUniform2f(uniformLocation("u_offset"), offset[0], offset[1]);
        GLES20.glUniform2f(uniformLocation("u_window"), window[0], window[1]);
        // The strip's positions and texcoords come from attribute slots 0 and 1, which linkProgram
        // fixes.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    protected void onInit() {
    }

    protected void onRelease() {

    }

    /**
     * Stores the new program only after a successful link. On a failed link the info log is read
     * before release runs, then thrown for setup to catch. If glCreateProgram returns 0, no
     * exception is raised and program becomes 0.
     */
    private void linkProgram(String v, String f) throws Exception {
        vertexShader = ShaderUtil.loadShader(GLES20.GL_VERTEX_SHADER, v);
        fragmentShader = ShaderUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, f);
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, fragmentShader);
            // Attribute locations only take effect if bound before glLinkProgram, so vertex data
            // must use index 0 for positions and 1 for texcoords.
            GLES20.glBindAttribLocation(program, 0, "a_position");
            GLES20.glBindAttribLocation(program, 1, "a_texcoords");
            GLES20.glLinkProgram(program);

            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);

            if (linkStatus[0] != GLES20.GL_TRUE) {
                String glInfo = GLES20.glGetProgramInfoLog(program);

                release();

                throw new Exception(glInfo);
            }
        }

        this.program = program;
    }

    @Override
    public void onSizeChanged(float w, float h, int surfaceWidth, int surfaceHeight) {
        // Read only by setup, which uploads them as u_pixsize. EdgeFilter scales them to get its
        // neighbour step. The surface dimensions are not stored.
        pixelWidth = w;
        pixelHeight = h;
    }

    @Override
    public float[] getParams() {
        return new float[0];
    }

    @Override
    public boolean setup() {
        // Any exception from linking, onInit or the uniform upload is logged along with the
        // fragment source and reported as false.
        boolean success = true;
        try {
            linkProgram(
                    "" +
                            "attribute vec2 a_position;                                                            \n" +
                            "attribute vec2 a_texcoords;                                                           \n" +
                            "uniform vec2 u_offset;                                                                \n" +
                            "uniform vec2 u_window;                                                                \n" +
                            "varying vec2 v_texcoord;                                                              \n" +
                            "void main() {                                                                         \n" +
                            "   gl_Position =  vec4(a_position.x, a_position.y, 0.0, 1.0);                         \n" +
                            "   v_texcoord = (u_offset + a_texcoords * u_window);                                  \n" +
                            "}                                                                                     \n" +
                            "",
                    getFragmentSource());
            onInit();

            // Must be bound first, because glUniform2f writes into the current program.
            GLES20.glUseProgram(program);

            GLES20.glUniform2f(uniformLocation("u_pixsize"), pixelWidth, pixelHeight);
        } catch (Exception e) {
            ShaderUtil.Log2.log("error", new String[]{getFragmentSource()});
            ShaderUtil.Log2.log("GLFIRFilter", new String[]{"Error creating GLSL shader:" + e.toString()});
            success = false;
        }
        return success;
    }

    @Override
    public void release() {
        // onRelease runs while the handles are still set. Once the handles are zeroed, a second
        // release only passes zeros, which GL ignores.
        onRelease();

        GLES20.glDeleteShader(fragmentShader);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteProgram(program);
        vertexShader = 0;
        fragmentShader = 0;
        program = 0;
    }

    protected abstract String getFragmentSource();
}
