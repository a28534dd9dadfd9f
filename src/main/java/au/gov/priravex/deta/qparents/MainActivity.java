/*
 * Provides the app's Android entry activity, inheriting all of its behaviour from Capacitor's
 * BridgeActivity.
 */
package au.gov.priravex.deta.qparents;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
