// Stand-in for the support library's FragmentActivity (not on Maven Central). Glide 3.7 names it in
// its with(...) overloads and tests "instanceof FragmentActivity" in with(Context); nothing here
// is ever one, so the type alone is enough.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
