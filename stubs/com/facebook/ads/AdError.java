// Stand-in for the Audience Network SDK: the error that onError receives.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
