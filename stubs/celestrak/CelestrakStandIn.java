/*
 * Stand-in for Celestrak's element-set server, which no machine here reaches. It serves GET
 * /NORAD/elements/<key>.txt from the file <key>.txt of a folder (an empty body where it holds no
 * such file) and answers 404 for any other path. PanelSatellites reaches it through the JVM's
 * proxy settings: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
 *
 * Start: java stubs/celestrak/CelestrakStandIn.java PORT [FOLDER]   (FOLDER: stubs/celestrak/elements)
 */

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class CelestrakStandIn {

    private static final String ELEMENTS = "/NORAD/elements/";

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/celestrak/elements");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = 404;
            byte[] body = new byte[0];
            if (path.matches(ELEMENTS + "[^/]+\\.txt")) {
                status = 200;
                Path file = folder.resolve(path.substring(ELEMENTS.length()));
                if (Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                }
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Celestrak stand-in on 127.0.0.1:" + port + ", serving " + folder);
    }
}
