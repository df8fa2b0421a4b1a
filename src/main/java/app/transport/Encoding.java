/*
 * Immutable value naming an encoding. Two instances are equal when their names are equal, and a
 * null name is rejected at construction, so equals and hashCode never meet null.
 */
package app.transport;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For the name "a" (hash 97), the result is 1000003 ^ 97 = 999970.
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Encoding{" + "name=\"" + name + "\"" + "}";
    }
}
