// Stand-in for the host platform (kd.bos), written for this library: a distributed cache; the caller hands one in.
package kd.bos.cache;

public interface DistributeSessionlessCache {

    void put(String key, String value, int timeoutMillis);
}
