/*
 * Delivers lifecycle events to AppOpenManager: ON_START calls onStart, and every other event, as
 * well as the onAny pass, does nothing. When a MethodCallsLogger is supplied, onStart runs only if
 * approveCall allows it, which keeps the same observer from receiving one event twice.
 */
package com.ZendaTix.freevideochat.UtiilS;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Call onStart only once per logger
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        appOpenManager.onStart();
      }
    }
  }
}
