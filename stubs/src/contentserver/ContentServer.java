/*
 * Stand-in for the content server, which is not in this tree. It answers the three calls the app
 * makes, from the users, player groups, players and schedule files in a data folder it is given:
 *   POST /service/mobilesecurity.action  form username, password -> the user's roles as a JSON
 *                                          list, or null when they are refused
 *   POST /service/json.action            form params = JSON [method, "user!@#password"] -> the
 *                                          user's player groups with their players (sojo JSON)
 *   GET  /service/zipschedule.action?group_id=N  with Basic auth -> a zip of that group's files
 * Start: java contentserver.ContentServer PORT DATA_FOLDER (see README).
 */
package contentserver;

import com.lorsara.avt.vo.player.player.Player;
import com.lorsara.avt.vo.player.playerGroup.PlayerGroup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.sf.sojo.interchange.json.JsonParser;
import net.sf.sojo.interchange.json.JsonSerializer;

public final class ContentServer {

    /** The service method that answers the caller's player groups. */
    public static final String GROUPS_METHOD = "playerGroupService.getPlayerGroupsWithPlayers";

    private final HttpServer server;
    private final Properties data = new Properties();
    private final File scheduleDir;

    /** Serves the data in dataDir (content.properties and schedules/GROUP_ID/) on 127.0.0.1:port; 0 picks a free port. */
    public ContentServer(int port, File dataDir) throws IOException {
        try (InputStream in = new FileInputStream(new File(dataDir, "content.properties"))) {
            data.load(in);
        }
        scheduleDir = new File(dataDir, "schedules");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/service/mobilesecurity.action", this::login);
        server.createContext("/service/json.action", this::json);
        server.createContext("/service/zipschedule.action", this::zipSchedule);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private boolean accepts(String user, String password) {
        return user != null && password != null && password.equals(data.getProperty("user." + user + ".password"));
    }

    private List<String> list(String key) {
        String value = data.getProperty(key, "").trim();
        return value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split("\\s*,\\s*"));
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String user = form.get("username");
        Object roles = accepts(user, form.get("password")) ? new ArrayList<>(list("user." + user + ".roles")) : null;
        send(exchange, 200, roles == null ? "null" : (String) new JsonSerializer().serialize(roles));
    }

    private void json(HttpExchange exchange) throws IOException {
        List<?> call = (List<?>) new JsonParser().parse(form(exchange).get("params"));
        if (!GROUPS_METHOD.equals(call.get(0))) {
            send(exchange, 200, errorPage("java.lang.NoSuchMethodException: " + call.get(0)));
            return;
        }
        String[] credentials = String.valueOf(call.get(1)).split("!@#", 2);
        if (credentials.length < 2 || !accepts(credentials[0], credentials[1])) {
            send(exchange, 200, errorPage("java.lang.SecurityException: bad credentials"));
            return;
        }
        List<PlayerGroup> groups = new ArrayList<>();
        for (String groupId : list("user." + credentials[0] + ".groups")) {
            PlayerGroup group = new PlayerGroup();
            group.setId(Long.valueOf(groupId));
            group.setName(data.getProperty("group." + groupId + ".name"));
            for (String playerId : list("group." + groupId + ".players")) {
                Player player = new Player();
                player.setId(Long.valueOf(playerId));
                player.setName(data.getProperty("player." + playerId + ".name"));
                player.setDevice_mac(data.getProperty("player." + playerId + ".mac"));
                player.setPlayerGroupId(group.getId());
                group.getPlayers().add(player);
            }
            groups.add(group);
        }
        send(exchange, 200, (String) new JsonSerializer().serialize(groups));
    }

    /** An error page as the server's framework writes one: the exception text in the third pre block. */
    private static String errorPage(String exception) {
        return "<html><body><h1>Error</h1><pre>500</pre><pre>/service/json.action</pre><pre>" + exception
                + "</pre></body></html>";
    }

    private void zipSchedule(HttpExchange exchange) throws IOException {
        String user = null;
        String password = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            user = pair[0];
            password = pair.length > 1 ? pair[1] : null;
        }
        if (!accepts(user, password)) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"content\"");
            send(exchange, 401, "Unauthorized");
            return;
        }
        String groupId = query(exchange).get("group_id");
        File groupDir = new File(scheduleDir, String.valueOf(groupId));
        if (!list("user." + user + ".groups").contains(groupId) || !groupDir.isDirectory()) {
            send(exchange, 404, "No schedule for group " + groupId);
            return;
        }
        // The zip is built first, so it goes out with its length, as a file does.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Path root = groupDir.toPath();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(root.relativize(file).toString().replace(File.separatorChar, '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
        exchange.getResponseHeaders().add("Content-Type", "application/zip");
        send(exchange, 200, bytes.toByteArray());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return decode(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        return decode(query == null ? "" : query);
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        for (String pair : encoded.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/content-server");
        ContentServer server = new ContentServer(port, dataDir);
        System.out.println("Content server stand-in on http://127.0.0.1:" + server.getPort() + " serving " + dataDir);
    }
}
