/*
 * Enumerates connection kinds: wired, Wi-Fi, cellular generations, unknown and none.
 */
package com.qm.core.utils;

public enum NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
