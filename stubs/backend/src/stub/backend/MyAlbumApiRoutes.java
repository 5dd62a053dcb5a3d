// Stands in for the backend of MyAlbumApi (data/remote/MyAlbumApi.kt): the signed-in member's photos, intro videos and
// ID proofs, whose files are kept by the storage stand-in (StorageRoutes). There is no moderator: photos and videos are
// approved as they arrive; an ID proof stays pending.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

/** v4/photos, v4/aws/photos, v4/{id}/photos, v4/me/video, v4/video/delete, v4/my/identity. */
final class MyAlbumApiRoutes {
    private MyAlbumApiRoutes() {}

    static final int MAX_PHOTOS = 10;
    static final int MAX_FAMILY = 6;
    static final int MAX_VIDEOS = 2;

    static void register(BackendServer s) {
        s.route("GET", "v4/photos", MyAlbumApiRoutes::album);
        s.route("POST", "v4/aws/photos", MyAlbumApiRoutes::addPhoto);
        s.route("POST", "v4/{id}/photos", MyAlbumApiRoutes::photoAction);
        s.route("POST", "v4/me/video", MyAlbumApiRoutes::addVideo);
        s.route("GET", "v4/me/video", MyAlbumApiRoutes::videoUrl);
        s.route("POST", "v4/video/delete", MyAlbumApiRoutes::deleteVideo);
        s.route("POST", "v4/my/identity", MyAlbumApiRoutes::uploadIdProof);
    }

    /** A list the member keeps as JSON text in one of her fields (album, videos, identities). */
    static JsonArray list(Member m, String field) {
        JsonElement e = m.has(field) ? new Gson().fromJson(m.get(field), JsonElement.class) : null;
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static int count(JsonArray items, String key, String value) {
        int n = 0;
        for (JsonElement e : items) if (e.getAsJsonObject().get(key).getAsString().equals(value)) n++;
        return n;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The next id in a list: one more than the highest. */
    private static int nextId(JsonArray items, String key) {
        int max = 0;
        for (JsonElement e : items) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    /** MyAlbumApi.getMyAlbum: photos by kind, with the base URL of their files, the videos and the ID proofs. */
    private static void album(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonArray photos = new JsonArray();
        JsonArray family = new JsonArray();
        synchronized (me) {
            for (JsonElement e : list(me, "album")) {
                (e.getAsJsonObject().get("imageType").getAsString().equals("family") ? family : photos).add(e);
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", StorageRoutes.url(ex, "").replaceAll("/$", ""));
            o.addProperty("profileImage", me.get("profileImage").replaceAll(".*/", ""));
            o.add("photos", photos);
            o.addProperty("totalProfilePhoto", photos.size());
            o.addProperty("maxProfilePhoto", Integer.toString(MAX_PHOTOS));
            o.addProperty("canUploadProfilePhoto", photos.size() < MAX_PHOTOS);
            o.add("family", family);
            o.addProperty("totalFamilyPhoto", family.size());
            o.addProperty("maxFamilyPhoto", Integer.toString(MAX_FAMILY));
            o.addProperty("canUploadFamilyPhoto", family.size() < MAX_FAMILY);
            JsonArray videos = list(me, "videos");
            o.add("introVideo", videos);
            o.addProperty("canUploadVideo", videos.size() < MAX_VIDEOS);
            JsonArray identities = list(me, "identities");
            JsonObject proof = new JsonObject();
            proof.add("identities", identities);
            proof.addProperty("allowUpload", count(identities, "status", "approved") == 0);
            o.add("identityProof", proof);
            ex.ok(o);
        }
    }

    /**
     * MyAlbumApi.awsPhotos: the photo uploaded to storage under profileImage joins the album (type single or family);
     * the first one becomes the member's picture.
     */
    private static void addPhoto(Exchange ex) throws IOException {
        Member me = ex.member();
        String key = ex.require("profileImage", "the uploaded photo");
        String kind = "family".equals(ex.param("type")) ? "family" : "single";
        StorageRoutes.Blob blob = StorageRoutes.get(ex.store, key);
        if (blob == null || !blob.memberId().equals(me.id())) {
            throw ApiError.invalid("The photo was not uploaded; please try again.");
        }
        synchronized (me) {
            JsonArray album = list(me, "album");
            if (count(album, "imageType", kind) >= (kind.equals("family") ? MAX_FAMILY : MAX_PHOTOS)) {
                throw ApiError.invalid("You have reached the maximum number of photos.");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", Integer.toString(nextId(album, "id")));
            photo.addProperty("image", key);
            photo.addProperty("thumb", key);
            photo.addProperty("status", "approved");
            photo.addProperty("approved", "yes");
            photo.addProperty("rank", Integer.toString(album.size() + 1));
            photo.addProperty("imageType", kind);
            photo.addProperty("uploadedDate", LocalDate.now().toString());
            album.add(photo);
            me.set("album", album.toString());
            if (kind.equals("single") && !me.has("profileImage")) me.set("profileImage", StorageRoutes.url(ex, key));
        }
        ex.success("Your photo has been uploaded.");
    }

    /** MyAlbumApi.setDisplayPic (action setmainimage) and deletePicture (action delete) on the photo of that id. */
    private static void photoAction(Exchange ex) throws IOException {
        Member me = ex.member();
        String action = ex.require("action", "the action");
        synchronized (me) {
            JsonArray album = list(me, "album");
            JsonObject photo = find(album, "id", ex.pathParams.get("id"));
            if (photo == null) throw new ApiError(404, "not_found", "There is no such photo in your album.");
            String url = StorageRoutes.url(ex, photo.get("image").getAsString());
            switch (action) {
                case "setmainimage" -> {
                    if (!photo.get("status").getAsString().equals("approved")) {
                        throw ApiError.invalid("Only an approved photo can be your profile picture.");
                    }
                    me.set("profileImage", url);
                    ex.success("Your profile picture has been changed.");
                }
                case "delete" -> {
                    album.remove(photo);
                    me.set("album", album.toString());
                    StorageRoutes.remove(ex.store, photo.get("image").getAsString());
                    if (me.get("profileImage").equals(url)) {
                        JsonObject next = find(album, "imageType", "single");
                        me.set("profileImage", next == null ? "" : StorageRoutes.url(ex, next.get("image").getAsString()));
                    }
                    ex.success("The photo has been deleted.");
                }
                default -> throw ApiError.invalid("Unknown action " + action + ".");
            }
        }
    }

    /** MyAlbumApi.awsVideos: the video uploaded to storage for videoId joins the member's intro videos. */
    private static void addVideo(Exchange ex) throws IOException {
        Member me = ex.member();
        String key = "video_" + ex.require("videoId", "the uploaded video");
        StorageRoutes.Blob blob = StorageRoutes.get(ex.store, key);
        if (blob == null || !blob.memberId().equals(me.id())) {
            throw ApiError.invalid("The video was not uploaded; please try again.");
        }
        synchronized (me) {
            JsonArray videos = list(me, "videos");
            if (videos.size() >= MAX_VIDEOS) throw ApiError.invalid("You can add at most " + MAX_VIDEOS + " videos.");
            JsonObject video = new JsonObject();
            video.addProperty("videoId", nextId(videos, "videoId"));
            video.addProperty("videoUrl", key);
            video.addProperty("uploadedDate", LocalDate.now().toString());
            video.addProperty("status", "approved");
            videos.add(video);
            me.set("videos", videos.toString());
        }
        ex.success("Your video has been uploaded.");
    }

    private static JsonObject video(Exchange ex, Member me) {
        JsonObject video = find(list(me, "videos"), "videoId", ex.require("videoId", "the video"));
        if (video == null) throw new ApiError(404, "not_found", "There is no such video.");
        return video;
    }

    /** MyAlbumApi.getVideoUrl: where the app plays the video of that id from. */
    private static void videoUrl(Exchange ex) throws IOException {
        Member me = ex.member();
        JsonObject video;
        synchronized (me) {
            video = video(ex, me);
        }
        JsonObject o = new JsonObject();
        o.addProperty("uri", StorageRoutes.url(ex, video.get("videoUrl").getAsString()));
        o.addProperty("status", video.get("status").getAsString());
        ex.ok(o);
    }

    /** MyAlbumApi.deleteVideo: the video of that id goes, and its file. */
    private static void deleteVideo(Exchange ex) throws IOException {
        Member me = ex.member();
        synchronized (me) {
            JsonObject video = video(ex, me);
            JsonArray videos = list(me, "videos");
            videos.remove(find(videos, "videoId", video.get("videoId").getAsString()));
            me.set("videos", videos.toString());
            StorageRoutes.remove(ex.store, video.get("videoUrl").getAsString());
        }
        ex.success("The video has been deleted.");
    }

    /** MyAlbumApi.uploadIdProof: the document (the form's file part) is kept and waits for approval. */
    private static void uploadIdProof(Exchange ex) throws IOException {
        Member me = ex.member();
        List<StorageRoutes.Part> form = StorageRoutes.multipart(ex);
        StorageRoutes.Part file = StorageRoutes.part(form, "identityProof", true);
        if (file == null || file.bytes().length == 0) throw ApiError.invalid("Please choose your ID proof.");
        synchronized (me) {
            JsonArray identities = list(me, "identities");
            if (count(identities, "status", "pending") > 0) {
                throw ApiError.invalid("Your ID proof is waiting for approval.");
            }
            String key = "idproof_" + me.id() + "_" + (identities.size() + 1) + "_" + file.fileName();
            StorageRoutes.put(ex.store, key, new StorageRoutes.Blob(me.id(), file.type(), file.bytes()));
            JsonObject proof = new JsonObject();
            proof.addProperty("documentType", "identityProof");
            proof.addProperty("document", key);
            proof.addProperty("uploadedDate", LocalDate.now().toString());
            proof.addProperty("status", "pending");
            identities.add(proof);
            me.set("identities", identities.toString());
        }
        ex.success("Your ID proof has been uploaded.");
    }
}
