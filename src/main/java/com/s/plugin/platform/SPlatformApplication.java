/*
 * Application class that inherits all its behavior from HTApplication unchanged.
 */
package com.s.plugin.platform;

import com.heitao.channel.HTApplication;

public class SPlatformApplication extends HTApplication{
}
