/*
 * Exposes a private static flag that starts false and that this class never changes.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class StateFlag {
    private static boolean enabled = false;
    
    public static boolean isEnabled() {
        Exist.b(Exist.a() ? 1 : 0);
        return enabled;
    }
}
