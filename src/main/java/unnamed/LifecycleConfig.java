/*
 * Loads two lists of class names, for process lifecycle and app lifecycle, from the lifecycle.xml
 * asset on a background thread. Readers wait on the instance's monitor for up to 1.5 seconds while
 * loading is pending. The loader parses while holding that monitor, then notifies all waiters even
 * if parsing fails, so a failed load leaves whatever was parsed, possibly nothing, instead of
 * blocking callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LifecycleConfig {

    private List<String> processClasses = new ArrayList<String>();
    private List<String> appClasses = new ArrayList<String>();
    /**
     * Set in the loader's finally block, so it becomes true on both success and failure.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);

    private LifecycleConfig() {

    }

    public static LifecycleConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public synchronized List<String> getProcessClasses() {
        awaitLoaded();
        return processClasses;
    }

    public synchronized List<String> getAppClasses() {
        awaitLoaded();
        return appClasses;
    }

    /**
     * Waits once, for at most 1500 ms. wait releases the monitor so the loader can parse and
     * notify. On timeout it returns anyway, and callers see the lists as they currently stand.
     */
    private void awaitLoaded() {
        if (!loaded.get()) {
            synchronized (LifecycleConfig.this) {
                try {
                    wait(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void loadAsync() {
        new Thread() {
            @Override public void run() {
                try {
                    // Parsing under the monitor keeps the synchronized getters out until both
                    // lists are filled.
                    synchronized (LifecycleConfig.this) {
                        parseConfig();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    loaded.set(true);
                    synchronized (LifecycleConfig.this) {
                        LifecycleConfig.this.notifyAll();
                    }
                }
            }
        }.start();
    }

    private void parseConfig() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        // Requires AppContext2.app to be set. If the asset is missing, this throws, the stack
        // trace is printed, and both lists stay empty.
        Document document =
            builder.parse(AppContext2.app.getApplicationContext().getAssets().open("lifecycle.xml"));
        Element element = document.getDocumentElement();
        collectClasses("process_lifecycle", element, processClasses);
        collectClasses("app_lifecycle", element, appClasses);
    }

    /**
     * Reads only the first element with the given tag. Every class element anywhere below it adds
     * its name attribute, in document order. If the tag is absent, nothing is added.
     */
    private void collectClasses(String tag, Element rootElement, List<String> list) {
        NodeList processLifeCycleNode = rootElement.getElementsByTagName(tag);
        if (processLifeCycleNode.getLength() > 0) {
            // 获取xml实体列表
            NodeList nodeList = ((Element) processLifeCycleNode.item(0)).getElementsByTagName("class");
            for (int i = 0; i < nodeList.getLength(); i++) {
                list.add(((Element) nodeList.item(i)).getAttribute("name"));
            }
        }
    }

    /**
     * The singleton is created on first access to this holder class.
     */
    public static class InstanceHolder {
        public static LifecycleConfig instance = new LifecycleConfig();
    }
}
