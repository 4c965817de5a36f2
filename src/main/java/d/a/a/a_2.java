package d.a.a;

import a.aa;
import a.ac;

import com.a.a.t;

import d.e;
import d.m;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory that reads and writes bodies as JSON through Gson.
 */
public final class a_2 extends e.a_2 {
    /** Create an instance using a default {@link com.a.a.e} instance for conversion. */
    public static a_2 a() {
        return a(new com.a.a.e());
    }

    /** Create an instance using {@code gson} for conversion. */
    public static a_2 a(com.a.a.e gson) {
        return new a_2(gson);
    }

    private final com.a.a.e a;

    private a_2(com.a.a.e gson) {
        // Fails at construction, so a missing gson is caught here instead of at the first
        // conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        this.a = gson;
    }

    /**
     * Response side: the adapter is looked up once per type and reused by every conversion of it.
     * The annotations and retrofit arguments are ignored.
     */
    @Override
    public e<ac, ?> a(Type type, Annotation[] annotations,
                                                            m retrofit) {
        t<?> adapter = a.a(com.a.a.c.a_2.a(type));
        return new c_2<>(a, adapter);
    }

    /**
     * Request side: this is the same lookup, paired with the writing converter b_2.
     */
    @Override
    public e<?, aa> a(Type type,
                                                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, m retrofit) {
        t<?> adapter = a.a(com.a.a.c.a_2.a(type));
        return new b_2<>(a, adapter);
    }
}
