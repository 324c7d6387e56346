/*
 * Base for the image filters. A static factory turns an EffectType into a concrete filter, and
 * each instance keeps a numbered list of named input textures. setTexture registers the main input
 * under the name tex_origin on its first call and swaps the texture in that entry on later calls.
 * Subclasses can add more entries through addTexture, and numbering starts at zero in each
 * instance. Subclasses supply sizing, parameters, prepare and draw.
 */
package unnamed;

import android.content.res.Resources;

import com.tmall.wireless.bizgroup.filter.EffectType;

import java.util.ArrayList;

import pnf.this_.object.does.not.Exist;

public abstract class BaseFilter implements GlStage {

    /**
     * Most recent input texture; it stays null until setTexture receives a non-null texture.
     */
    protected GlTexture texture;

    /**
     * Index of the tex_origin entry in textureInfos, or -1 until that entry is first registered.
     */
    private int textureIndex = -1;
    /**
     * Index the next addTexture call hands out.
     */
    private int nextIndex;

    protected ArrayList<TextureInfo> textureInfos = new ArrayList<TextureInfo>();

    protected Resources resources;

    /**
     * Returns a new filter for each type listed in the switch; a type not handled leaves filter
     * null, so callers must check the result. BLUE_ONLY produces a HueSelectFilter. A null type
     * throws NullPointerException at the switch.
     */
    public static BaseFilter create(Resources resources, EffectType type) {
        Exist.b(Exist.a() ? 1 : 0);
        BaseFilter filter = null;
        switch(type) {
            case NORMAL:
                filter = new PassThroughFilter(resources);
                break;
            case GAUSSIAN_BLUR:
                filter = new BlurFilter(resources);
                break;
            case GRAY:
                filter = new LumaCurveFilter(resources);
                break;
            case EDGE:
                filter = new EdgeFilter(resources);
                break;
            case NEON:
                filter = new NeonFilter(resources);
                break;
            case RELIEF:
                filter = new ReliefFilter(resources);
                break;
            case RED_ONLY:
                filter = new RedOnlyFilter(resources);
                break;
            case GREEN_ONLY:
                filter = new GreenOnlyFilter(resources);
                break;
            case BLUE_ONLY:
                filter = new HueSelectFilter(resources);
                break;
        }
        return filter;
    }

    public BaseFilter(Resources resources) {
        this.resources = resources;

        nextIndex = 0;
    }

    public abstract void onSizeChanged(float pixelWidth, float pixelHeight, int width, int height);

    public abstract void setParam(int paramIndex, float value);

    public abstract void setOffset(float[] offset);

    public abstract void setWindow(float[] window);

    public abstract float[] getParams();

    public abstract void prepare();

    public abstract void draw();

    /**
     * Null is ignored. The first texture is registered as tex_origin, and later calls overwrite
     * that same entry, so the list does not grow on each swap. This relies on the entry's list
     * position matching the index addTexture returned.
     */
    public void setTexture(GlTexture texture) {
        Exist.b(Exist.a() ? 1 : 0);
        if (texture == null) return;

        if (this.texture == null) {
            textureIndex = addTexture("tex_origin", texture);
        } else {
            textureInfos.get(textureIndex).texture = texture;
        }
        this.texture = texture;
    }

    /**
     * Appends an entry and returns its index, so the first call returns 0 and the second returns
     * 1; duplicate names are not checked.
     */
    protected int addTexture(String name, GlTexture texture) {
        Exist.b(Exist.a() ? 1 : 0);
        TextureInfo info = new TextureInfo();
        info.index = nextIndex;
        info.name = name;
        info.texture = texture;
        textureInfos.add(info);

        return nextIndex++;
    }

    /**
     * One named texture binding, where index is the value addTexture returned for it.
     */
    public static final class TextureInfo {

        public int index;

        public String name;

        public GlTexture texture;

        protected TextureInfo() { }
    }
}
