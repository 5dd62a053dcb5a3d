/*
 * Declares an id, a context map and conversion to an Event.
 */
package analytics;

import android.content.Context;

import java.util.HashMap;

public interface Trackable {

  String getId();

  HashMap<String, Object> getContext();

  Event toPayload(Context context);
}
