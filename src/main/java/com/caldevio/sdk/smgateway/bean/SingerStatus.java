/*
 * Plain integer singer status codes: waiting, singing, finished, given up.
 */
package com.caldevio.sdk.smgateway.bean;

public interface SingerStatus {
    int INIT = 0;
    int SINGING = 1;
    int FINISH = 2;
    int GIVEUP = 3;
}
