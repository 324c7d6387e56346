/*
 * Read-only two-level view of filter options: groups, each with positioned children.
 */
package unnamed;

public interface FilterModel {
    int getGroupCount();

    int getChildCount(int groupPosition);

    FilterOption getGroup(int groupPosition);

    FilterOption getChild(int groupPosition, int childPosition);
}
