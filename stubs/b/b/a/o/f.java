// Stand-in for the bitmap request loader's cache key: equal when their values are equal.
package b.b.a.o;

public class f {
    public final Object a;

    public f(Object value) {
        a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && a.equals(((f) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
