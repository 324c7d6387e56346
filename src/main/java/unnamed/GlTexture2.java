/*
 * Base for GL textures that share a fixed pool of six texture-id slots. onGlInit reserves a free
 * slot and lets the subclass upload into it; onGlRelease deletes the GL texture and frees the
 * slot. Subclasses set width and height.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * gl texture.
 */

public abstract class GlTexture2 implements RenderCallbacks {
    // Shared texture slots: -1 marks a free slot, -2 a reserved slot without a texture yet.
    protected static final int[] slots = {
            -1, -1, -1, -1, -1, -1,
    };

    protected int width;
    protected int height;

    private int slotIndex = -1;

    /**
     * Takes the lowest free slot and marks it -2 under the lock, so two textures never claim the
     * same index; returns false when all six slots are in use.
     */
    protected boolean acquireSlot() {
        synchronized (slots) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == -1) {
                    slots[i] = -2;
                    slotIndex = i;
                    return true;
                }
            }
            return false;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return slots[slotIndex];
    }

    @Override
    public void onGlInit() {
        acquireSlot();
        // upload is expected to write the generated id into slots[slotIndex], replacing -2.
        upload(slotIndex);
    }

    @Override
    public void onGlRelease() {
        synchronized (slots) {
            if (slotIndex != -1) {
                // Only real ids are deleted, since a reserved or free slot holds no GL texture.
                // Resetting slotIndex makes a second release a no-op.
                if (slots[slotIndex] != -2 && slots[slotIndex] != -1) {
                    GLES20.glDeleteTextures(1, slots, slotIndex);
                }
                slots[slotIndex] = -1;
            }
            slotIndex = -1;
        }
    }

    protected abstract void upload(int slotIndex);
}
