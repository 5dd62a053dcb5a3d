/*
 * Keeps queued events in a private SQLite database, with each event map serialized into a row of
 * the events table and ordered by its autoincrement id. getEventBuffer reads every row back beside
 * its id, and once a batch is handled removeEvents deletes exactly those ids, so rows stay until a
 * caller removes them.
 */
package analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The tracker's queue: events (their maps, serialized) in the "events" table until they are sent, and the app
 * context of the current emit loop in "contexts".
 */
public class EventStore {

    public final String tag = EventStore.class.getSimpleName();
    public final SQLiteDatabase database;
    public int retryCount;
    public long lastRowId = -1;

    public EventStore(Context context) {
        // Tables are created only when absent, so reopening the database keeps the rows from
        // earlier runs.
        database = context.openOrCreateDatabase("analytics_events.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, eventData BLOB)");
        database.execSQL("CREATE TABLE IF NOT EXISTS contexts (code TEXT, eventData BLOB)");
    }

    public boolean isDatabaseOpen() {
        return database.isOpen();
    }

    public long getSize() {
        return DatabaseUtils.queryNumEntries(database, "events");
    }

    /** Every stored event, oldest first, beside its row id. */
    public EventBuffer getEventBuffer() {
        ArrayList<Event> payloads = new ArrayList<>();
        LinkedList<Long> rowIds = new LinkedList<>();
        try (Cursor cursor = database.query("events", new String[]{"id", "eventData"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                PayloadObject payload = new PayloadObject();
                Object map = EventUtils.deserialize(cursor.getBlob(1));
                // A blob that does not deserialize to a Map still yields an empty payload beside
                // its row id, so removing the batch also drops that row.
                if (map instanceof Map) {
                    payload.map.putAll((Map<String, Object>) map);
                }
                payloads.add(payload);
                rowIds.add(cursor.getLong(0));
            }
        }
        return new EventBuffer(payloads, rowIds);
    }

    public void removeEvents(List<Long> rowIds) {
        // Each id gets its own delete, and an id with no matching row deletes nothing.
        for (Long rowId : rowIds) {
            database.delete("events", "id=?", new String[]{String.valueOf(rowId)});
        }
    }
}
