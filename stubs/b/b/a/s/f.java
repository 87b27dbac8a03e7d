// Stand-in for the bitmap request loader's request options: the signature key of a request.
package b.b.a.s;

public class f {
    public b.b.a.o.f a;

    public f a(b.b.a.o.f signature) {
        a = signature;
        return this;
    }
}
