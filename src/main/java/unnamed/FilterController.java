/*
 * Contract for vetting filter option selection, alone or paired, and reporting changes.
 */
package unnamed;

public interface FilterController {
    boolean canSelect(FilterOption filterOption);

    boolean canSelectWith(FilterOption filterOption, FilterOption otherOption);

    void onSelectionChanged(String str);
}
