/*
 * A labelled filter choice whose selected flag can be read and set.
 */
package unnamed;

public interface FilterOption {
    String getLabel();

    boolean isSelected();

    void setSelected(boolean selected);
}
