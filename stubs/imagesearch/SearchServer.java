// Stand-in for the image search service.
package imagesearch;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

public class SearchServer {
    public static HttpServer start() throws IOException {
        File folder = new File("stubs/images");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8123), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            byte[] body = uri.getQuery() == null ? Files.readAllBytes(new File(folder, uri.getPath()).toPath())
                    : Arrays.stream(folder.list()).filter(name -> name.contains(uri.getQuery().substring(2)))
                    .map(name -> "{\"url\":\"" + base + name + "\",\"thumbnailUrl\":\"" + base + name + "\"}")
                    .collect(Collectors.joining(",", "[", "]")).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
