// Stand-in under the decompile's alias name for the class references in a generated Room
// database's type-converter map. RoomDatabase.getRequiredTypeConverters() keys that map by Java
// class, so the class is handed on as it is.
package reflect;

public final class ClassRefs {
    private ClassRefs() {}

    public static Class of(Class type) {
        return type;
    }
}
