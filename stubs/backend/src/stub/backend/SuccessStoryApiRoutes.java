// Stands in for the backend of SuccessStoryApi (data/remote/SuccessStoryApi.kt) for one story: the story the detail
// screen opens, from masters.json successStories (the paged list, v4/sucessStory, is answered in HomeApiRoutes).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/** v4/sucessStory/details, v4/sucessStory/data. */
final class SuccessStoryApiRoutes {
    private SuccessStoryApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/sucessStory/details", SuccessStoryApiRoutes::story);
        s.route("GET", "v4/sucessStory/data", SuccessStoryApiRoutes::story);
    }

    /** SuccessStoryApi.successStoriesDetail / successStoriesDetailData: the StoriesItem of that id (and year, if given). */
    private static void story(Exchange ex) throws IOException {
        ex.member();
        String id = ex.require("id", "the story");
        String year = ex.param("year");
        for (JsonElement e : ex.store.successStories) {
            JsonObject story = e.getAsJsonObject();
            if (story.get("id").getAsString().equals(id)
                    && (year == null || year.isEmpty() || story.get("year").getAsString().equals(year))) {
                ex.ok(story);
                return;
            }
        }
        throw new ApiError(404, "not_found", "No such success story.");
    }
}
