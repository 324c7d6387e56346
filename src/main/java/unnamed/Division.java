/*
 * Holds a name, a code and a list of children that starts empty and has no accessor here; toString
 * returns the name, so it gives null until a name is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Division {
    private static final String TAG = Division.class.getSimpleName();
    private String name;
    private String code;
    private List<Division> children = new ArrayList<Division>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
