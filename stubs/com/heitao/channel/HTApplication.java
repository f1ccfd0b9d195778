// Stand-in for the platform SDK's Application: the real SDK can't be had here.
package com.heitao.channel;

import android.app.Application;

/**
 * The SDK's Application, plain.
 */
public class HTApplication extends Application {
}
