// Stand-in for the bitmap request loader's transition: none is animated here.
package b.b.a.s.k;

public interface b_2 {
}
