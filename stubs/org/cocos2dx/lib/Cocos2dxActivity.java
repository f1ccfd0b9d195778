// Stand-in for the game engine's Activity: the engine is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * The engine's Activity, a plain Activity.
 */
public class Cocos2dxActivity extends Activity {
}
