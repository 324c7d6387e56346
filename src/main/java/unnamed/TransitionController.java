/*
 * Holds the ScreenContainer and the screen size that transition effects read, and builds a new
 * effect for a type code on each createTransition call. Effects keep a reference back to this
 * controller. The base drawing code fetches the container from it at draw time, while the fold and
 * slide effects capture it when they are built.
 */
package unnamed;

public class TransitionController {
    private static final int[] supportedTypes = new int[]{
            1,
    };

    private static TransitionEffect[] transitionCache;

    private int width;
    private int height;

    private int type;

    private ScreenContainer source;

    public TransitionController(ScreenContainer source){
        this.type = 0;
        this.setSource(source);
    }

    public void setSource(ScreenContainer source){
        this.source = source;
    }

    public ScreenContainer getSource(){
        return this.source;
    }

    /**
     * The size is copied into each effect at construction, so it must be set before
     * createTransition; later changes must go through the effect's own setters.
     */
    public void setSize(int width , int height){
        this.width = width;
        this.height = height;
    }

    public TransitionEffect createTransition(int type){
        clearCache();
        this.type = type;
        return instantiate(type);
    }

    private TransitionEffect instantiate(int param) {
        TransitionEffect transitionEffect;
        // Type 1 gives rotation, 2 gives fold, and any other value, including the default 0, gives
        // a slide.
        switch (param) {
        case 1:
            transitionEffect = new RotateTransition(this , width , height);
            break;
        case 2:
           transitionEffect = new FoldTransition(this , width , height);
            break;
        default:
            transitionEffect = new SlideTransition(this , width , height);
           break;
        }
        return transitionEffect;
    }

    private void clearCache(){
        transitionCache = null;
    }
}
