// Stand-in for the app's server: answers the app's signed form POSTs and serves its pages and APK files, on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final HttpServer http;
    private State state;

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    /** Starts a server with fresh state from seed.json on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer s = new StubServer(http, new State(loadSeed()));
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Goes back to the fresh state of seed.json. */
    public void reset() throws IOException { state = new State(loadSeed()); }

    // ---- test hooks ----

    /** The last code sent to this phone (login or withdrawal SMS), or null once used or never sent. */
    public String lastCode(String phone) { synchronized (state) { return state.lastCode(phone); } }

    /** true: the device auto-login answers loginstate 10 even for a logged-in user. */
    public void forceLogin(boolean force) { synchronized (state) { state.forceLogin = force; } }

    /** 0: no update offered, 1: optional update, 2: forced update (offered to an app older than the seed's versionid). */
    public void setUpdate(int upgrade) { synchronized (state) { state.upgrade = upgrade; } }

    /** -1: no notice, 0: notice that lets start-up go on, 1: blocking notice. */
    public void setNotice(int type) { synchronized (state) { state.noticeType = type; } }

    /** The user has joined the task (listed in their tasks), as a download or start click does. */
    public void join(long userid, long adid) { synchronized (state) { state.join(userid, adid); } }

    /** The user's token becomes this one, as a login on another phone does: requests with the old token fail. */
    public void setToken(long userid, String token) { synchronized (state) { state.users.get(userid).token = token; } }

    /** The task is listed under these classify tabs only (none: it leaves the task lists). */
    public void setTabs(long adid, String... tabs) { synchronized (state) { state.setTabs(adid, tabs); } }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port());
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs/stubserver/seed.json"));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String server = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            String method = ex.getRequestMethod();
            if (method.equals("POST") && state.knows(path)) {
                Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String dev = ex.getRequestHeaders().getFirst("deviceid");
                String json = GSON.toJson(state.call(path, form, dev == null ? "" : dev, ex.getRequestHeaders().getFirst("appversionid")));
                send(ex, 200, "application/json; charset=utf-8", json.replace("{server}", server).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.startsWith("/Pages/download/") && state.apkExists(path.substring(16))) {
                sendRange(ex, "application/vnd.android.package-archive", apk(path.substring(16)));
            } else if (method.equals("GET") && path.startsWith("/Pages/img/qr_") && state.apkExists("task_" + path.substring(14, path.length() - 4) + ".apk")) {
                send(ex, 200, "image/png", qr(server + "/Pages/download/task_" + path.substring(14, path.length() - 4) + ".apk"));
            } else if (method.equals("GET") && path.startsWith("/Pages/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png());
            } else {
                String[] page = method.equals("GET") ? state.page(path, ex.getRequestHeaders().getFirst("userid"), ex.getRequestHeaders().getFirst("token")) : null;
                if (page == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h3>"
                        + page[0] + "</h3>" + page[1] + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.replace("{server}", server).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** Sends body, or the part a "Range: bytes=from-[to]" header asks for (206), as file servers do for downloaders. */
    private static void sendRange(HttpExchange ex, String type, byte[] body) throws IOException {
        // Only the single "bytes=from-" or "bytes=from-to" form is honoured here. A suffix range
        // such as bytes=-500, or a list of ranges, gets the whole body with 200, where common file
        // servers send just the requested part with 206.
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!m.matches()) {
            send(ex, 200, type, body);
            return;
        }
        int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(m.group(2)));
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        send(ex, 206, type, Arrays.copyOfRange(body, from, to + 1));
    }

    /** A small zip (an APK's container) naming the file it stands for. */
    private static byte[] apk(String name) throws IOException {
        // The archive holds only a META-INF/MANIFEST.MF entry, with no AndroidManifest.xml and no
        // code, so Android's package installer cannot install it as it would a real APK; only the
        // download itself is served faithfully.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** A PNG of a QR code holding text (a task's download link). */
    private static byte[] qr(String text) throws IOException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    /** A 1x1 PNG for every image URL the seed names. */
    private static byte[] png() {
        return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    }
}
