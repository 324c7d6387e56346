/*
 * Stores json, which must be set first, where AppConfig5 loads its switches.
 */
package unnamed;

import org.json.JSONObject;

class ConfigSaver implements Runnable {
    JSONObject json;

    @Override
    public void run() {
        KeyValueStore.putString("ModuleConfig", "w" + "v-data", json.toString());
    }
}
