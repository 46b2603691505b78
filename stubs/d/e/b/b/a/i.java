// Stand-in for the ads SDK's banner view: a blank view with its unit id.
package d.e.b.b.a;

import android.content.Context;
import android.view.View;

public class i extends View {
    public String a;

    public i(Context context) {
        super(context);
    }

    /** Loads nothing: the stand-in serves no ads. */
    public void b(f request) {
    }
}
