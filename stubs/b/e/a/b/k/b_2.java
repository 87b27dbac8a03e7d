// Stand-in for the image loader's failure reason: the exception behind a failed load, if any.
package b.e.a.b.k;

public class b_2 {
    public final Throwable a;

    public b_2(Throwable cause) {
        a = cause;
    }
}
