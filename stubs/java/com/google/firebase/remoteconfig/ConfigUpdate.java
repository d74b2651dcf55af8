// Stand-in for Firebase Remote Config's ConfigUpdate (com.google.firebase:firebase-config, which the
// registry does not serve): only the parameter type of ConfigUpdateListener.onUpdate.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
