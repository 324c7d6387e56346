package unnamed;

/**
 * Options a screen passes along when it binds a picture to a view through an image binder
 * (TMModel's binders take them and bind as without).
 */
public class ImageBindOptions {
}
