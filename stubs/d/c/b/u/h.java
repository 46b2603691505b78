// Stand-in for the Volley string request, sent with HttpURLConnection. The listeners hear of it on
// the main thread.
package d.c.b.u;

import android.os.Handler;
import android.os.Looper;

import d.c.b.o;
import d.c.b.s;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class h implements Runnable {
    private final int method;
    private final String url;
    private final o.b_2 listener;
    private final o.a errorListener;

    /** method 0 is GET, 1 is POST. */
    public h(int method, String url, o.b_2 listener, o.a errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Plain stand-in: nothing in the app depends on an effect of this call, so it has none. */
    public static void a() {
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == 1 ? "POST" : "GET");
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> listener.a(body));
            }
        } catch (IOException e) {
            main.post(() -> errorListener.a(new s(e)));
        }
    }
}
