// Stand-in for the support library's Fragment (not on Maven Central): the type Glide 3.7's
// with(Fragment) overload names, needed to compile calls of Glide.with.
package android.support.v4.app;

public class Fragment {
}
