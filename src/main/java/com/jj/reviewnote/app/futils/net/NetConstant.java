/*
 * Supplies the server address, result codes and URL prefixes; the host comes from the
 * review.server system property when it is set.
 */
package com.jj.reviewnote.app.futils.net;

public class NetConstant {
    public static String IP = System.getProperty("review.server", "203.0.113.10:801");
    public static String Test_IP = System.getProperty("review.server", "203.0.113.10:808");

    public static int RESULT_FAILED = 0;
    public static int RESULT_SUCCESS = 1;

    public static boolean isTest;
    /**
     * Both URL strings are built once at class load, while isTest is still false.
     */
    public static String BaseHostIP = "http://"+(isTest ? Test_IP : IP)+"/api/";
    public static String HostAccount = "http://"+(isTest ? Test_IP : IP)+"/api/login";
}
