// Stands in for the app's upload storage (the S3 bucket that util/awsupload/AwsUploadUtils(Video) upload to) and for the
// backend of AwsApi (data/remote/AwsApi.kt) that hands out upload tokens: the bytes are kept in memory and served back.
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** aws/identity (AwsApi), aws/upload (the bucket's upload form), aws/files/{key} (the bucket's objects). */
final class StorageRoutes {
    private StorageRoutes() {}

    /** An upload token: who may upload, and under which key (null: the key is the uploaded file's name). */
    private record Grant(String memberId, String key) {}

    /** A stored object. */
    record Blob(String memberId, String type, byte[] bytes) {}

    /** One form part of a multipart body. */
    record Part(String name, String fileName, String type, byte[] bytes) {
        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The first part of that name; with file, the first that carries a file. */
    static Part part(List<Part> parts, String name, boolean file) {
        for (Part p : parts) {
            if (p.name().equals(name) && (!file || p.fileName() != null)) return p;
        }
        return null;
    }

    private static final class Bucket {
        final Map<String, Grant> grants = new HashMap<>();
        final Map<String, Blob> objects = new HashMap<>();
    }

    private static final Map<Store, Bucket> BUCKETS = Collections.synchronizedMap(new WeakHashMap<>());

    private static Bucket bucket(Store store) {
        return BUCKETS.computeIfAbsent(store, s -> new Bucket());
    }

    static void register(BackendServer s) {
        s.route("POST", "aws/identity", StorageRoutes::identity);
        s.route("POST", "aws/upload", StorageRoutes::upload);
        s.route("GET", "aws/files/{key}", StorageRoutes::file);
        s.route("GET", "aws/files/{folder}/{key}", StorageRoutes::file); // a key in a folder: videos/100150-1.mp4
    }

    /**
     * AwsApi.getAwsIdentityImage (identifier = the object's key, size, type) answers an uploadToken; getAwsIdentity
     * (type = video) answers an IdentityId and a Token.
     */
    private static void identity(Exchange ex) throws IOException {
        Member me = ex.member();
        String identifier = ex.param("identifier");
        String token = Store.token();
        JsonObject o = new JsonObject();
        Bucket b = bucket(ex.store);
        synchronized (b) {
            b.grants.put(token, new Grant(me.id(), identifier));
        }
        if (identifier == null) {
            o.addProperty("IdentityId", "m4marry:" + me.id());
            o.addProperty("Token", token);
        } else {
            o.addProperty("uploadToken", token);
        }
        ex.ok(o);
    }

    /** The bucket's upload form: a token from aws/identity and the file; the bytes are kept under the granted key. */
    private static void upload(Exchange ex) throws IOException {
        List<Part> form = multipart(ex);
        Part token = part(form, "token", false);
        Part file = part(form, "file", true);
        Bucket b = bucket(ex.store);
        Grant g;
        synchronized (b) {
            g = token == null ? null : b.grants.remove(token.text());
        }
        if (g == null) throw new ApiError(403, "access_denied", "The upload token is missing, used or unknown.");
        if (file == null || file.bytes().length == 0) throw ApiError.invalid("There is no file to upload.");
        String key = g.key() != null ? g.key() : "video_" + file.fileName();
        put(ex.store, key, new Blob(g.memberId(), file.type(), file.bytes()));
        ex.success("Uploaded " + key);
    }

    private static void file(Exchange ex) throws IOException {
        String key = ex.pathParams.containsKey("folder") ? ex.pathParams.get("folder") + "/" + ex.pathParams.get("key")
                : ex.pathParams.get("key");
        Blob blob = get(ex.store, key);
        if (blob == null) blob = seeded(ex.store, key);
        if (blob == null) throw new ApiError(404, "not_found", "No such file.");
        ex.http.getResponseHeaders().set("Content-Type", blob.type());
        ex.http.sendResponseHeaders(200, blob.bytes().length);
        try (OutputStream out = ex.http.getResponseBody()) {
            out.write(blob.bytes());
        }
    }

    /**
     * A photo or video that a member's seeded data names (her album, picture, videos or horoscope) and nobody uploaded: the plain
     * placeholder image stubs/backend/placeholder.png, or null.
     */
    private static Blob seeded(Store store, String key) throws IOException {
        java.nio.file.Path placeholder = java.nio.file.Path.of("stubs", "backend", "placeholder.png");
        for (Member m : store.members()) {
            for (String field : new String[]{"album", "profileImage", "videos", "horoscope"}) {
                if (m.get(field).contains("\"" + key + "\"") || m.get(field).equals(key)) {
                    return new Blob(m.id(), "image/png", java.nio.file.Files.readAllBytes(placeholder));
                }
            }
        }
        return null;
    }

    static void put(Store store, String key, Blob blob) {
        Bucket b = bucket(store);
        synchronized (b) {
            b.objects.put(key, blob);
        }
    }

    static Blob get(Store store, String key) {
        Bucket b = bucket(store);
        synchronized (b) {
            return key == null ? null : b.objects.get(key);
        }
    }

    static boolean remove(Store store, String key) {
        Bucket b = bucket(store);
        synchronized (b) {
            return b.objects.remove(key) != null;
        }
    }

    /** The address the app loads a stored object from, on the host the request came to. */
    static String url(Exchange ex, String key) {
        return "http://" + ex.header("Host") + "/aws/files/" + key;
    }

    /** Her photo (profileImage: a seeded key, or the address her upload set) as the address the app loads it from; "" for none. */
    static String photo(Exchange ex, Member m) {
        return m.get("profileImage").isEmpty() ? "" : url(ex, m.get("profileImage").replaceAll(".*/", ""));
    }

    /** The parts of a multipart/form-data body, in order. */
    static List<Part> multipart(Exchange ex) {
        String type = ex.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiError.invalid("The request is not a multipart form.");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = ex.raw;
        List<Part> parts = new ArrayList<>();
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int from = start + boundary.length + 2; // past the boundary's CRLF (or the closing "--")
            int end = indexOf(raw, boundary, from);
            if (end < 0) break;
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headersEnd < 0 || headersEnd > end) break;
            String headers = new String(raw, from, headersEnd - from, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            String partType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.regionMatches(true, 0, "Content-Type:", 0, 13)) partType = line.substring(13).trim();
            }
            byte[] bytes = Arrays.copyOfRange(raw, headersEnd + 4, end - 2); // the CRLF before the boundary
            if (name != null) parts.add(new Part(name, fileName, partType, bytes));
            start = end;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) return null;
        int from = at + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
