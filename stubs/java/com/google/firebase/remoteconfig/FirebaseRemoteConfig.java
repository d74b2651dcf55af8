// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config,
// which the registry does not serve). The Remote Config server is replaced by a local
// java.util.Properties file whose path the system property "remoteconfig.file" names; without the
// property or the file a fetch succeeds with no values, as for a project with nothing published.
// Every fetch reads the file (the app sets a zero minimum fetch interval), so config settings are
// not kept. There is no real-time server, so update listeners are never called.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final String SERVER_FILE_PROPERTY = "remoteconfig.file";
    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }

    /** Replaces the defaults with the entries of a <defaultsMap><entry><key/><value/></entry>… XML. */
    public void setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        XmlResourceParser parser = application().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults XML", e);
        } finally {
            parser.close();
        }
        defaults = parsed;
    }

    public Task<Boolean> fetchAndActivate() {
        try {
            fetched = fetch();
        } catch (IOException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed", e));
        }
        return activate();
    }

    /** Makes the last fetched values the active ones; false when there was nothing to activate. */
    public Task<Boolean> activate() {
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    /** The activated value, else the default, else 0 (a value that is not a long counts as none). */
    public long getLong(String key) {
        Long value = parseLong(activated.get(key));
        if (value == null) {
            value = parseLong(defaults.get(key));
        }
        return value != null ? value : 0L;
    }

    private static Map<String, String> fetch() throws IOException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(SERVER_FILE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return values;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
        for (String key : properties.stringPropertyNames()) {
            values.put(key, properties.getProperty(key));
        }
        return values;
    }

    private static Long parseLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The running application, read through the framework's hidden ActivityThread.currentApplication(). */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
