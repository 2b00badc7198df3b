// Stand-in for the BidMachine SDK (not served here): the data restrictions (consent) of a request.
package io.bidmachine.models;

public interface DataRestrictions {
}
