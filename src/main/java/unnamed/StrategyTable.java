/*
 * Interface for a strategy store that takes StrategyData updates and connection events, and
 * answers with its StrategyItem list and an all-unavailable check.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.entity.EventType;

import java.util.List;

/**
 * 策略表接口
 */
public interface StrategyTable {

    void update(StrategyData.StrategyUpdate su);

    List<StrategyItem> getStrategyList();

    boolean isAllUnavailable();

    void applyConnEvent(Session session, EventType eventCode, ConnEvent extras);
}
