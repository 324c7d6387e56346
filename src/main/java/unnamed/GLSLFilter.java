/*
 * onGlInit compiles and links the subclass's vertex and fragment sources, binding a_position to
 * attribute 0 and a_texcoords to 1, then calls onProgramCreated. draw makes the program current,
 * sets both attributes and the shared u_scale and vec_pixsize uniforms, then lets the subclass add
 * its own through applyUniforms. onGlRelease deletes the shaders and program, zeroes the ids and
 * calls onProgramDeleted. programId is 0 before init and after release.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

// 基于 GLSL 着色器程序的滤镜基类
public abstract class  GLSLFilter
      implements RenderCallbacks
{

    private int programId = 0;
    private int fragmentShader = 0;
    private int vertexShader = 0;

    protected abstract String getFragmentShader();
    protected abstract String getVertexShader();
    protected abstract void onProgramCreated();
    protected abstract void onProgramDeleted();
    protected abstract void applyUniforms();
    
    /**
     * Looked up on every call with no cache; names the linker dropped return -1, and glUniform
     * calls at -1 are ignored.
     */
    public int getUniformLocation(String uniformName)
    {
        return GLES20.glGetUniformLocation(this.programId, uniformName);
    }
    
    /**
     * Positions are floats (5126 is GL_FLOAT), and texture coordinates are signed bytes (5120 is
     * GL_BYTE) read without normalisation, so byte values 0 and 1 become coordinates 0.0 and 1.0.
     * applyUniforms must come after glUseProgram, because glUniform writes to the program
     * currently in use.
     */
    public void draw(FloatBuffer vtBuff, ByteBuffer baBuff, float scaleX, float scaleY, float pixelWidth, float pixelHeight)
    {
        GLES20.glUseProgram(this.programId);

        GLES20.glVertexAttribPointer(0, 2, 5126, false, 0, vtBuff);
        GLES20.glEnableVertexAttribArray(0);

        GLES20.glVertexAttribPointer(1, 2, 5120, false, 0, baBuff);
        GLES20.glEnableVertexAttribArray(1);

        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, "u_scale"), scaleX, scaleY);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, "vec_pixsize"), pixelWidth, pixelHeight);

        applyUniforms();
        GLES20.glValidateProgram(this.programId);
        int[] pValue = new int[1];
        GLES20.glGetProgramiv(this.programId, 35715, pValue, 0);
    }
    
    /**
     * Writes to whichever program is current, so it affects this filter only after
     * glUseProgram(programId).
     */
    public void setScaleAndPixelSize(float scaleX, float scaleY, float pixelWidth, float pixelHeight)
    {
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, "u_scale"), scaleX, scaleY);
        Log.i("xzy" , "u_scale position is: " + GLES20.glGetUniformLocation(this.programId, "u_scale"));
        GLES20.glUniform2f(GLES20.glGetUniformLocation(this.programId, "vec_pixsize"), pixelWidth, pixelHeight);
        
    }
    
    /**
     * 35633 and 35632 are the vertex and fragment shader types, and 35714 is the link status
     * query. On a failed link it logs the info log and runs onGlRelease, which also calls
     * onProgramDeleted, then throws, so onGlInit skips onProgramCreated.
     */
    private void compileProgram(String vertexString, String fragmentString)
              throws Exception
    {
        this.vertexShader = ShaderUtil.loadShader(35633, vertexString);
        this.fragmentShader = ShaderUtil.loadShader(35632, fragmentString);

        int program = GLES20.glCreateProgram();
        if (program != 0)
        {
            GLES20.glAttachShader(program, this.vertexShader);
            GLES20.glAttachShader(program, this.fragmentShader);
            GLES20.glBindAttribLocation(program, 0, "a_position");
            GLES20.glBindAttribLocation(program, 1, "a_texcoords");
            GLES20.glLinkProgram(program);
            int[] link = new int[1];
            GLES20.glGetProgramiv(program, 35714, link, 0);
            if (link[0] != 1)
            {
                String error = GLES20.glGetProgramInfoLog(program);
                Log.i("xzy", "error is : " + error);
                onGlRelease();
                throw new Exception(error);
            }
        }
        int[] link = new int[1];
        GLES20.glGetProgramiv(program, 35714, link, 0);
        String error = GLES20.glGetProgramInfoLog(program);
        Log.i("xzy", "error is : " + error);

        int[] uniform = new int[1];
        GLES20.glGetIntegerv(36349, uniform, 0);
        Log.i("xzy", "gl max uniform is : " + uniform[0]);
        this.programId = program;
    }
    
    /**
     * Exceptions are logged together with the fragment source and not rethrown; onProgramCreated
     * runs only after compileProgram returns normally.
     */
    @Override
    public void onGlInit()
    {
        try
        {
            compileProgram(getVertexShader(), getFragmentShader());
            onProgramCreated();
        }
        catch (Exception e)
        {
            ShaderUtil.Log2.log("error", new String[]{getFragmentShader()});
            ShaderUtil.Log2.log("GLSLFilter", new String[]{"Error creating GLSL shader:" + e.toString()});
        }
    }
    
    /**
     * Ids are reset to 0 so a repeated release deletes only object 0, which GL ignores;
     * onProgramDeleted runs last.
     */
    @Override
    public void onGlRelease()
    {
        GLES20.glDeleteShader(this.fragmentShader);
        GLES20.glDeleteShader(this.vertexShader);
        GLES20.glDeleteProgram(this.programId);
        this.vertexShader = 0;
        this.fragmentShader = 0;
        this.programId = 0;
        onProgramDeleted();
    }
}
