/*
 * Declares an activity with an empty body, so all of its behavior comes from Capacitor's
 * BridgeActivity.
 */
package it.bravira.osserva;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
