/*
 * Stand-in for the SDK's settings from its server, which can't be had here: billing type and free
 * flag are "0", unless a test's own call sets them.
 */
package com.wpp.yjtool.util.takeNum;

public class MessageUtil {
    private static final MessageUtil instance = new MessageUtil();
    public String um_Number = "0";
    public String free = "0";

    public static MessageUtil getInstance() {
        return instance;
    }

    public String getUm_Number() {
        return um_Number;
    }

    public String getFree() {
        return free;
    }
}
