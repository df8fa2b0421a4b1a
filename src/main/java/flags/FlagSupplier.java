/*
 * Gives each of thirty shared instances an index that selects one configuration lookup, which
 * getValue runs afresh on every call. Most cases call p.get() on one class and then pass a key
 * string and a literal to a lookup on a partner class. Four cases instead cast a nested object and
 * read a static Boolean field. The only state is the final index set by the constructor. Indices 0
 * to 28 each have their own case, while 29 and any other int fall to the default branch. Callers
 * receive an Object and must cast it to Long, Integer, String or Boolean according to the index.
 */
package flags;

import java.util.List;

public final class FlagSupplier implements ActiveShiftViewModel {
    /**
     * Each constant's constructor argument is the switch case that getValue runs for it, so these
     * numbers must stay in step with the cases; for example SGTM_BATCH_RETRY_INTERVAL with index 0
     * reads "measurement.sgtm.batch.retry_interval".
     */
    public static final FlagSupplier SGTM_BATCH_RETRY_INTERVAL = new FlagSupplier(0);
    public static final FlagSupplier SGTM_UPLOAD_MAX_QUEUED_BATCHES = new FlagSupplier(1);
    public static final FlagSupplier SGTM_UPLOAD_MIN_DELAY_AFTER_BROADCAST = new FlagSupplier(2);
    public static final FlagSupplier CONFIG_CACHE_TIME = new FlagSupplier(3);
    public static final FlagSupplier UPLOAD_INTERVAL = new FlagSupplier(4);
    public static final FlagSupplier UPLOAD_MINIMUM_DELAY = new FlagSupplier(5);
    public static final FlagSupplier UPLOAD_REFRESH_BLACKLISTED_CONFIG_INTERVAL = new FlagSupplier(6);
    public static final FlagSupplier UPLOAD_RETRY_TIME = new FlagSupplier(7);
    public static final FlagSupplier UPLOAD_GOOGLE_SIGNAL_MAX_QUEUE_TIME = new FlagSupplier(8);
    public static final FlagSupplier SERVICE_CLIENT_IDLE_DISCONNECT_MILLIS = new FlagSupplier(9);
    public static final FlagSupplier TEST_STRING_FLAG = new FlagSupplier(10);
    public static final FlagSupplier TEST_CACHED_LONG_FLAG = new FlagSupplier(11);
    public static final FlagSupplier EXPERIMENT_MAX_IDS = new FlagSupplier(12);
    public static final FlagSupplier MAX_BUNDLES_PER_ITERATION = new FlagSupplier(13);
    public static final FlagSupplier UPLOAD_MAX_BUNDLES = new FlagSupplier(14);
    public static final FlagSupplier RB_ATTRIBUTION_URI_SCHEME = new FlagSupplier(15);
    public static final FlagSupplier SESSION_ENGAGEMENT_INTERVAL = new FlagSupplier(16);
    public static final FlagSupplier RB_ATTRIBUTION_EVENT_PARAMS = new FlagSupplier(17);
    public static final FlagSupplier RB_ATTRIBUTION_MAX_QUEUE_TIME = new FlagSupplier(18);
    public static final FlagSupplier RB_ATTRIBUTION_MAX_TRIGGER_URIS_QUERIED_AT_ONCE = new FlagSupplier(19);
    public static final FlagSupplier CONFIG_NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new FlagSupplier(20);
    /**
     * Unlike the other keyed lookups, this constant's case passes the bare numeric string
     * "45769094" as its key, with no "measurement." prefix.
     */
    public static final FlagSupplier FLAG_45769094 = new FlagSupplier(21);
    /**
     * FEATURE_TOGGLE, SECOND_, THIRD_ and FOURTH_FEATURE_TOGGLE (indices 22, 23, 24 and 28) take
     * no key string; their cases read a static Boolean field directly.
     */
    public static final FlagSupplier FEATURE_TOGGLE = new FlagSupplier(22);
    public static final FlagSupplier SECOND_FEATURE_TOGGLE = new FlagSupplier(23);
    public static final FlagSupplier THIRD_FEATURE_TOGGLE = new FlagSupplier(24);
    public static final FlagSupplier UPLOAD_MAX_EVENTS_PER_BUNDLE = new FlagSupplier(25);
    public static final FlagSupplier RB_ATTRIBUTION_CLIENT2 = new FlagSupplier(26);
    public static final FlagSupplier RB_ATTRIBUTION_ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE = new FlagSupplier(27);
    public static final FlagSupplier FOURTH_FEATURE_TOGGLE = new FlagSupplier(28);
    /**
     * Index 29 has no case of its own and is served by the default branch, which reads
     * "measurement.ad_id_cache_time".
     */
    public static final FlagSupplier AD_ID_CACHE_TIME = new FlagSupplier(29);
    /**
     * Public and final, so it is fixed after construction and is the only thing getValue depends
     * on; two instances with the same index behave the same.
     */
    public final int index;

    /**
     * Any int is accepted without a range check; an index outside 0 to 28 gives the same result as
     * AD_ID_CACHE_TIME because it falls to the default branch.
     */
    public FlagSupplier(int index) {
        this.index = index;
    }

    /**
     * The boxed type depends on the case: for example index 3 yields a Long, index 13 an Integer,
     * index 15 a String and index 20 a Boolean. Nothing is cached, so each call repeats the
     * lookup.
     */
    @Override
    public final Object getValue() {
        // Each case touches the shared flag list before reading its flag.
        switch (this.index) {
            // Long-valued cases cast the result of get() to Long, so a lookup that yields another
            // type throws ClassCastException here rather than in the caller.
            case 0:
                List list = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(41, "measurement.sgtm.batch.retry_interval", 1800000L).get();
            // Integer-valued cases (1, 12, 13, 14, 19, 25) unbox the Long, narrow it with an (int)
            // cast and autobox the result; 5000 passes through unchanged, but narrowing keeps only
            // the low 32 bits, so 4294967297 would become 1.
            case 1:
                List list2 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.g(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get()).longValue();
            case 2:
                List list3 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            case 3:
                List list4 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(5, "measurement.config.cache_time", 86400000L).get();
            case 4:
                List list5 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(65, "measurement.upload.interval", 3600000L).get();
            case 5:
                List list6 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(28, "measurement.upload.minimum_delay", 500L).get();
            case 6:
                List list7 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get();
            case 7:
                List list8 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(77, "measurement.upload.retry_time", 1800000L).get();
            case 8:
                List list9 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
            case 9:
                List list10 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(36, "measurement.service_client.idle_disconnect_millis", 5000L).get();
            // Cases 10 and 11 call p.get() on e4_2 and read from f4_2, instead of the e3_2 and
            // f3_2 pair used by most cases.
            case 10:
                List list11 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e4_2.p.get();
                // The String lookup i takes its arguments as key, int, literal, whereas g takes
                // int, key, literal and c takes key, boolean, int; keep each order when adding or
                // copying a case.
                return (String) com.google.android.gms.internal.measurement.f4_2.a.i("measurement.test.string_flag", 5, "---").get();
            case 11:
                List list12 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e4_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f4_2.a.g(1, "measurement.test.cached_long_flag", -1L).get();
            case 12:
                List list13 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.g(21, "measurement.experiment.max_ids", 50L).get()).longValue();
            case 13:
                List list14 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.g(3, "measurement.max_bundles_per_iteration", 100L).get()).longValue();
            case 14:
                List list15 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.g(67, "measurement.upload.max_bundles", 100L).get()).longValue();
            case 15:
                List list16 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                // The String is returned as is; no splitting or parsing happens here, including
                // for the "value|currency" text in case 17.
                return (String) com.google.android.gms.internal.measurement.f3_2.a.i("measurement.rb.attribution.uri_scheme", 60, "https").get();
            case 16:
                List list17 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(12, "measurement.session.engagement_interval", 3600000L).get();
            case 17:
                List list18 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (String) com.google.android.gms.internal.measurement.f3_2.a.i("measurement.rb.attribution.event_params", 13, "value|currency").get();
            case 18:
                List list19 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
            case 19:
                List list20 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.g(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L).get()).longValue();
            case 20:
                List list21 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Boolean) com.google.android.gms.internal.measurement.f3_2.a.c("measurement.config.notify_trigger_uris_on_backgrounded", true, 31).get();
            case 21:
                List list22 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(11, "45769094", 3600000L).get();
            case 22:
                List list23 = FontStyleSpan.entries;
                // The cast of t3_2.p.o.o to u3_2 is evaluated before the static read, so if that
                // object has another type a ClassCastException is thrown and no value is returned.
                com.google.android.gms.internal.measurement.u3_2 provider = (com.google.android.gms.internal.measurement.u3_2) com.google.android.gms.internal.measurement.t3_2.p.o.o;
                // The value comes from the static field a of u3_2, not from the cast object; cases
                // 23 and 24 follow the same shape with w4_2 and s3_2.
                return (Boolean) com.google.android.gms.internal.measurement.u3_2.a.get();
            case 23:
                List list24 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.w4_2 provider2 = (com.google.android.gms.internal.measurement.w4_2) com.google.android.gms.internal.measurement.v4_2.p.o.o;
                return (Boolean) com.google.android.gms.internal.measurement.w4_2.a.get();
            case 24:
                List list25 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.s3_2 provider3 = (com.google.android.gms.internal.measurement.s3_2) com.google.android.gms.internal.measurement.r3_2.p.o.o;
                return (Boolean) com.google.android.gms.internal.measurement.s3_2.a.get();
            case 25:
                List list26 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.g(70, "measurement.upload.max_events_per_bundle", 1000L).get()).longValue();
            case 26:
                List list27 = FontStyleSpan.entries;
                // Cases 26 and 27 use the g4_2 and h4_2 pair, calling p.get() on g4_2 before
                // reading through h4_2.
                com.google.android.gms.internal.measurement.g4_2.p.get();
                return (Boolean) com.google.android.gms.internal.measurement.h4_2.a.c("measurement.rb.attribution.client2", true, 1).get();
            case 27:
                List list28 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.g4_2.p.get();
                return (Boolean) com.google.android.gms.internal.measurement.h4_2.a.c("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true, 4).get();
            case 28:
                List list29 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.l4_2 provider4 = (com.google.android.gms.internal.measurement.l4_2) com.google.android.gms.internal.measurement.k4_2.p.o.o;
                // Unlike cases 22 to 24, this case reads static field b of l4_2 rather than a.
                return (Boolean) com.google.android.gms.internal.measurement.l4_2.b.get();
            // Reached by index 29 and by any index not matched above, including negative ones.
            default:
                List list30 = FontStyleSpan.entries;
                com.google.android.gms.internal.measurement.e3_2.p.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.g(0, "measurement.ad_id_cache_time", 10000L).get();
        }
    }
}
