/* Stand-in for the SDK's exit-dialog listener interface, which can't be had here. */
package com.wpp.yjtool.util.tool.interfac;

public interface ExitGameInterface {
    void exit();

    void cancel();
}
