// Stand-in for the BidMachine SDK (not served here): the targeting information of a request.
package io.bidmachine.models;

public interface TargetingInfo {
}
