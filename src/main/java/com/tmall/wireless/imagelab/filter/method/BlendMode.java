/*
 * Enumerates sixteen named blend modes with no fields or behavior of their own.
 */
package com.tmall.wireless.imagelab.filter.method;

public enum BlendMode {
	NORMAL, MULTIPLY, DIVIDE, SCREEN, OVERLAY,

	DODGE, BURN,

	HARD_LIGHT, SOFT_LIGHT,

	GRAIN_EXTRACT, GRAIN_MERGE,

	DIFFERENCE, ADDITION, SUBTRACT,

	DARKEN_ONLY, LIGHTEN_ONLY,

}
