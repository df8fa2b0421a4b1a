// Moved out of the build from src/main/java/app/work/progress/ForegroundOrShareAction.java, unchanged.
// - The imports that only these parts use.
// - Kind 0 (its constructor and its case in invoke): WorkManager's WorkForegroundUpdater.setForegroundAsync
//   body. It reads the Processor's private fields (foreground lock, enqueued and foreground worker maps,
//   wake lock), WorkerWrapper's private work spec and SystemForegroundDispatcher's package-private notify
//   intent builder, which no public API offers.
// - In kind 1, the inlined body of FileProvider.getUriForFile: it reads FileProvider's private
//   PathStrategy (getPathStrategy, mRoots, mAuthority). The build calls the public
//   FileProvider.getUriForFile(context, authority, file) in its place.
import android.os.Build;

import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Map;

import java.util.Set;

import java.util.UUID;

import q8.t1_2;


import x2.t_2;


import app.retry.a0_2;
import app.retry.c_2;

    /**
     * Stores the four arguments in the shared source, key, payload and context fields; case 0 of
     * invoke casts them back, so other types there would fail with a ClassCastException.
     */
    public ForegroundOrShareAction(WorkForegroundUpdater updater, UUID id, x2.l_2 foregroundInfo, Context context) {
        this.kind = 0;
        this.source = updater;
        this.key = id;
        this.payload = foregroundInfo;
        this.context = context;
    }


            /**
             * Throws IllegalStateException when no work spec is found for the id, or when i9.e_2.d
             * is true for its b field.
             */
            case 0:
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) source;
                UUID uuid = (UUID) key;
                x2.l_2 foregroundInfo = (x2.l_2) payload;
                Context context = this.context;
                String workSpecId = uuid.toString();
                g3.o_2 findById = workForegroundUpdater.workSpecDao.h(workSpecId);
                if (findById == null || i9.e_2.d(findById.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                c_2 processor = workForegroundUpdater.processor;
                /**
                 * All of this runs under the lock on processor.k. Only when workSpecId was in
                 * processor.g is the wrapper moved into processor.f; the wake lock is created and
                 * acquired only when processor.a is still null, and is reused otherwise.
                 */
                synchronized (processor.k) {
                    t_2.d().e(c_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    a0_2 workerWrapper = (a0_2) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        if (processor.a == null) {
                            PowerManager.WakeLock newWakeLock = j_2.a(processor.b, "ProcessorForegroundLck");
                            processor.a = newWakeLock;
                            newWakeLock.acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent createNotifyIntent = f3.a_2.c(processor.b, t1_2.H(workerWrapper.a), foregroundInfo);
                        Context processorContext = processor.b;
                        // On API 26 and later the intent is passed to l5.a_2.o; below that it goes
                        // to startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            l5.a_2.o(processorContext, createNotifyIntent);
                        } else {
                            processorContext.startService(createNotifyIntent);
                        }
                    }
                }
                /**
                 * Runs whether or not a wrapper was found: sends ACTION_NOTIFY to
                 * SystemForegroundService with the notification id, service type, notification,
                 * work spec id and generation.
                 */
                g3.j_2 idOf = t1_2.H(findById);
                String notifyAction = f3.a_2.x;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", idOf.a);
                intent.putExtra("KEY_GENERATION", idOf.b);
                context.startService(intent);
                /**
                 * Case 0 always returns null.
                 */
                return null;

                /**
                 * The authority is the package name plus ".fileprovider".
                 */
                e0.a_2 strategy = FileProvider.c(0, shareContext, shareContext.getPackageName() + ".fileprovider");
                String canonicalPath = null;
                try {
                    // Works on the canonical path so that ".." parts are resolved before the root
                    // check; an IOException becomes an IllegalArgumentException.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for ".concat(String.valueOf(file)));
                }
                Map.Entry entry = null;
                /**
                 * The longest matching root wins: with roots /data/files and /data/files/img, the
                 * file /data/files/img/a.png matches both and /data/files/img is kept. The added
                 * "/" keeps /data/filesX from matching /data/files.
                 */
                for (Map.Entry candidate : (Set<Map.Entry>) strategy.b.entrySet()) {
                    String path = ((File) candidate.getValue()).getPath();
                    if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path).concat("/"))) {
                        if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                            entry = candidate;
                        }
                    }
                }
                /**
                 * A file outside every configured root is rejected.
                 */
                if (entry == null) {
                    throw new IllegalArgumentException(i9.e_2.l("Failed to find configured root that contains ", canonicalPath));
                }
                String rootPath = ((File) entry.getValue()).getPath();
                /**
                 * Strips the root and its separator, for example root /data/files and path
                 * /data/files/img/a.png give img/a.png; a root that already ends in "/" skips the
                 * extra character.
                 */
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                String encodedRoot = Uri.encode((String) entry.getKey());
                String encodedRelative = Uri.encode(relativePath, "/");
                StringBuilder sb = new StringBuilder();
                sb.append(encodedRoot);
                sb.append("/");
                sb.append(encodedRelative);
                String encodedPath = sb.toString();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("content");
                builder.authority(strategy.a);
                builder.encodedPath(encodedPath);
                Uri uri = builder.build();
