/*
 * Stand-in for Google Drive's server, which cannot be had here: a small Drive v2 REST server on
 * loopback that keeps its files in memory. It answers the calls the app makes: files.list with a
 * query of "and"-joined terms and paging, files.insert of a folder (JSON) or of a file with its
 * content (resumable upload, the only kind the app makes), files.get of metadata or content
 * (alt=media), files.delete and children.delete. Every request must carry a bearer token.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class DriveServer {

    private static final int PAGE_SIZE = 100;

    /** A stored file: its metadata as Drive writes it, and its content. */
    public static class StoredFile {
        public final JsonObject metadata;
        public byte[] content = new byte[0];

        StoredFile(JsonObject metadata) {
            this.metadata = metadata;
        }

        public String title() {
            return metadata.get("title").getAsString();
        }

        boolean hasParent(String parentId) {
            for (JsonElement parent : metadata.getAsJsonArray("parents")) {
                if (parent.getAsJsonObject().get("id").getAsString().equals(parentId)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Resumable uploads under way: the metadata sent first and the content received so far. */
    private final Map<String, StoredFile> uploads = new HashMap<>();
    private final HttpServer server;
    private int nextId;

    public DriveServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL a Drive client is pointed at. */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<StoredFile> filesIn(String folderTitle) {
        List<StoredFile> found = new ArrayList<>();
        for (StoredFile folder : files.values()) {
            if (folder.title().equals(folderTitle)) {
                for (StoredFile file : files.values()) {
                    if (file.hasParent(folder.metadata.get("id").getAsString())) {
                        found.add(file);
                    }
                }
            }
        }
        return found;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any token after "Bearer " is accepted here, whereas Drive checks the token and
            // answers 401 for one it rejects.
            if (auth == null || !auth.startsWith("Bearer ")) {
                send(exchange, 401, error(401, "Login Required"));
                return;
            }
            InputStream body = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            route(exchange, exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    query(exchange.getRequestURI().getRawQuery()), readAll(body));
        } catch (RuntimeException e) {
            send(exchange, 400, error(400, String.valueOf(e)));
        }
    }

    private void route(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body)
            throws IOException {
        String[] parts = path.replaceFirst("^/", "").split("/");
        if (path.equals("/upload/drive/v2/files") && method.equals("POST")) {
            startUpload(exchange, query, body);
        } else if (path.equals("/upload/drive/v2/files") && method.equals("PUT")) {
            continueUpload(exchange, query.get("upload_id"), body);
        } else if (path.equals("/drive/v2/files") && method.equals("GET")) {
            list(exchange, query);
        } else if (path.equals("/drive/v2/files") && method.equals("POST")) {
            send(exchange, 200, store(json(body)).metadata);
        } else if (parts.length == 4 && path.startsWith("/drive/v2/files/")) {
            StoredFile file = files.get(parts[3]);
            if (file == null) {
                send(exchange, 404, error(404, "File not found: " + parts[3]));
            } else if (method.equals("DELETE")) {
                files.remove(parts[3]);
                send(exchange, 204, null);
            } else if ("media".equals(query.get("alt"))) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.content.length == 0 ? -1 : file.content.length);
                exchange.getResponseBody().write(file.content);
                exchange.close();
            } else {
                send(exchange, 200, file.metadata);
            }
        } else if (parts.length == 6 && parts[4].equals("children") && method.equals("DELETE")) {
            StoredFile child = files.get(parts[5]);
            if (child != null) {
                JsonArray kept = new JsonArray();
                for (JsonElement parent : child.metadata.getAsJsonArray("parents")) {
                    if (!parent.getAsJsonObject().get("id").getAsString().equals(parts[3])) {
                        kept.add(parent);
                    }
                }
                child.metadata.add("parents", kept);
            }
            send(exchange, 204, null);
        } else {
            send(exchange, 404, error(404, "No such call: " + method + " " + path));
        }
    }

    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        List<StoredFile> matching = new ArrayList<>();
        for (StoredFile file : files.values()) {
            if (matches(file, query.get("q"))) {
                matching.add(file);
            }
        }
        // The page token is a plain start index into the matching list, where Drive hands out
        // opaque tokens. For example, "100" gives the second page of 100. A token past the end
        // makes subList throw, and handle turns that into a 400.
        int from = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
        int size = query.containsKey("maxResults") ? Integer.parseInt(query.get("maxResults")) : PAGE_SIZE;
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        JsonArray items = new JsonArray();
        for (StoredFile file : matching.subList(from, Math.min(matching.size(), from + size))) {
            items.add(file.metadata);
        }
        result.add("items", items);
        if (from + size < matching.size()) {
            result.addProperty("nextPageToken", String.valueOf(from + size));
        }
        send(exchange, 200, result);
    }

    /** Evaluates a query such as: 'id' in parents and title = 'x' and mimeType != 'y' and trashed = false */
    private static boolean matches(StoredFile file, String q) {
        if (q == null) {
            return true;
        }
        // Only "and"-joined terms of the form field, operator, value are read here. Drive's or,
        // not, contains and parenthesised groups are not parsed, and any operator other than = is
        // treated as != on the string value.
        for (String term : q.split(" and ")) {
            String[] words = term.trim().split(" ", 3);
            String value = words[words.length - 1].trim().replaceAll("^'|'$", "").replace("\\'", "'");
            if (words[1].equals("in") && words[2].equals("parents")) {
                if (!file.hasParent(words[0].replaceAll("^'|'$", ""))) {
                    return false;
                }
            } else if (words[0].equals("trashed")) {
                if (!value.equals("false")) {
                    return false;
                }
            } else {
                String actual = file.metadata.has(words[0]) ? file.metadata.get(words[0]).getAsString() : null;
                if (value.equals(actual) != words[1].equals("=")) {
                    return false;
                }
            }
        }
        return true;
    }

    private StoredFile store(JsonObject metadata) {
        // Ids come from a counter shared with upload ids, giving file1, file2 and so on, unlike
        // Drive's opaque ids.
        String id = "file" + (++nextId);
        metadata.addProperty("kind", "drive#file");
        metadata.addProperty("id", id);
        if (!metadata.has("parents") || metadata.getAsJsonArray("parents").size() == 0) {
            JsonArray parents = new JsonArray();
            JsonObject root = new JsonObject();
            root.addProperty("id", "root");
            parents.add(root);
            metadata.add("parents", parents);
        }
        StoredFile file = new StoredFile(metadata);
        files.put(id, file);
        return file;
    }

    private static void setContent(StoredFile file, byte[] content) {
        file.content = content;
        file.metadata.addProperty("fileSize", String.valueOf(content.length));
        file.metadata.addProperty("md5Checksum", md5(content));
        if (!file.metadata.has("originalFilename")) {
            file.metadata.addProperty("originalFilename", file.title());
        }
    }

    private void startUpload(HttpExchange exchange, Map<String, String> query, byte[] body) throws IOException {
        if ("resumable".equals(query.get("uploadType"))) {
            String uploadId = "upload" + (++nextId);
            uploads.put(uploadId, new StoredFile(body.length == 0 ? new JsonObject() : json(body)));
            exchange.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v2/files?uploadType=resumable&upload_id=" + uploadId);
            send(exchange, 200, null);
            return;
        }
        // Simple media and multipart uploads, which Drive accepts, are refused here with a 400.
        send(exchange, 400, error(400, "Only resumable uploads are taken"));
    }

    private void continueUpload(HttpExchange exchange, String uploadId, byte[] chunk) throws IOException {
        StoredFile upload = uploads.get(uploadId);
        if (upload == null) {
            send(exchange, 404, error(404, "No such upload"));
            return;
        }
        byte[] received = Arrays.copyOf(upload.content, upload.content.length + chunk.length);
        System.arraycopy(chunk, 0, received, upload.content.length, chunk.length);
        upload.content = received;
        // Content-Range: bytes first-last/total, or bytes */total, with * for a total not yet known
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        String total = range == null ? String.valueOf(received.length) : range.substring(range.indexOf('/') + 1);
        if (total.equals("*") || Long.parseLong(total) > received.length) {
            if (received.length > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (received.length - 1));
            }
            exchange.sendResponseHeaders(308, -1);
            exchange.close();
            return;
        }
        uploads.remove(uploadId);
        StoredFile file = store(upload.metadata);
        setContent(file, received);
        send(exchange, 200, file.metadata);
    }

    private static JsonObject json(byte[] body) {
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject error(int code, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", message);
        JsonObject error = new JsonObject();
        error.add("error", inner);
        return error;
    }

    private static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
        }
        exchange.close();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
