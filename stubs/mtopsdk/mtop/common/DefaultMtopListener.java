/*
 * Stand-in (gateway SDK of the app maker's group): a listener for every event kind that does
 * nothing; callers override what they need.
 */
package mtopsdk.mtop.common;

public class DefaultMtopListener implements MtopCallback.MtopFinishListener, MtopCallback.MtopHeaderListener,
        MtopCallback.MtopProgressListener, MtopCallback.MtopCacheListener {

    @Override
    public void onFinished(MtopFinishEvent event, Object context) {
    }

    @Override
    public void onHeader(MtopHeaderEvent event, Object context) {
    }

    @Override
    public void onDataReceived(MtopProgressEvent event, Object context) {
    }

    @Override
    public void onCached(MtopCacheEvent event, Object context) {
    }
}
