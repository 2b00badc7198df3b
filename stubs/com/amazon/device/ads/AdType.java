// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): ad types.
package com.amazon.device.ads;

public enum AdType {
    DISPLAY
}
