// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging,
// not used here: it needs Google Play services), built from the extras of the intent that
// delivers it: the string extra "gcm.notification.body" is the notification body (a message
// without it has no notification) and every other string extra is a data entry.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_BODY = "gcm.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!NOTIFICATION_BODY.equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        notification = bundle.containsKey(NOTIFICATION_BODY)
                ? new Notification(bundle.getString(NOTIFICATION_BODY)) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        private Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
