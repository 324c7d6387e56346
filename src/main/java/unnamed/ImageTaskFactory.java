/*
 * Turns an image ticket into a cancellable download task keyed by string.
 */
package unnamed;

public interface ImageTaskFactory {

    ImageTask createTask(ImageTicket request);

    abstract class ImageTask {
        protected String key;

        public abstract boolean cancel();
    }

}
