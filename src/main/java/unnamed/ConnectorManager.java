/*
 * Lazily created singleton; getConnector returns the held Connector, which starts out null.
 */
package unnamed;

public class ConnectorManager {
    private static ConnectorManager INSTANCE = null;

    public static synchronized ConnectorManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConnectorManager();
        }
        return INSTANCE;
    }

    private Connector connector = null;

    public Connector getConnector() {
        return connector;
    }
}
