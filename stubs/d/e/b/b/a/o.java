// Stand-in for the ads SDK's entry point, which serves no ads: it only reports its status.
package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.a.z.b_2;
import d.e.b.b.a.z.c_2;

public class o {
    public static void i(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
