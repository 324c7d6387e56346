/*
 * Keeps public static fields that the car-life screens read and write directly. They hold the last
 * located city codes and coordinates, a city picked by hand, which car-selection steps are
 * showing, a click flag and two timeouts.
 */
package unnamed;

/**
 * The car-life screens' shared state: the located (or picked) city and point, the car-selection
 * steps shown, the click guard of the selection pages, and the gateway timeouts.
 */
public class CityLocation {
    /** Gateway timeouts in milliseconds. */
    public static final int CONNECTION_TIMEOUT = 10000;
    public static final int SOCKET_TIMEOUT = 10000;
    /**
     * These writable copies start at the constants above.
     */
    public static int connectionTimeout = CONNECTION_TIMEOUT;
    public static int socketTimeout = SOCKET_TIMEOUT;

    /** Last fix (or "" / 0 when none). */
    public static String province = "";
    public static String cityName = "";
    public static String cityCode = "";
    public static String areaCode = "";
    /**
     * Both coordinates stay 0.0 until a fix is stored.
     */
    public static double latitude;
    public static double longitude;

    /** The city picked by hand in CitySelectActivity. */
    public static boolean manualSelection;
    public static boolean manualCitySelected;
    public static String manualCityName = "";
    public static String divisionCode = "";
    public static String divisionName = "";

    /** Which car-selection steps are on screen, and whether a tap may act. */
    public static boolean seriesShown;
    public static boolean modelShown;
    public static boolean yearShown;
    /**
     * Starts true, so taps act until something clears it.
     */
    public static boolean canClick = true;

    /** The car-radar page (a web page opened by URL). */
    public static String nearFriendUrl = "http://127.0.0.1/nearfriend";
}
