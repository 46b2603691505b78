// Stand-in for the Volley request queue: each request runs on a thread of its own.
package d.c.b;

import d.c.b.u.h;

public class n {
    public void a(h request) {
        new Thread(request).start();
    }
}
