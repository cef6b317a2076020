/*
 * Options type that CustomGlideRequests.n hands to its parent in place of any other options class.
 * applyOptions is the way in for converting options, and the remaining overrides call the parent
 * and cast, so chained calls keep the CustomRequestOptions type. Two overrides differ: i sets the
 * inherited flag u itself, and clone goes through the parent's d_5.
 */
package app.glide.custom;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import g.g.a.g_2;
import g.g.a.m.l_2;
import g.g.a.m.m_2;
import g.g.a.m.t.k_2;
import g.g.a.q.f;

/**
 * Declared final, so the narrowed return types here cannot be changed again by a subclass.
 */
public final class CustomRequestOptions extends f implements Cloneable {

    @NonNull
    @CheckResult
    public CustomRequestOptions applyOptions(@NonNull g.g.a.q.a<?> options) {
        // Calls the inherited a with the given options on this instance and casts;
        // CustomGlideRequests.n calls it on a new instance to convert options of another class.
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    public g.g.a.q.a a(g.g.a.q.a options) {
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    public g.g.a.q.a b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the parent's d_5 rather than Object.clone, so clone and d_5 return the same
        // result.
        return (CustomRequestOptions) super.d_5();
    }

    @Override
    public g.g.a.q.a d_5() {
        return (CustomRequestOptions) super.d_5();
    }

    @Override
    public g.g.a.q.a e(Class cls) {
        return (CustomRequestOptions) super.e(cls);
    }

    @Override
    public g.g.a.q.a f(k_2 diskCacheStrategy) {
        return (CustomRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public g.g.a.q.a g(g.g.a.m.v.c.k_2 downsampleStrategy) {
        return (CustomRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public g.g.a.q.a i() {
        // Sets the inherited flag u and returns this same instance without calling the parent's
        // i().
        u = true;
        return this;
    }

    @Override
    public g.g.a.q.a j() {
        return (CustomRequestOptions) super.j();
    }

    @Override
    public g.g.a.q.a k() {
        return (CustomRequestOptions) super.k();
    }

    @Override
    public g.g.a.q.a l() {
        return (CustomRequestOptions) super.l();
    }

    @Override
    public g.g.a.q.a n(int width, int height) {
        // width and height go to the parent unchanged; no check is made here.
        return (CustomRequestOptions) super.n(width, height);
    }

    @Override
    public g.g.a.q.a o(int resourceId) {
        return (CustomRequestOptions) super.o(resourceId);
    }

    @Override
    public g.g.a.q.a p(g_2 priority) {
        return (CustomRequestOptions) super.p(priority);
    }

    @Override
    public g.g.a.q.a r(m_2 option, Object value) {
        return (CustomRequestOptions) super.r(option, value);
    }

    @Override
    public g.g.a.q.a s(l_2 signature) {
        return (CustomRequestOptions) super.s(signature);
    }

    @Override
    public g.g.a.q.a t(boolean skipInMemoryCache) {
        // Casting back keeps this type for chained calls; a different runtime type from the parent
        // throws ClassCastException.
        return (CustomRequestOptions) super.t(skipInMemoryCache);
    }

    @Override
    public g.g.a.q.a w(boolean flag) {
        return (CustomRequestOptions) super.w(flag);
    }
}
