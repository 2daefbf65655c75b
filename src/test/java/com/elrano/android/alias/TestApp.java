package com.elrano.android.alias;

import com.elrano.android.alias.core.AApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import java.lang.reflect.Method;
import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric makes a new application for every test, but FirebaseApp keeps its apps in a static
 * map: without this, the 2nd test's onCreate throws "FirebaseApp name ... already exists!".
 */
public class TestApp extends AApplication implements TestLifecycleApplication {
  @Override public void beforeTest(Method method) {}
  @Override public void prepareTest(Object test) {}
  @Override public void afterTest(Method method) {
    FirebaseApp.clearInstancesForTest();
    // Remote Config keeps its stores in static maps too: without this, a test reads the values
    // that the tests before it wrote, before its own app has written its defaults.
    ConfigCacheClient.clearInstancesForTest();
    ConfigStorageClient.clearInstancesForTest();
  }
}
