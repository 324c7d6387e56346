/*
 * Stand-in (gateway SDK of the app maker's group): the mobile network generations.
 */
package mtopsdk.xstate;

public enum NetworkClassEnum {
    NET_NO, NET_2G, NET_3G, NET_4G, NET_WIFI, NET_UNKONWN
}
