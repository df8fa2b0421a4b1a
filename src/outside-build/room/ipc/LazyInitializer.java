// Moved out of the build from src/main/java/room/ipc/LazyInitializer.java, unchanged: the imports only
// they use and the lazy bodies that read library internals no public API offers: 2 kotlinx-serialization's
// internal SerialDescriptorImpl/ClassSerialDescriptorBuilder (the kotlin.Unit descriptor); 3-7 the
// descriptors of kotlinx-serialization-json's internal Json*Serializer objects; 9 androidx.sqlite
// FrameworkSQLiteDatabase's private getThreadSession lazy; 11 an unidentified time-based id factory
// (timing.*, store.TimedCache); 12 and default lifecycle's internal SavedStateHandlesVM and its
// initializer-factory builder. Cases 0, 1, 8 and 10 stay.
import androidx.lifecycle.g1_2;


import java.util.concurrent.locks.ReentrantLock;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.Kind;

import text.StringUtils;

            case 2: {
                Kind kind = Kind.OBJECT;
                Descriptor[] typeParametersSerializers = new Descriptor[0];

                String serialName = "kotlin.Unit";
                // Neither check can fail here: the name is a fixed non-blank string and the kind
                // is OBJECT, not CLASS.
                if (StringUtils.isBlank(serialName)) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (kind.equals(Kind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }

                DescriptorBuilder builder = new DescriptorBuilder(serialName);
                // The count is read from a fresh builder that had no elements added in this
                // method.
                int elementsCount = builder.elementNames.size();

                return new DescriptorImpl(serialName, kind, elementsCount, collections.ArrayUtils.toList(typeParametersSerializers), builder);
            }
            case 3: {
                return json.PrimitiveSerializer.descriptor;
            }
            case 4: {
                return json.NullSerializer.descriptor;
            }
            case 5: {
                return json.LiteralSerializer.descriptor;
            }
            case 6: {
                return json.ObjectSerializer.descriptor;
            }
            case 7: {
                return json.ArraySerializer.descriptor;
            }

            case 9: {
                // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
                // on the session class; null if it is missing or reflection fails.
                try {
                    // The session class is taken from the return type of the lazily resolved
                    // getThreadSession method. When that method could not be found, the result is
                    // null.
                    Method getThreadSession = (Method) ((lang.LazyValue) sqlite.SupportDatabase.threadSessionMethod).getValue();
                    if (getThreadSession != null) {
                        Class returnType = getThreadSession.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable e) {
                    return null;
                }
            }

            case 11: {
                store.TimedCache cache = timing.Timestamps.CACHE;
                ((timing.WallClock) cache.clock).getClass();
                // The time is read before the lock is taken. Only the factory call runs under the
                // cache lock, and the lock is released even if the call throws.
                long currentTime = System.currentTimeMillis();

                ReentrantLock lock = (ReentrantLock) cache.lock;
                lock.lock();
                timing.Timestamp apply;
                try {
                    apply = (timing.Timestamp) ((timing.TimestampFactory) cache.factory).apply(currentTime);
                } finally {
                    lock.unlock();
                }
                return apply.toString();
            }
            case 12: {
                return new g1_2();
            }
            default: {
                // Create a new builder instance
                ShiftEditCoroutine builder = new ShiftEditCoroutine(1);

                helpers.Transform transform = new helpers.Transform(8);

                // Register the transform for the model entry type
                builder.register(runtime.ClassRefs.of(model.Entry.class), transform);

                return builder.build();
            }
        }
    }

