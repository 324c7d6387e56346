/*
 * Builds one AppConfig5 on the first getInstance call. The nested holder's static initializer runs
 * loadConfig once, and JVM class initialization makes that thread-safe. loadConfig reads the
 * stored JSON and sets each public field from the boolean stored under the field's name.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * Module switches, loaded once from the stored "ModuleConfig" JSON.
 * The public field names are the JSON keys, so they must not be renamed.
 */
public class AppConfig5 {
    private AppConfig5(){}

    public static AppConfig5 getInstance() {
        return ConfigHolder.INSTANCE;
    }

    static class ConfigHolder {
        public static final AppConfig5 INSTANCE = loadConfig();

        private static AppConfig5 loadConfig() {
            AppConfig5 cfg = new AppConfig5();
            try {
                String rawJson = KeyValueStore.getString("ModuleConfig", "w" + "v-data");
                // Absent or empty data leaves every field at its declared default.
                if(!TextUtils.isEmpty(rawJson)){
                    JSONObject json = new JSONObject(rawJson);
                    Field[] props = cfg.getClass().getFields();
                    for(Field prop : props){
                        // getBoolean throws if a key is missing or not boolean. The catch below
                        // then stops the loop: fields set so far keep the loaded values and the
                        // rest keep their defaults.
                        prop.setBoolean(cfg, json.getBoolean(prop.getName()));
                    }

                }
            } catch (Exception e) {
            }
            return cfg;
        }
    }

    public boolean a = true;
    public boolean b = false;
    public boolean c = true;
    public boolean d = true;
    public boolean e = true;


}
