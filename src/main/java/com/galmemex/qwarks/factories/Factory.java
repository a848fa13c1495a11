/*
 * Holds shared static stores for user and data, plus device fields.
 */
package com.galmemex.qwarks.factories;

public class Factory {
    public static UserFactory user = new UserFactory();
    public static DataFactory data = new DataFactory();
    public static int platformId;
    public static String deviceName;
}
