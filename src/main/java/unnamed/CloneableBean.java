/*
 * Object.clone makes a shallow copy, so fields that hold references point at the same objects as
 * the original.
 */
package unnamed;

/**
 * A bean that CloneUtil can copy: clone() is public here and gives a field-by-field copy.
 */
public class CloneableBean implements Cloneable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
