/*
 * Queues tracked events in a database-backed store and posts them as JSON batches over HTTP. track
 * inserts an event row on the shared scheduled pool and starts emit when the isEmitting flag can
 * be flipped from false to true, and scheduleEmits does the same on a fixed timer. emit reads the
 * stored app context and the buffered rows. sendBatches then packs them into size-limited
 * requests, waits for each response, deletes the rows of successful requests and calls emit again.
 * The loop runs until the store is empty, the device is offline or every request in a round fails,
 * and isEmitting stops a new loop from starting while one holds it.
 */
package analytics;

import com.renvofen.lens.utils.Logger;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import app.common.types.GroupSize;
import app.common.types.RangeListener;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EventEmitter {

    public final String tag = EventEmitter.class.getSimpleName();
    public final OkHttpClient httpClient;
    /**
     * Copied into the event store in the constructor.
     */
    public int retryCount;
    /**
     * Upper bound in bytes for a request, checked in sendBatches against event sizes plus fixed
     * overheads.
     */
    public long maxRequestSize;
    public Context context;
    public EventStore eventStore;
    /**
     * Told how many events were sent and how many failed after each sendBatches round; may be
     * null.
     */
    public RangeListener callback;



    public final MediaType jsonMediaType =
            MediaType.parse("application/json; charset=utf-8");

    /**
     * Kept as a builder so each request rebuilds its URL from it.
     */
    public Uri.Builder endpointBuilder;

    // -- Batched event sending

    public GroupSize batchSettings;

    // Whether the emitter is currently emitting
    public AtomicBoolean isEmitting = new AtomicBoolean(false);

    /**
     * Used only for the first chunk when more than 10 events are buffered; sendBatches sends its
     * requests on ExecutorHolder's pool instead.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Stays null when ConfigLoader returns null or empty JSON, and then the holder's endpoint and
     * the lang key are used.
     */
    public ServiceConfig config;

    public EventEmitter() {
        AnalyticsHolder.get().getConfig().getEmitterUri();
        callback = AnalyticsHolder.get().getConfig().getCallback();
        context = AnalyticsHolder.get().getConfig().getContext();
        batchSettings = AnalyticsHolder.get().getConfig().getGroupSize();
        AnalyticsHolder.get().getConfig().getSendMode();
        AnalyticsHolder.get().getConfig().getMethodOption();
        AnalyticsHolder.get().getConfig().getSecurityOption();
        retryCount = AnalyticsHolder.get().getConfig().getRetryCount();
        AnalyticsHolder.get().getConfig().getTimeUnitOption();
        maxRequestSize = AnalyticsHolder.get().getConfig().getMaxRequestSize();
        AnalyticsHolder.get().getConfig().getPathOption();
        this.eventStore = AnalyticsHolder.get().getEventStore();
        (this.eventStore).retryCount = retryCount;

        String cfgjson = ConfigLoader.load(context);
        if (cfgjson != null && !cfgjson.isEmpty())
            this.config = new Gson().fromJson(cfgjson, ServiceConfig.class);

        String emitterUri;
        // A non-empty endPoint from the loaded config wins over the holder's endpoint.
        if (this.config != null && this.config.endPoint != null && !this.config.endPoint.isEmpty()) {
            emitterUri = this.config.endPoint;
        } else {
            emitterUri = AnalyticsHolder.get().getEndpoint();
        }

        // Builds the endpoint from the configured or the default URI
        this.endpointBuilder = Uri.parse(emitterUri).buildUpon();

        Logger.verbose(tag, "buildEmitterUri: ", this.endpointBuilder);
        // No automatic retry on connection failure and a one-minute cap on connect, read and the
        // whole call; a failed send is retried by a later emit round, since its rows stay in the
        // store.
        this.httpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .callTimeout(1, TimeUnit.MINUTES)
                // rewrite cookie to NUID
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // Runs for every request from this client and adds a Cookie header
                        // carrying the NUID, read from the context at send time.
                        Request originalRequest = chain.request();
                        Request rewrittenCookieRequest = originalRequest.newBuilder()
                                .addHeader("Cookie", "nuid=" + EventUtils.getNuid(context))
                                .build();
                        return chain.proceed(rewrittenCookieRequest);
                    }
                })
                .build();
    }

    /**
     * Builds one POST whose JSON body has events (each event's map), optional schema and sentAt,
     * and a ctx map with device, network, location, app, language, platform and tracker entries.
     */
    public final Request buildRequest(ArrayList<Event> payloadCollection, Object sub) {
        ArrayList<Map> events = new ArrayList<Map>();
        for (Event eventPayload : payloadCollection) {
            events.add(eventPayload.getMap());
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("events", events);

        String sentTstampStr = EventUtils.getTimestamp();
        // schema is added only when the holder returns a non-empty string.
        if (AnalyticsHolder.get().getSchema() != null && !AnalyticsHolder.get().getSchema().isEmpty()) {
            String schemaTag = AnalyticsHolder.get().getSchema();
            if (schemaTag != null) {
                map.put("schema", schemaTag);
            }
        }
        if (sentTstampStr != null) {
            map.put("sentAt", sentTstampStr);
        }

        Map ctx = new HashMap();
        ctx.put("device", EventUtils.getDeviceContext(this.context));
        ctx.put("net", EventUtils.getNetworkContext(this.context));
        ctx.put("loc", EventUtils.getLocationContext());
        ctx.put("app", EventUtils.getAppContext(this.context));
        // The language goes under the config's languageField when set, else under lang; its value
        // is the holder's language, or the default locale as language-country, e.g. en-US.
        if (this.config != null && this.config.languageField != null && !this.config.languageField.isEmpty()) {
            if (AnalyticsHolder.get().getLanguage() != null && !AnalyticsHolder.get().getLanguage().isEmpty()) {
                ctx.put(this.config.languageField, AnalyticsHolder.get().getLanguage());
            } else {
                ctx.put(this.config.languageField, Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
            }
        } else {
            if (AnalyticsHolder.get().getLanguage() != null && !AnalyticsHolder.get().getLanguage().isEmpty()) {
                ctx.put("lang", AnalyticsHolder.get().getLanguage());
            } else {
                ctx.put("lang", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
            }
        }
        ctx.put("plat", "mobile");

        try {
            // If the package lookup fails the exception is only printed and ctx goes out without a
            // tracker entry.
            final PackageInfo pInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            String version;
            // tracker is the configured tracker name, else android- plus the configured version
            // name, else android- plus the installed package's versionName.
            if (AnalyticsHolder.get().getConfig().getTrackerName() != null && !AnalyticsHolder.get().getConfig().getTrackerName().isEmpty()) {
                version = AnalyticsHolder.get().getConfig().getTrackerName();
            } else if (AnalyticsHolder.get().getConfig().getVersionName() != null && !AnalyticsHolder.get().getConfig().getVersionName().isEmpty()) {
                version = "android-" + AnalyticsHolder.get().getConfig().getVersionName();
            } else {
                version = "android-" + pInfo.versionName;
            }
            ctx.put("tracker", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        map.put("ctx", ctx);

        String endpointUrl = this.endpointBuilder.build().toString();
        Logger.verbose("posting payload", EventUtils.toJson(map).toString());
        System.out.println("<<<PAYLOAD>>>" + EventUtils.toJson(map).toString());

        RequestBody requestBody = RequestBody.create(this.jsonMediaType, EventUtils.toJson(map).toString());
        return new Request.Builder()
                .url(endpointUrl)
                .post(requestBody)
                .build();

    }

    /**
     * Runs one round of the loop: it needs the device online and at least one stored row,
     * otherwise it clears isEmitting and ends. flush is passed on to sendBatches, which then
     * clears EventUtils.cachedData on success.
     */
    public void emit(boolean flush) {
        Logger.verbose("trying to emit", "trying to emit");

        Object appCtx = null;

        if (EventUtils.isOnline(this.context)) {
            if (this.eventStore.getSize() > 0L) {
                final EventBuffer eventBuffer = this.eventStore.getEventBuffer();
                if (this.eventStore.isDatabaseOpen()) {

                    String TABLE_NAME = "contexts";
                    String code = "appcontext";
                    // With several matching rows the loop below keeps the last one; with none, or
                    // a closed database, appCtx stays null and sendBatches gets null.
                    String selectQuery = "SELECT eventData FROM " + TABLE_NAME + " where code=" + DatabaseUtils.sqlEscapeString(code);
                    Cursor csr = this.eventStore.database.rawQuery(selectQuery, null);
                    // On an empty result moveToFirst leaves the cursor after the last row, so the
                    // loop body never runs.
                    csr.moveToFirst();
                    Logger.debug("fhgf", "" + csr.getCount());
                    while (!csr.isAfterLast()) {
                        Logger.debug("fhgf", "" + csr.getBlob(0));
                        appCtx = EventUtils.deserialize(csr.getBlob(0));
                        csr.moveToNext();
                    }
                    csr.close();
                }
                final Object events = appCtx;
                Logger.verbose(tag,"events",eventBuffer.payloads);
                // More than 10 buffered events are cut into chunks of 10, e.g. 25 gives 10, 10 and
                // 5. Only the first chunk is sent on this emitter's pool, and emit returns without
                // waiting. The emit that follows that send picks up the remaining rows.
                // Chunk i of events must line up with chunk i of row ids, so payloads and
                // timestamps must be the same length.
                if (eventBuffer.payloads.size() > 10) {
                    final List<List<Event>> eventLists = new ListPartition<Event>(eventBuffer.payloads, 10);
                    final List<List<Long>> timestampLists = new ListPartition<Long>(eventBuffer.timestamps, 10);
                    for (int i = 0; i < eventLists.size(); i++) {
                        final ArrayList<Event> eventList = new ArrayList<>(eventLists.get(i));
                        final ArrayList<Long> timestampList = new ArrayList<>(timestampLists.get(i));
                        final LinkedList<Long> linkedTimestampList = new LinkedList<>(timestampList);
                        final EventBuffer buffer = new EventBuffer(eventList, linkedTimestampList);

                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                sendBatches(flush, buffer, events);
                            }
                        };
                        executor.execute(runnable);
                        break;
                    }
                    // Returns with isEmitting still set; the pooled send and the emit it triggers
                    // own the flag from here.
                    return;
                }
                // Ten or fewer buffered events are sent on the calling thread, which blocks until
                // every response arrives.
                sendBatches(flush, eventBuffer, events);
                return;
            }
        } else {
            Logger.debug(tag, "Emitter loop stopping: emitter offline.");
        }
        // The emitting loop has been aborted. We can switch the emitter off now
        isEmitting.compareAndSet(true, false);
    }


    /**
     * Splits the buffer into windows of batchSettings.getSize() events, packs each window into
     * requests under maxRequestSize, sends them in parallel, removes the stored rows of the
     * successful ones and decides whether the loop goes on. timestamps holds the row ids passed to
     * removeEvents, one per payload at the same index.
     */
    public final void sendBatches(boolean flush, EventBuffer eventBuffer, Object ctx) {
        int eventCount = eventBuffer.payloads.size();
        LinkedList<Long> timestamps = eventBuffer.timestamps;
        LinkedList<PendingRequest> pendingRequests = new LinkedList<>();
        // Generate the requests
        for (int i = 0; i < eventCount; i += batchSettings.getSize()) {
            // Each window starts with an empty batch and row list, so a batch never spans two
            // windows; getSize() must be positive for i to advance.
            LinkedList<Long> rowIds = new LinkedList<>();
            ArrayList<Event> batch = new ArrayList<>();
            long batchByteSize = 0;

            for (int j = i; j < i + batchSettings.getSize() && j < eventCount; j++) {
                Event event = eventBuffer.payloads.get(j);
                // Size of the current event plus a fixed per-event overhead of 22 bytes
                long currentEventSize = 22 + event.getByteSize();

                // If the event exceeds the buffer on its own, send it individually
                if (currentEventSize + 88 > maxRequestSize) {
                    // Worked example with maxRequestSize 1000: an event whose getByteSize is 900
                    // costs 922, and 922 + 88 = 1010 exceeds the limit, so it goes alone in a
                    // request marked oversize and does not join the batch being built.
                    ArrayList<Event> eventBatch = new ArrayList<>();
                    LinkedList<Long> idBatch = new LinkedList<>();
                    eventBatch.add(event);
                    idBatch.add(timestamps.get(j));
                    Request request = buildRequest(eventBatch, ctx);
                    pendingRequests.add(new PendingRequest(true, request, idBatch));
                } else {
                    // Add the current event to the buffer and keep
                    // accumulating events for the next request
                    batchByteSize += currentEventSize;

                    // 88 bytes are reserved for the rest of the request,
                    // plus one byte per separator between the events
                    if (batchByteSize + 88 + (batch.size() - 1) > maxRequestSize) {
                        // If this event were to put us over the request limit, we send the current batch
                        // without the current event
                        Request request = buildRequest(batch, ctx);
                        // Worked example with maxRequestSize 500 and events costing 200 each: the
                        // first gives 200 + 88 - 1 = 287 and the second 400 + 88 + 0 = 488, both
                        // kept; the third gives 600 + 88 + 1 = 689, so the first two are sent and
                        // the third starts a new batch.
                        pendingRequests.add(new PendingRequest(false, request, rowIds));

                        // ...and we create a new buffer starting with the current event
                        batch = new ArrayList<>();
                        rowIds = new LinkedList<>();
                        batch.add(event);
                        rowIds.add(timestamps.get(j));
                        // Restarting at the current event's cost keeps the byte count in step with
                        // the single event now in the batch.
                        batchByteSize = currentEventSize;
                    } else {
                        // ...if not we add the current event to the buffer
                        batch.add(event);
                        rowIds.add(timestamps.get(j));
                    }
                }
            }

            // Flushes what is left of this window as its own request.
            if (!batch.isEmpty()) {
                Request request = buildRequest(batch, ctx);
                pendingRequests.add(new PendingRequest(false, request, rowIds));
            }
        }

        Logger.verbose("requests", "requests", pendingRequests.size());
        // Send the requests on the shared executor and keep the row IDs of each request
        // so the database can be updated from the results
        LinkedList<RequestResult> results = new LinkedList<>();
        LinkedList<Future> futures = new LinkedList<>();

        for (PendingRequest pendingRequest : pendingRequests) {
            Request request = pendingRequest.request;
            SendRequestTask sendRequestTask = new SendRequestTask(this, request);
            // All requests are submitted before any result is read, so up to the pool's thread
            // count of them run at once.
            Future<Object> sendResponse = ExecutorHolder.getExecutor().submit(sendRequestTask);
            futures.add(sendResponse);
        }

        Logger.verbose(tag, "Request Futures: %s", futures.size());

        // Futures are read in submission order, so index i of futures, pendingRequests and results
        // refers to the same request.
        for (int i = 0; i < futures.size(); i++) {
            int code = -1;
            Future<Integer> entry = futures.get(i);
            try {
                // Waits until the request has finished. On an interrupt or failure the code stays
                // -1 and the request counts as failed.
                code = entry.get();
            } catch (InterruptedException e) {
                Logger.debug(tag, "Request Future was interrupted: %s", e.getMessage());
            } catch (ExecutionException e) {
                Logger.debug(tag, "Request Future failed: %s", e.getMessage());
            }

            Logger.verbose("<<<CODE>>", String.valueOf(code));
            System.out.println("<<CODE>>" + code);
            // An oversize request counts as successful whatever its code, so its row is deleted
            // and never resent.
            if (pendingRequests.get(i).oversize) {
                results.add(new RequestResult(true, pendingRequests.get(i).rowIds));
            } else {
                // Only a 2xx status counts as success; -1 from a failed send or a non-2xx code
                // leaves the rows in the store for a later round.
                results.add(new RequestResult(code >= 200 && code < 300, pendingRequests.get(i).rowIds));
            }
        }
        // Handle each request result
        Logger.verbose(tag, "results" + results + "jhk");
        Logger.verbose(tag, "Processing emitter results.");
        LinkedList<Long> removableEvents = new LinkedList<>();
        int successCount = 0;
        int failureCount = 0;
        for (RequestResult result : results) {
            if (result.success) {
                if (flush) {
                    // With flush set, any successful request in the round clears the cached data.
                    EventUtils.cachedData = null;
                }
                for (Long l : result.rowIds) {
                    removableEvents.add(l);
                }
                successCount += result.rowIds.size();
            } else {
                failureCount += result.rowIds.size();
                Logger.debug(tag, "Request sending failed but we will retry later.");
            }
        }

        // Rows are removed once for the whole round; rows of failed requests stay and are picked
        // up by the next emit.
        this.eventStore.removeEvents(removableEvents);

        Logger.verbose("printing tag *****", tag);
        Logger.verbose(tag, "Success Count: %s" + successCount);
        Logger.verbose(tag, "Failure Count: %s" + failureCount);

        // notifyRange reports successes and failures when any request failed, otherwise
        // notifyIndex reports only the success count; e.g. 8 sent and 2 failed gives
        // notifyRange(8, 2).
        if (this.callback != null) {
            if (failureCount != 0) {
                this.callback.notifyRange(successCount, failureCount);
            } else {
                this.callback.notifyIndex(successCount);
            }
        }
        // Stop the loop only when every request failed; otherwise keep emitting
        if (failureCount > 0 && successCount == 0) {
            if (EventUtils.isOnline(context)) {
                // Still online but requests are failing: log the endpoint to check
                String url = endpointBuilder.clearQuery().build().toString();
                Logger.debug(tag, "Ensure collector path is valid: %s" + url);
            }
            Logger.debug(tag, "Emitter loop stopping: failures.");
            isEmitting.compareAndSet(true, false);
        } else {
            // Recursion on the same thread: the next round starts straight away with the rows
            // still stored, and a round with no requests at all also lands here.
            emit(false);
        }
    }

    /**
     * Sends synchronously through the Firebase Performance OkHttp wrapper, which records the call,
     * closes the body so the connection can be reused and returns the HTTP status; an IOException,
     * including a timeout, gives -1.
     */
    public final int sendRequest(Request request) {
        try {
            Response response = FirebasePerfOkHttpClient.execute(this.httpClient.newCall(request));
            int code = response.code();
            response.body().close();
            return code;
        } catch (IOException e) {
            Logger.debug(tag, "Request sending failed: %s", e.toString());
            return -1;
        }
    }

    /**
     * Stores the event and may start the loop, all on the shared scheduled pool so the caller
     * never blocks on the database or the network.
     */
    public void track(final Event event, Map<String, Object> context) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Once the store holds more than 10000 rows new events are not stored, though the
                // emit checks below still run.
                if (eventStore.getSize() <= 10000L) {
                    EventStore store = eventStore;
                    if (store.isDatabaseOpen()) {
                        byte[] eventBytes = EventUtils.serialize(event.getMap());
                        // add event into database
                        ContentValues values = new ContentValues(2);
                        values.put("eventData", eventBytes);
                        // The event map is serialized to bytes and inserted into the events table;
                        // lastRowId keeps the id insert returns, which is -1 when the insert
                        // fails.
                        store.lastRowId = store.database.insert("events", null, values);
                    }


                    Logger.verbose(store.tag, "Added event to database: %s", store.getSize());

                }
                // More than 6 stored events trigger an emit if the loop is not already running.
                if (eventStore.getSize() > 6L && isEmitting.compareAndSet(false, true)) {
                    // emit runs on this pool thread; each check starts it only when it flips
                    // isEmitting from false to true, so none begins while another run holds the
                    // flag.
                    emit(true);
                }
                // Start emitting if the loop is not already running
                if (isEmitting.compareAndSet(false, true)) {
                    emit(true);
                }

            }
        };

        ExecutorHolder.getExecutor().execute(runnable);
    }

    /**
     * Runs an emit check on the shared scheduled pool, first 5 seconds after the call and then
     * once per period; the period is the holder's group size in seconds, e.g. 10 gives a run every
     * 10 seconds, and it must be positive or scheduleAtFixedRate throws IllegalArgumentException.
     */
    public void scheduleEmits(final Context context) {

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only when the loop is not already running
                if (isEmitting.compareAndSet(false, true)) {
                    if (context != null) {
                        // onEmitStart runs only when this tick actually starts a loop.
                        EventUtils.onEmitStart(context);
                    }
                    // emit switches isEmitting off again when the store is empty.
                    emit(true);
                }
            }
        };
        final ScheduledExecutorService scheduledService = ExecutorHolder.getExecutor();
        scheduledService.scheduleAtFixedRate(runnable, 5, AnalyticsHolder.get().getGroupSize().getSize(), TimeUnit.SECONDS);
    }
}
