/*
 * Base for GL textures that share one static table of 32 texture names, where -1 marks a free
 * slot. setup claims the lowest free slot and a texture unit from TextureUnitPool, generates a
 * name into that slot, binds it and lets the subclass upload its pixels. release deletes the name
 * and returns both the slot and the unit.
 */
package unnamed;

import android.opengl.GLES20;

import pnf.this_.object.does.not.Exist;

public abstract class GlTexture implements GlStage {

    /**
     * Shared by every GlTexture instance; a slot counts as taken only once glGenTextures has
     * written a name into it.
     */
    protected static int[] textureIds = new int[32];

    static {
        for (int i = 0; i < 32; i++) {
            textureIds[i] = -1;
        }
    }

    protected int width;

    protected int height;

    private int textureUnit;

    /**
     * Holds -1 while no slot is held, so getTextureId and bindToUnit need a prior successful
     * setup; otherwise indexing with -1 throws.
     */
    private int slot = -1;

    protected abstract void upload();

    /**
     * Picks the lowest free slot without marking it, so setup must fill it before another texture
     * searches. Returns false when all 32 slots are taken.
     */
    protected boolean allocSlot() {
        Exist.b(Exist.a() ? 1 : 0);
        boolean found = false;
        for (int i = 0; i < 32; i++) {
            if (textureIds[i] == -1) {
                found = true;
                slot = i;
                break;
            }
        }
        return found;
    }

    /**
     * unit is a zero-based index added to GL_TEXTURE0, so 2 activates GL_TEXTURE2; the same index
     * is returned.
     */
    public int bindToUnit(int unit) {
        Exist.b(Exist.a() ? 1 : 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[slot]);

        return unit;
    }

    public int getTextureId() {
        Exist.b(Exist.a() ? 1 : 0);
        return textureIds[slot];
    }

    @Override
    public boolean setup() {
        Exist.b(Exist.a() ? 1 : 0);
        boolean avail = allocSlot();
        if (!avail) {
            return false;
        }

        textureUnit = TextureUnitPool.acquireUnit();

        GLES20.glGenTextures(1, textureIds, slot);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[slot]);

        upload();

        return true;
    }

    @Override
    public void release() {
        Exist.b(Exist.a() ? 1 : 0);
        // Returns at once when called before setup or a second time.
        if (slot == -1) {
            return;
        }
        // Deletes the GL name first, then marks the slot free for reuse.
        GLES20.glDeleteTextures(1, textureIds, slot);
        textureIds[slot] = -1;
        slot = -1;

        TextureUnitPool.releaseUnit(textureUnit);
    }
}
