// Stand-in for the phone-spec web site: serves the files of one folder over HTTP on loopback.
package site;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Answers GET requests, whether in absolute form (sent through a proxy) or origin form, with the
 * file root/PATH, or root/PATH?QUERY when there is a query (raw, as sent). The host is ignored. A
 * missing file answers 404.
 */
public final class SiteServer {
    private final HttpServer server;

    private SiteServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving root on 127.0.0.1 at a free port. */
    public static SiteServer start(File root) throws IOException {
        String base = root.getCanonicalPath() + File.separator;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String name = uri.getRawPath() == null ? "" : uri.getRawPath().replaceFirst("^/+", "");
            if (uri.getRawQuery() != null) name += "?" + uri.getRawQuery();
            File file = new File(root, name);
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(base);
            byte[] body = found ? Files.readAllBytes(file.toPath())
                    : ("Not found: " + name + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new SiteServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
