package unnamed;

/**
 * The strategies of one host (see StrategyTable, the interface it is known by in this layer).
 */
public interface HostStrategy extends StrategyTable {
}
