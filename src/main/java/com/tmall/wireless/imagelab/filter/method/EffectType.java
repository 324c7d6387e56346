/*
 * Enumerates eight named image effect types, carrying no data or behavior.
 */
package com.tmall.wireless.imagelab.filter.method;

public enum EffectType {
	ANSEL, RETRO, SEPIA, KUWAHARA, EDGE, RED_ONLY, GREEN_ONLY, BLUE_ONLY,
}
