/*
 * Stand-in for a signage player, a device the app reaches over the player's Wi-Fi hotspot at its
 * DHCP gateway. It takes what the app uploads:
 *   POST /upload_schedule  multipart with the part "file" -> stored in the folder it is given, 200
 * Any other request, or one without the file part, gets an error status.
 * Start: java player.PlayerServer [FOLDER] (port 10000, the port the app names; see README).
 */
package player;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.fileupload.MultipartStream;

public final class PlayerServer {

    public static final int PORT = 10000;

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private final HttpServer server;
    private final File folder;

    /** Listens on 127.0.0.1:port and stores uploaded files in folder. */
    public PlayerServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!"/upload_schedule".equals(exchange.getRequestURI().getPath()) || !"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "Not found");
        } else if (!type.startsWith("multipart/") || !boundary.find()) {
            send(exchange, 400, "Expected a multipart upload");
        } else {
            String stored = store(exchange.getRequestBody(), boundary.group(1));
            if (stored == null) {
                send(exchange, 400, "No file part");
            } else {
                send(exchange, 200, "Stored " + stored);
            }
        }
    }

    /** Saves the part named "file" under its file name; returns that name, or null without such a part. */
    private String store(InputStream body, String boundary) throws IOException {
        MultipartStream parts = new MultipartStream(body, boundary.getBytes(StandardCharsets.ISO_8859_1), 8192, null);
        String stored = null;
        boolean next = parts.skipPreamble();
        while (next) {
            Matcher part = PART.matcher(parts.readHeaders());
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            parts.readBodyData(content);
            if (stored == null && part.find() && "file".equals(part.group(1))) {
                String name = part.group(2) == null || part.group(2).isEmpty() ? "file" : new File(part.group(2)).getName();
                Files.write(new File(folder, name).toPath(), content.toByteArray());
                stored = name;
            }
            next = parts.readBoundary();
        }
        return stored;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "target/player-uploads");
        new PlayerServer(PORT, folder);
        System.out.println("Player stand-in on http://127.0.0.1:" + PORT + "/upload_schedule storing into " + folder);
    }
}
