/*
 * Stand-in for android.util.FloatMath, which the platform no longer carries (the sound-wave
 * decoder calls it): float versions of java.lang.Math.
 */
package android.util;

/**
 * Only sqrt is here; the platform's FloatMath also had floor, ceil, sin, cos and others.
 */
public final class FloatMath {

    private FloatMath() {
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }
}
