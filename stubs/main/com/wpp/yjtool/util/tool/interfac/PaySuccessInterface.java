/* Stand-in for the billing SDK's payment listener interface, which can't be had here. */
package com.wpp.yjtool.util.tool.interfac;

public interface PaySuccessInterface {
    void doPaySuccess(int orderid);

    void doPayFalse(int orderid);

    void doPayCancel(int orderid);
}
