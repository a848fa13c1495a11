/*
 * Declares no methods, so it acts only as a marker type.
 */
package com.galmemex.qwarks.utility;

public interface QwarksDelegate {
}
