/* Stand-in for the SDK's application class, which can't be had here. */
package com.wpp.yjtool.util.tool;

import android.app.Application;

public class SDKApplication extends Application {
}
