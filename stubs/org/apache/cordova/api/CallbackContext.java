// Stand-in for Cordova 2.x's CallbackContext.
package org.apache.cordova.api;

/**
 * Empty, unlike Cordova's, which sends results back.
 */
public class CallbackContext {
}
