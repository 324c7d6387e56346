/*
 * Process-wide singleton that logs each connection event's type and passes it to the strategy
 * table held by StrategyCenter. The event is dropped when that table is null.
 */
package unnamed;

import anet.channel.Session;
import anet.channel.entity.EventType;
import anet.channel.strategy.BaseStrategyTable;
import anet.channel.strategy.StrategyCenter;

public class ConnEventHandler implements ConnEventListener {

    /**
     * 将ConnectResult相关的EventType用一个mask表示
     */
    public static final int CONNECT_RESULT_MASK = EventType.CONNECTED.getType() | EventType.CONNECT_FAIL.getType() | EventType.AUTH_SUCC.getType()
        | EventType.AUTH_FAIL.getType();


    @Override
    public void applyConnEvent(Session session, EventType eventCode, ConnEvent extras) {
        ALog.debug("Receive session event", null, "type", eventCode.toString());
        BaseStrategyTable strategyTable = StrategyCenter.getInstance().getStrategyTable();
        if (strategyTable != null) {
            strategyTable.onConnEvent(session, eventCode, extras);
        }
    }

    private ConnEventHandler() {

    }

    /**
     * The instance is created once, when getInstance first loads this holder class.
     */
    static class InstanceHolder{
        static ConnEventHandler INSTANCE = new ConnEventHandler();
    }
    public static ConnEventHandler getInstance() {
       return InstanceHolder.INSTANCE;
    }

}
