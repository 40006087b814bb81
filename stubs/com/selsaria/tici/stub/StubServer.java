// Stands in for the servers the app calls: its backend, Baidu AI (token, text censor, title predictor), text translation and media files.
package com.selsaria.tici.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTP server on 127.0.0.1 for the addresses of Cons: the backend (/app/...; sign-in creates the account,
 * nobody is ever made a member), Baidu AI, text translation, and media (/music/, /video/, /media/: the file of
 * tici.mediaDir with that name, else one generated for its extension; Range and HEAD answered).
 */
public class StubServer {
    /** The banned advertising words the text censor looks for. */
    static final List<String> BANNED = Arrays.asList("最好", "第一", "国家级", "最佳", "绝对", "顶级", "独家", "100%");
    /** The protocol documents the backend holds, by id (the app also opens the last two by these ids). */
    private static final Map<String, String> DOCS = new LinkedHashMap<>(Map.of("1", "注销须知",
            "f36886ff7a914c7c96b6309d57b29b6f", "用户协议", "be3bab57ae6c4947a18aeac41f5a4802", "隐私政策"));
    private static final List<Map<String, Object>> GOODS = Arrays.asList(
            m("id", "1", "name", "月度会员", "price", "18", "originalPrice", "30"),
            m("id", "2", "name", "年度会员", "price", "98", "originalPrice", "198"),
            m("id", "3", "name", "永久会员", "price", "168", "originalPrice", "398"));
    private static StubServer shared;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, File> generated = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    private final HttpServer server;
    private final ServerSocket media;
    private final ExecutorService pool;

    private StubServer(HttpServer server) throws IOException {
        this.server = server;
        media = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        pool.execute(this::mediaLoop);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One server for the whole JVM, started on first use, the app pointed at it. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = start(0).pointAppAt();
        }
        return shared;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The media listener's address (/music/, /video/, /media/). */
    public String mediaUrl() {
        return "http://127.0.0.1:" + media.getLocalPort();
    }

    /** Sets the tici.* address settings that Cons reads to this server. Call before Cons is loaded. */
    public StubServer pointAppAt() {
        System.setProperty("tici.baseUrl", url() + "/");
        System.setProperty("tici.baiduAipUrl", url());
        System.setProperty("tici.mediaUrl", mediaUrl());
        System.setProperty("tici.transUrl", url() + "/");
        return this;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.equals("/app/protocol/document")) {
                document(ex, p.getOrDefault("id", ""));
            } else if (path.startsWith("/app/")) {
                json(ex, backend(path.substring(5), p));
            } else if (path.equals("/oauth/2.0/token")) {
                // Any request gets a token here, whatever its client_id and client_secret; Baidu's
                // token service refuses wrong credentials with an error instead of a token.
                String token = "stub-token-" + UUID.randomUUID();
                // tokens is never emptied, so a token stays valid for as long as the server runs;
                // Baidu's tokens expire after expires_in seconds, here 2592000, which is 30 days.
                tokens.add(token);
                json(ex, m("access_token", token, "expires_in", 2592000));
            } else if (path.startsWith("/rest/2.0/solution/v1/text_censor/") || path.equals("/rpc/2.0/nlp/v1/titlepredictor")) {
                json(ex, !tokens.contains(p.getOrDefault("access_token", ""))
                        ? m("error_code", 110, "error_msg", "Access token invalid or no longer valid")
                        : path.startsWith("/rest") ? censor(p.getOrDefault("text", "")) : titles(p.getOrDefault("doc", "")));
            } else if (path.equals("/api/trans/vip/translate")) {
                json(ex, translate(p.getOrDefault("q", ""), p.getOrDefault("from", "auto"), p.getOrDefault("to", "")));
            } else if (path.matches("/(music|video|media)/[^/]+")) {
                ex.getResponseHeaders().set("Location", mediaUrl() + path);
                send(ex, 302, "text/plain", new byte[0]);
            } else {
                notFound(ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- the app backend: {statusCode, message, data} ----

    private Object backend(String op, Map<String, String> p) {
        String uid = p.getOrDefault("uid", "");
        Map<String, Object> user = users.get(uid);
        switch (op) {
            case "protocol/list":
                List<Object> docs = new ArrayList<>();
                for (Map.Entry<String, String> d : DOCS.entrySet()) {
                    docs.add(m("id", d.getKey(), "title", d.getValue()));
                }
                return ok(docs);
            case "banner/list":
                return ok(Arrays.asList(m("showImg", "/media/banner1.png"), m("showImg", "/media/banner2.png")));
            case "course/list":
                return ok(Arrays.asList(m("title", "提词器使用教程", "url", url() + "/video/course.mp4")));
            case "member/login":
                String account = p.getOrDefault("account", "").trim();
                if (account.isEmpty()) {
                    return fail(400, "请输入账号");
                }
                synchronized (users) {
                    user = users.values().stream().filter(u -> account.equals(u.get("account"))).findFirst().orElse(null);
                    if (user == null) {
                        String id = String.valueOf(seq.incrementAndGet());
                        user = m("id", id, "account", account, "nickname", "用户" + account, "avatar", "", "isVip", 0, "vipEndTime", "");
                        users.put(id, user);
                    }
                }
                return ok(user);
            case "member/memberInfo":
                return user == null ? fail(401, "登录已失效，请重新登录") : ok(user);
            case "member/logout":
                return user == null ? fail(401, "登录已失效，请重新登录") : ok(null);
            case "member/cancelled":
                return users.remove(uid) == null ? fail(401, "账号不存在") : ok(null);
            case "mall/goodsList":
                return ok(GOODS);
            case "mall/generatOrder":
                return order(p, user);
            case "video/parse":
                return video(p.getOrDefault("url", ""));
            default:
                return fail(404, "接口不存在");
        }
    }

    /**
     * The video of the first link in a shared text: the file of tici.mediaDir that the link's last path segment
     * names, else a clip generated for the link ("link-<hash>.mp4", its length following from the link).
     */
    private Object video(String text) {
        int at = text.indexOf("http");
        if (at < 0) {
            return fail(400, "链接无法解析");
        }
        String link = text.substring(at).split("\\s+")[0], name = link.replaceFirst("[?#].*", "").replaceFirst(".*/", "");
        boolean file = !name.isEmpty() && ownMedia(name) != null;
        return ok(url() + "/video/" + (file ? name : "link-" + Integer.toHexString(link.hashCode()) + ".mp4"));
    }

    /** An order is only an order: paying is up to the billing stand-in, which never pays. */
    private Object order(Map<String, String> p, Map<String, Object> user) {
        String goodsId = p.getOrDefault("goodsId", "");
        Map<String, Object> g = GOODS.stream().filter(x -> goodsId.equals(x.get("id"))).findFirst().orElse(null);
        if (user == null || g == null) {
            return user == null ? fail(401, "登录已失效，请重新登录") : fail(400, "商品不存在");
        }
        String no = "T" + System.currentTimeMillis() + seq.incrementAndGet();
        if ("2".equals(p.get("paymentType"))) {
            return ok(m("partnerid", "stub-partner", "prepayid", "wx" + no, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(no.hashCode())));
        }
        return ok("out_trade_no=" + no + "&total_amount=" + g.get("price") + "&subject=" + g.get("name"));
    }

    /** The protocol document with that id, as an HTML page. */
    private void document(HttpExchange ex, String id) throws IOException {
        String t = DOCS.get(id);
        String html = t != null ? "<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h1>"
                + t + "</h1><p>本文档是" + t + "的内容。</p></body></html>" : "<html><body>文档不存在</body></html>";
        send(ex, t != null ? 200 : 404, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    private static Map<String, Object> ok(Object data) {
        return m("statusCode", 200, "message", "成功", "data", data);
    }

    private static Map<String, Object> fail(int code, String message) {
        return m("statusCode", code, "message", message);
    }

    // ---- Baidu AI and text translation ----

    /** Baidu's censor format: conclusionType 1 when no banned word is in the text, else 2 with the words found. */
    private static Object censor(String text) {
        if (text.isEmpty()) {
            return m("error_code", 216100, "error_msg", "invalid param");
        }
        // Only the BANNED words are matched here, by plain substring; Baidu's censor also judges
        // meaning and other categories, and can answer conclusionType 3 (suspected) or 4 (review
        // failed), which this never gives.
        List<String> found = BANNED.stream().filter(text::contains).collect(Collectors.toList());
        if (found.isEmpty()) {
            return m("log_id", System.nanoTime(), "conclusion", "合规", "conclusionType", 1);
        }
        Map<String, Object> hit = m("type", 12, "subType", 0, "conclusion", "不合规", "conclusionType", 2,
                "msg", "存在广告法违禁词不合规", "hits", Arrays.asList(m("datasetName", "广告法违禁词", "words", found)));
        return m("log_id", System.nanoTime(), "conclusion", "不合规", "conclusionType", 2, "data", Arrays.asList(hit));
    }

    /** Titles made from the text: its first three phrases, each at most 20 characters. */
    private static Object titles(String doc) {
        List<Object> titles = new ArrayList<>();
        // The titles here are cut from the text itself; Baidu's title predictor writes new titles
        // that need not appear in the doc.
        for (String s : doc.split("[，。！？；、,.!?;\\s]+")) {
            if (!s.isEmpty() && titles.size() < 3) {
                titles.add(m("title", s.length() > 20 ? s.substring(0, 20) : s));
            }
        }
        return titles.isEmpty() ? m("error_code", 282004, "error_msg", "invalid parameter(s)")
                : m("log_id", System.nanoTime(), "reference_titles", titles);
    }

    /** Each line of q comes back marked with the target language, e.g. "[en] 你好". */
    private static Object translate(String q, String from, String to) {
        // appid, salt and sign are neither required nor checked here; Baidu's translation service
        // answers 54001 for a wrong sign and 52003 for an unauthorized appid.
        if (q.isEmpty() || to.isEmpty()) {
            return m("error_code", "54000", "error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
        }
        List<Object> result = new ArrayList<>();
        for (String line : q.split("\n")) {
            result.add(m("src", line, "dst", "[" + to + "] " + line));
        }
        if ("auto".equals(from)) {
            // Detection here picks only zh, when any code point from U+4E00 to U+9FFF is present,
            // or else en; Baidu's service detects many more languages.
            from = q.codePoints().anyMatch(c -> c >= 0x4e00 && c <= 0x9fff) ? "zh" : "en";
        }
        return m("from", from, "to", to, "trans_result", result);
    }

    // ---- media files ----

    /**
     * Media files are served by a plain socket listener: the JDK server rewrites header names ("Content-length"),
     * and Aria's download looks up "Content-Length" and "Content-Range" by their exact case.
     */
    private void mediaLoop() {
        while (!media.isClosed()) {
            try {
                Socket s = media.accept();
                pool.execute(() -> serveMedia(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveMedia(Socket socket) {
        try (Socket s = socket; OutputStream out = new BufferedOutputStream(s.getOutputStream())) {
            InputStream in = s.getInputStream();
            String[] request = readLine(in).split(" ");
            String range = null;
            for (String h; !(h = readLine(in)).isEmpty(); ) {
                if (h.toLowerCase().startsWith("range:")) range = h.substring(6).trim();
            }
            String path = request.length > 1 ? request[1].replaceFirst("\\?.*", "") : "";
            File f = path.matches("/(music|video|media)/[^/]+") ? mediaFile(path.substring(path.lastIndexOf('/') + 1)) : null;
            if (f == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(US_ASCII));
                return;
            }
            long len = f.length(), start = 0, end = len - 1;
            String status = "200 OK", extra = "";
            if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
                String[] se = range.substring(6).split("-", -1);
                if (se[0].isEmpty()) {
                    start = Math.max(0, len - Long.parseLong(se[1]));
                } else {
                    start = Long.parseLong(se[0]);
                    end = se[1].isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(se[1]));
                }
                if (start >= len || start > end) {
                    out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + len
                            + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(US_ASCII));
                    return;
                }
                status = "206 Partial Content";
                extra = "Content-Range: bytes " + start + "-" + end + "/" + len + "\r\n";
            }
            String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase();
            String type = Map.of("mp3", "audio/mpeg", "mp4", "video/mp4", "wav", "audio/wav", "png", "image/png",
                    "jpg", "image/jpeg").getOrDefault(ext, "application/octet-stream");
            long count = end - start + 1;
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + count + "\r\n" + extra
                    + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes(US_ASCII));
            if (!"HEAD".equals(request[0])) {
                try (RandomAccessFile file = new RandomAccessFile(f, "r")) {
                    file.seek(start);
                    byte[] buf = new byte[64 * 1024];
                    for (int n; count > 0 && (n = file.read(buf, 0, (int) Math.min(buf.length, count))) > 0; count -= n) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    /** The named file of tici.mediaDir, or null. */
    private static File ownMedia(String name) {
        String dir = System.getProperty("tici.mediaDir");
        return dir != null && new File(dir, name).isFile() ? new File(dir, name) : null;
    }

    /** The named file of tici.mediaDir, else one generated for its name (null: none). */
    private File mediaFile(String name) throws IOException {
        File own = ownMedia(name);
        if (own != null) {
            return own;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (!ext.matches("mp3|m4a|aac|wav|mp4|png|jpg")) {
            return null;
        }
        synchronized (generated) {
            File f = generated.get(name);
            if (f == null) {
                f = File.createTempFile("stub-media", "." + ext);
                f.deleteOnExit();
                if (!generate(f, ext, name.startsWith("link-") ? 1 + Math.floorMod(name.hashCode(), 40) / 10.0 : 2)) {
                    return null;
                }
                generated.put(name, f);
            }
            return f;
        }
    }

    /** An image, or a clip with a 440 Hz tone lasting the given seconds (audio without ffmpeg: the WAV below). */
    private static boolean generate(File f, String ext, double seconds) throws IOException {
        if (ext.equals("png") || ext.equals("jpg")) {
            BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 160; y++) {
                for (int x = 0; x < 320; x++) {
                    img.setRGB(x, y, (40 + x / 4) << 16 | 90 << 8 | (200 - y / 2));
                }
            }
            return ImageIO.write(img, ext, f);
        }
        if (!ext.equals("wav")) {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error",
                    "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds));
            if (ext.equals("mp4")) {
                cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "color=c=blue:s=160x120:d=" + seconds, "-shortest", "-pix_fmt", "yuv420p"));
            }
            cmd.add(f.getPath());
            try {
                Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (pr.waitFor(60, TimeUnit.SECONDS) && pr.exitValue() == 0 && f.length() > 0) {
                    return true;
                }
                pr.destroy();
            } catch (IOException | InterruptedException e) {
                // no ffmpeg: audio falls back to a WAV, video is not served
            }
            if (ext.equals("mp4")) {
                return false;
            }
        }
        Files.write(f.toPath(), wav());
        return true;
    }

    /** 16 kHz mono 16-bit WAV: half a second of silence, then a second of a 440 Hz tone. */
    static byte[] wav() {
        int rate = 16000, n = rate * 3 / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            b.putShort(i < rate / 2 ? 0 : (short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b.array();
    }

    // ---- plumbing ----

    /** Query and body parameters: a form, or the fields of a JSON object. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json")) {
            Map<String, Object> j = gson.fromJson(body, new TypeToken<Map<String, Object>>() {
            }.getType());
            if (j != null) {
                j.forEach((k, v) -> p.put(k, String.valueOf(v)));
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            p.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
    }

    private void json(HttpExchange ex, Object o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean none = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, none ? -1 : body.length);
        if (!none) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
