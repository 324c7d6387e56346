/*
 * Six void callbacks follow the host activity's life cycle; onActivityBack alone returns a boolean
 * to whoever forwards the back press.
 */
package unnamed;

/**
 * Life cycle of the screen that hosts a page, passed on by the page controller to its components.
 */
public interface WeAppPageListener {
    void onActivityCreate();

    void onActivityStart();

    void onActivityPause();

    void onActivityResume();

    void onActivityStop();

    void onActivityDestroy();

    boolean onActivityBack();
}
