/*
 * Android activity that adds no overrides, so all behavior comes from Capacitor's BridgeActivity.
 */
package com.melvovan.nosocksrpg;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
