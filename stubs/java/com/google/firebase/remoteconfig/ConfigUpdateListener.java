// Stand-in for Firebase Remote Config's ConfigUpdateListener (com.google.firebase:firebase-config,
// which the registry does not serve). With no real-time server here, no one calls it.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
