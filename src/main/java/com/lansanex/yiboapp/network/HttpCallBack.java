/*
 * The callback through which a request hands back its NetworkResult.
 */
package com.lansanex.yiboapp.network;

public interface HttpCallBack {
    void receive(NetworkResult result);
}
