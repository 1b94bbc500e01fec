/*
 * Stand-in of the app's business REST server (the real one is not available): answers every
 * POST /tapi/... from JSON files in a data folder (<dataDir>/<request path>.json), keeps photo
 * uploads in memory and serves them back, serves the /h5 agreement, privacy and help pages, and
 * records every request so tests can check what the app sent. Built on MockWebServer.
 */
package stubserver;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class StandInServer {

    /** Path of the multipart photo upload (com.cloud.cons.Constants.UPLOAD_PHOTO_URL). */
    public static final String UPLOAD_PATH = "/tapi/file/ossUpload";
    /** Answer of a /tapi path that has neither an override nor a data file. */
    public static final String OK_JSON = "{\"code\":\"0\",\"msg\":\"成功\"}";

    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    /** MockWebServer logs every request at INFO; kept quiet for tests, loud when run by hand. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final Pattern DISPOSITION_PARAM = Pattern.compile("(name|filename)=\"([^\"]*)\"");

    /** One request the server received. */
    public record Call(String method, String path, Map<String, String> fields,
                       Map<String, String> headers, List<String> files) {
        /** Header value by name, any case; null if absent. */
        public String header(String name) {
            return headers.get(name);
        }

        /** Value of a form field (or multipart text part); null if absent. */
        public String field(String name) {
            return fields.get(name);
        }
    }

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final AtomicInteger fileCount = new AtomicInteger();
    private final List<Call> calls = new ArrayList<>();

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
        if (LOG.getLevel() == null) {
            LOG.setLevel(Level.WARNING);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (RuntimeException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
    }

    /** Binds 127.0.0.1 on the given port (0 = any free port). */
    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public int port() {
        return server.getPort();
    }

    /** "http://127.0.0.1:<port>", without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Sets the answer body for a path (without query); it wins over files. null removes it. */
    public void answer(String path, String json) {
        if (json == null) {
            overrides.remove(path);
        } else {
            overrides.put(path, json);
        }
    }

    /** Copy of every request received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The latest request to this path, or null. */
    public Call last(String path) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path().equals(path)) {
                    return calls.get(i);
                }
            }
        }
        return null;
    }

    public int count(String path) {
        int n = 0;
        synchronized (calls) {
            for (Call call : calls) {
                if (call.path().equals(path)) {
                    n++;
                }
            }
        }
        return n;
    }

    public void clearCalls() {
        synchronized (calls) {
            calls.clear();
        }
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getPath() == null ? "/" : request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        byte[] body = request.getBody().clone().readByteArray();
        String contentType = request.getHeader("Content-Type");
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> stored = new ArrayList<>();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            readMultipart(body, contentType, fields, stored, baseUrl(request));
        }
        record(request, path, fields, stored);

        if (path.startsWith("/tapi/")) {
            String json = jsonFor(path);
            if (json == null) {
                json = UPLOAD_PATH.equals(path) ? uploadAnswer(stored) : OK_JSON;
            }
            return new MockResponse().setHeader("Content-Type", JSON).setBody(json);
        }
        if (path.startsWith("/files/")) {
            byte[] bytes = files.get(path);
            if (bytes == null) {
                return notFound();
            }
            return new MockResponse().setHeader("Content-Type", fileTypes.get(path))
                    .setBody(new Buffer().write(bytes));
        }
        if (path.startsWith("/h5/")) {
            String html = read(path);
            if (html == null) {
                html = builtInPage(path);
            }
            return html == null ? notFound()
                    : new MockResponse().setHeader("Content-Type", HTML).setBody(html);
        }
        return notFound();
    }

    private void record(RecordedRequest request, String path, Map<String, String> fields,
                        List<String> stored) {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Headers h = request.getHeaders();
        for (String name : h.names()) {
            headers.put(name, String.join(", ", h.values(name)));
        }
        Call call = new Call(request.getMethod(), path, Collections.unmodifiableMap(fields),
                Collections.unmodifiableMap(headers), Collections.unmodifiableList(stored));
        synchronized (calls) {
            calls.add(call);
        }
    }

    /** Override, else <dataDir><path>.json, else null. */
    private String jsonFor(String path) {
        String json = overrides.get(path);
        return json != null ? json : read(path + ".json");
    }

    /** A file under the data folder as UTF-8 text, or null if missing or outside the folder. */
    private String read(String relative) {
        if (relative.contains("..")) {
            return null;
        }
        File file = new File(dataDir, relative);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Same shape as the app's OssBean / OssUrlBean: code, msg, data = list of URLs. */
    private static String uploadAnswer(List<String> urls) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("msg", "成功");
        answer.put("data", urls);
        return new GsonBuilder().disableHtmlEscaping().create().toJson(answer);
    }

    private static String builtInPage(String path) {
        String title;
        String text;
        switch (path) {
            case "/h5/agreement.html":
                title = "用户协议";
                text = "这是本机替身服务器提供的用户协议示例页面。";
                break;
            case "/h5/privacy.html":
                title = "隐私政策";
                text = "这是本机替身服务器提供的隐私政策示例页面。";
                break;
            case "/h5/help.html":
                title = "帮助中心";
                text = "这是本机替身服务器提供的帮助中心示例页面。";
                break;
            default:
                return null;
        }
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1><p>" + text + "</p></body></html>\n";
    }

    /** Scheme and host the client used (so a device reaching us by another name can fetch files). */
    private String baseUrl(RecordedRequest request) {
        String host = request.getHeader("Host");
        return host == null || host.isEmpty() ? url() : "http://" + host;
    }

    private static void readForm(String body, Map<String, String> fields) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart body: text parts go to fields, file parts are stored under
     * /files/<n>-<name> and their addresses added to stored.
     */
    private void readMultipart(byte[] body, String contentType, Map<String, String> fields,
                               List<String> stored, String base) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            pos += delimiter.length;
            if (pos + 2 > body.length || (body[pos] == '-' && body[pos + 1] == '-')) {
                break;
            }
            pos += 2; // CRLF after the boundary line
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0) {
                break;
            }
            int contentStart = headersEnd + headerEnd.length;
            int contentEnd = indexOf(body, nextDelimiter, contentStart);
            if (contentEnd < 0) {
                break;
            }
            String partHeaders = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            addPart(partHeaders, content, fields, stored, base);
            pos = contentEnd + 2; // at the next "--boundary"
        }
    }

    private void addPart(String partHeaders, byte[] content, Map<String, String> fields,
                         List<String> stored, String base) {
        String name = null;
        String fileName = null;
        String type = "application/octet-stream";
        for (String line : partHeaders.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                Matcher p = DISPOSITION_PARAM.matcher(line);
                while (p.find()) {
                    if (p.group(1).equals("name")) {
                        name = p.group(2);
                    } else {
                        fileName = p.group(2);
                    }
                }
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (fileName == null) {
            if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            return;
        }
        String safe = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/" + fileCount.incrementAndGet() + "-" + (safe.isEmpty() ? "file" : safe);
        files.put(path, content);
        fileTypes.put(path, type);
        stored.add(base + path);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", JSON)
                .setBody("{\"code\":\"404\",\"msg\":\"not found\"}");
    }

    /** Runs the stand-in by hand: args = dataDir [port] (default 18080, the app's default host). */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StandInServer <dataDir> [port]");
            System.exit(2);
        }
        LOG.setLevel(Level.INFO);
        StandInServer stand = new StandInServer(new File(args[0]));
        stand.start(args.length > 1 ? Integer.parseInt(args[1]) : 18080);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                stand.shutdown();
            } catch (IOException ignored) {
            }
        }));
        System.out.println(stand.url());
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
