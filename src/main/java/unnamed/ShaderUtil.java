/*
 * Static helpers only: loadShader turns source into a compiled shader handle, and Log2 joins
 * strings into one error-level log line; neither keeps any state.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Compiles GLSL shaders for the image filters and logs their errors.
 */
public final class ShaderUtil {

    private ShaderUtil() {
    }

    /**
     * Compiles one shader of the given type; a failed compile deletes the shader and throws with
     * the driver's log.
     */
    public static int loadShader(int type, String source) throws Exception {
        // GL calls need a current context on this thread; glCreateShader returns 0 when it cannot
        // make a shader, and the GL error code goes into the message.
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            throw new Exception("glCreateShader failed: " + GLES20.glGetError());
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String info = GLES20.glGetShaderInfoLog(shader);
            // Deleting before throwing means a failed compile leaves no shader object behind; on
            // success the caller owns the returned handle.
            GLES20.glDeleteShader(shader);
            throw new Exception("shader compile failed: " + info);
        }
        return shader;
    }

    public static final class Log2 {

        private Log2() {
        }

        /**
         * Joins with single spaces, so {"a","b"} logs "a b"; an empty array logs an empty line.
         */
        public static void log(String tag, String[] messages) {
            StringBuilder sb = new StringBuilder();
            for (String m : messages) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(m);
            }
            Log.e(tag, sb.toString());
        }
    }
}
