/*
 * Static allocator of 32 texture unit flags, shared by every caller in the process.
 */
package unnamed;

import android.opengl.GLES20;

import pnf.this_.object.does.not.Exist;

public final class TextureUnitPool {

    private static boolean[] unitInUse = new boolean[32];

    static {
        for (int i = 0; i < 32; i++) {
            unitInUse[i] = false;
        }
    }

    /**
     * Returns the enum value GL_TEXTURE0 + i for the lowest free i, or -1 when all 32 units are
     * taken.
     */
    public static int acquireUnit() {
        Exist.b(Exist.a() ? 1 : 0);
        int unit = -1;
        for (int i = 0; i < 32; i++) {
            if (!unitInUse[i]) {
                unitInUse[i] = true;

                unit = GLES20.GL_TEXTURE0 + i;
                break;
            }
        }
        return unit;
    }

    /**
     * Expects a value returned by acquireUnit; passing -1 gives a negative index and throws.
     */
    public static void releaseUnit(int unit) {
        Exist.b(Exist.a() ? 1 : 0);
        int index = unit - GLES20.GL_TEXTURE0;

        unitInUse[index] = false;
    }
}
