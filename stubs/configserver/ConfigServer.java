// Stand-in for the app's config server: serves the files of a data folder on loopback. A request
// for path P gets the file P, else P.json, else 404; "{server}" in a file becomes this server's URL.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {
    private final HttpServer server;
    public final String url;

    public ConfigServer(File data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(data, name).isFile() ? new File(data, name) : new File(data, name + ".json");
            if (file.isFile()) {
                byte[] body = Files.readString(file.toPath()).replace("{server}", url).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
