// Stand-in for the BidMachine SDK (not served here): targeting parameters (carry nothing here).
package io.bidmachine;

public class TargetingParams {
    public TargetingParams() {
    }
}
