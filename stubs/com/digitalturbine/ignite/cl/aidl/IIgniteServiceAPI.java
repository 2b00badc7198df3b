// Stand-in for the Digital Turbine Ignite client (not served here): the bound service interface (no member is called; no service is ever bound).
package com.digitalturbine.ignite.cl.aidl;

public interface IIgniteServiceAPI {
}
