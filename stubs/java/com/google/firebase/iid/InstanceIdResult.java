// Stand-in for Firebase Instance ID's result (not served outside Google's repository).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
