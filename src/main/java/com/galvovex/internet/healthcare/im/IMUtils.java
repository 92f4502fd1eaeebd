/*
 * Declares the IMUtils class in the im package; it holds no members.
 */
package com.galvovex.internet.healthcare.im;

public class IMUtils {

}
