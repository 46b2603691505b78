package com.ZendaTix.freevideochat.UtiilS;

import c.n.d_2;
import c.n.e_2;
import c.n.i;
import c.n.n;

/**
 * Forwards ON_START events to AppOpenManager.onStart.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.appOpenManager = receiver;
  }

  @Override
  public void a(i owner, e_2.a event, boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    // Calls with onAny set are ignored. Only ON_START is forwarded.
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      if (hasLogger) {
        // Call onStart only once per logger
        Integer calls = logger.a.get("onStart");
        // Bit 1 of the logger's "onStart" entry marks a delivered call, so one logger forwards
        // ON_START only once.
        int callMask = calls != null ? calls : 0;
        boolean alreadyCalled = (callMask & 1) != 0;
        logger.a.put("onStart", callMask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
