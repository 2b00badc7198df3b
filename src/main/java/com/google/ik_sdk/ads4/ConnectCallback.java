/*
 * Concrete ConnectCallbackStub that IkServiceConnection registers with the connected logging
 * service.
 */
package com.google.ik_sdk.ads4;

import com.google.ik_sdk.remote.ConnectCallbackStub;

public final class ConnectCallback extends ConnectCallbackStub {
    public ConnectCallback(){}
}
