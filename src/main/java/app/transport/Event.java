/*
 * Value holder pairing a payload with a Priority. Equality and the hash code use both fields, and
 * toString prints the other event fields as fixed null values.
 */
package app.transport;

import com.google.android.datatransport.Priority;

public final class Event {

    public final Object payload;

    public final Priority priority;

    public Event(
            Object payload,
            Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event that = (Event) o;
            // Both fields must be non-null here, because the constructor does not check them and
            // equals calls their own equals.
            return payload.equals(that.payload)
                    && priority.equals(that.priority);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // code, product data and event context are always null and hash as 0
        int h = 1;
        // Fields are mixed in the order code, payload, priority, product data, event context, with
        // one multiply before each.
        h *= 1000003;
        h *= 1000003;
        h ^= payload.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
        h *= 1000003;
        h *= 1000003;
        return h;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=null"
                + ", payload="
                + payload
                + ", priority="
                + priority
                + ", productData=null"
                + ", eventContext=null"
                + "}";
    }

}
