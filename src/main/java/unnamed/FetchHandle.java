/*
 * Tracks one fetch: the url it was issued for, the running download task and a done flag. Marking
 * it done drops the task, so isDownloading turns false; cancel returns false in every case.
 */
package unnamed;

public class FetchHandle {
    protected String currentUrl = "";
    ImageTaskFactory.ImageTask task;
    boolean done = false;

    public void setUrl(String url) {
        this.currentUrl = url;
    }

    public void setDone(boolean b) {
        this.done = b;
        if (b) {
            task = null;
        }
    }

    public boolean isSameUrl(String url) {
        return currentUrl.compareToIgnoreCase(url) == 0;
    }

    public boolean isDownloading() {
        return task != null;
    }

    public boolean cancel() {
        if (isDownloading()) task.cancel();
        return false;
    }

}
