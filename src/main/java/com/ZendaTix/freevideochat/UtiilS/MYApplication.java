/*
 * At process start, calls o.i with a callback that ignores its status, then creates the
 * AppOpenManager. The manager's constructor registers itself, so no reference has to be kept here.
 */
package com.ZendaTix.freevideochat.UtiilS;

import android.app.Application;

import d.e.b.b.a.o;
import d.e.b.b.a.z.b_2;
import d.e.b.b.a.z.c_2;

public class MYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        o.i(this, new c_2() {
            @Override
            public void a(b_2 status) {

            }
        });

        new AppOpenManager(this);
    }
}
