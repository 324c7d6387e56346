/*
 * A plain holder filled by the sender; read the two lists pairwise, index for index.
 */
package unnamed;

import java.util.List;

/**
 * Message 3 of the SKU page: the chosen services' ids and names, at equal indexes.
 */
public class ServiceSelectMsg {
    public List<String> serviceIds;
    public List<String> serviceNames;
}
