/*
 * Creates the instance on the first getInstance call; synchronizing that method keeps concurrent
 * first calls from making two.
 */
package com.selrovel.openapi;

/**
 * The one ILWAPI instance of the process.
 */
public class LWAPI implements ILWAPI {

    private static LWAPI instance;

    private LWAPI() {
    }

    public static synchronized LWAPI getInstance() {
        if (instance == null) {
            instance = new LWAPI();
        }
        return instance;
    }
}
