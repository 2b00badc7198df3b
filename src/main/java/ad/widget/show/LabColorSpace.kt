/*
 * Converts colors between XYZ and L*a*b* by overwriting the given array, and declares through d
 * and e that L lies in 0..100 and a and b lie in -128..128.
 */
package ad.widget.show

import kotlin.math.pow

class LabColorSpace(name: String, count: Int) : ho0(name, yn0.a.a(), count) {

    override fun d(i: Int): Float {
        // Upper bound per component, matching the clamps in a and i.
        return if (i == 0) 100.0f else 128.0f
    }

    override fun e(i: Int): Float {
        // Lower bound per component, matching the same clamps.
        return if (i == 0) 0.0f else -128.0f
    }

    // XYZ to L*a*b*, relative to the reference white point
    override fun a(copy: FloatArray): FloatArray {
        val x = copy[0] / me3.a.c()[0]
        val y = copy[1] / me3.a.c()[1]
        val z = copy[2] / me3.a.c()[2]
        // Standard CIE split: a cube root above (6/29)^3, and below it a linear segment that meets
        // the curve.
        val fx = if (x > 0.008856452f) x.pow(0.33333334f) else x * 7.787037f + 0.13793103f
        val fy = if (y > 0.008856452f) y.pow(0.33333334f) else y * 7.787037f + 0.13793103f
        val fz = if (z > 0.008856452f) z.pow(0.33333334f) else z * 7.787037f + 0.13793103f
        val a = 500.0f * (fx - fy)
        val b = 200.0f * (fy - fz)
        // Example: x = y = z = 1 gives fx = fy = fz = 1, so L = 100, a = 0 and b = 0.
        val l = 116.0f * fy - 16.0f
        copy[0] = l.coerceIn(0.0f, 100.0f)
        copy[1] = a.coerceIn(-128.0f, 128.0f)
        copy[2] = b.coerceIn(-128.0f, 128.0f)
        return copy
    }

    // L*a*b* back to XYZ, relative to the reference white point
    override fun i(lab: FloatArray): FloatArray {
        // Input is clamped first, so out-of-range values map into the same ranges that a produces.
        lab[0] = lab[0].coerceIn(0.0f, 100.0f)
        lab[1] = lab[1].coerceIn(-128.0f, 128.0f)
        lab[2] = lab[2].coerceIn(-128.0f, 128.0f)
        val fy = (lab[0] + 16.0f) / 116.0f
        val fx = fy + lab[1] * 0.002f
        val fz = fy - lab[2] * 0.005f
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        lab[0] = x * me3.a.c()[0]
        lab[1] = y * me3.a.c()[1]
        lab[2] = z * me3.a.c()[2]
        return lab
    }

    companion object
}
